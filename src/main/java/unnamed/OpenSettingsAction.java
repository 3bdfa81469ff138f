/*
 * The positive action for the settings dialog: it opens this app's system details page and then
 * dismisses the dialog it was given.
 */
package unnamed;

import android.app.Activity;

final class OpenSettingsAction implements PositiveClickAction {

    final Activity activity;
    final PermissionDialog dialog;

    OpenSettingsAction(Activity activity, PermissionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        PermissionUtils.openAppSettings(activity);
        dialog.dismiss();
    }

}
