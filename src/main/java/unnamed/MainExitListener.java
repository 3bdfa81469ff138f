/*
 * Permission result handler for the main screen. Granting shows the tabs, while a denial or
 * dismissing the settings prompt finishes the activity.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.MainActivity;

public class MainExitListener extends PermissionCallback {
    final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSettingsDismissed() {
        activity.finish();
    }

    @Override
    public void onDenied() {
        activity.finish();
    }

    @Override
    public void onGranted() {
        MainActivity.showTabs(activity);
    }
}
