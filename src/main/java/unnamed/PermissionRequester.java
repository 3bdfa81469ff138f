/*
 * Starts a permission request from an activity, using the options given at construction. In NORMAL
 * mode it reports success at once when every permission item is granted. Otherwise it opens either
 * a landing activity or a panel, depending on the display style. In any other mode it checks the
 * function groups instead and shows a panel only when the click listener enables one. The landing
 * activity's result comes back under request code 1706, which PermissionUtils.onActivityResult
 * expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.appplatform.runtimepermission.landingpage.LandingPageActivity;

import java.util.ArrayList;

public class PermissionRequester {

    private PermissionOptions options;

    public PermissionRequester(PermissionOptions options) {
        this.options = options;
    }

    /**
     * Request permissions
     *
     * @param activity {@link Activity}
     */
    public void requestPermissions(Activity activity) {
        // The preferences are initialised before any check that reads asked-before flags from
        // them.
        PermissionPrefs.init(activity);
        PermissionCallback callback = options.getCallback();

        DialogConfig dialogOptions = this.options.getDialogOptions();
        if (this.options.getMode() == PermissionMode.NORMAL) {
            // The list is copied into an ArrayList so it can be passed as an intent extra.
            ArrayList<PermissionItem> permissions = new ArrayList<>(this.options.getPermissions());

            if (PermissionUtils.allPermissionsGranted(activity, permissions)) {
                callback.onGranted();
                // Notifies the callback that all permissions are granted and returns.
                return;
            }

            if (dialogOptions.getDisplayStyle() == DisplayStyle.ACTIVITY) {
                Intent intent = new Intent(activity, LandingPageActivity.class);
                intent.putExtra("permission", permissions);
                intent.putExtra("layout", dialogOptions.getLayout());
                intent.putExtra("cancelable", dialogOptions.isCancelable());
                intent.putExtra("gather_permission", dialogOptions.isGatherPermission());
                // The request code must stay in step with the 1706 check in
                // PermissionUtils.onActivityResult.
                activity.startActivityForResult(intent, 1706);
            } else {
                // The panel is stored on the options; startPermissionPanel returns null when it
                // shows nothing.
                this.options.setPanel(PermissionUtils.startPermissionPanel(activity, this.options));
            }
        } else if (PermissionUtils.allFunctionsGranted(activity, this.options.getFunctions())) {
            callback.onGranted();
            // Notifies the callback that all permissions are granted and returns.
        } else {
            // When not all functions are granted, nothing is shown unless the click listener
            // enables the panel.
            if (dialogOptions.getClickListener().isPanelEnabled()) {
                this.options.setPanel(PermissionUtils.startPermissionPanel(activity, this.options));
            }
        }
    }
}
