/*
 * Runs the negative action, when one is set, as the dialog's cancel response, so backing out
 * counts the same as tapping deny.
 */
package unnamed;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final PermissionDialog dialog;

    DialogCancelListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The field is qualified with this because the method parameter of the same name shadows
        // it.
        if (this.dialog.negativeAction != null) {
            this.dialog.negativeAction.onClick();
        }
    }

}
