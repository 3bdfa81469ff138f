/*
 * Handles a tap on the dialog's allow button by running the dialog's positive action first and
 * then closing the dialog.
 */
package unnamed;

import android.view.View;

class AllowClickListener implements View.OnClickListener {

    final PermissionDialog dialog;

    AllowClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.positiveAction.onClick();
        dialog.dismiss();
    }

}
