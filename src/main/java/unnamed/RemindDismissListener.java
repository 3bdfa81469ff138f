/*
 * Closes the reminder dialog on a click without touching preferences or notifying its callback.
 */
package unnamed;

import android.view.View;

class RemindDismissListener implements View.OnClickListener {
    final EnableRemindDialog dialog;

    RemindDismissListener(EnableRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
