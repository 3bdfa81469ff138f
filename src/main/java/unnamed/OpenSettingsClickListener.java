/*
 * Used for the positive button when no positive action is set: it opens the app's settings screen
 * through the dialog's context and then closes the dialog.
 */
package unnamed;

import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {

    final PermissionDialog dialog;

    OpenSettingsClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PermissionUtils.openAppSettings(dialog.context);
        dialog.dismiss();
    }

}
