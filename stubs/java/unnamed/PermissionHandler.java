// Stand-in for the AppPlatform runtime-permission SDK's handlers of special permissions (overlay,
// write settings, usage access, notification access): how each is checked and where it is turned on.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

public class PermissionHandler {

    private final String permission;

    private PermissionHandler(String permission) {
        this.permission = permission;
    }

    public static PermissionHandler forPermission(String permission) {
        return new PermissionHandler(permission);
    }

    public boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        switch (permission) {
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Manifest.permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case Manifest.permission.PACKAGE_USAGE_STATS:
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                        context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                String listeners = Settings.Secure.getString(context.getContentResolver(),
                        "enabled_notification_listeners");
                return listeners != null && listeners.contains(context.getPackageName());
            default:
                return PermissionUtils.isPermissionGranted(context, permission);
        }
    }

    /**
     * The guide is chosen by the permission it explains.
     */
    public String getGuideType() {
        return permission;
    }

    public Intent createSettingsIntent(Activity activity) {
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        switch (permission) {
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            case Manifest.permission.WRITE_SETTINGS:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri);
            case Manifest.permission.PACKAGE_USAGE_STATS:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        }
    }
}
