/*
 * The positive action for the rationale dialog: it asks the system for the stored permissions
 * under the stored request code, so the answer reaches the activity's onRequestPermissionsResult.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

final class RequestPermissionAction implements PositiveClickAction {

    final Activity activity;
    final String[] permissions;
    final int requestCode;

    RequestPermissionAction(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
