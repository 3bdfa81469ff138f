/*
 * Handles a tap on the deny button by running the negative action if one was set, then dismissing
 * the dialog whether or not an action ran.
 */
package unnamed;

import android.view.View;

class DenyClickListener implements View.OnClickListener {

    final PermissionDialog dialog;

    DenyClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.negativeAction != null) {
            dialog.negativeAction.onClick();
        }

        dialog.dismiss();
    }
}
