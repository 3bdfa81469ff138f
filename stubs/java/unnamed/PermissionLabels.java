// Stand-in for the AppPlatform runtime-permission SDK's permission labels: the name the user sees.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionLabels {

    private final String permission;

    private PermissionLabels(String permission) {
        this.permission = permission;
    }

    public static PermissionLabels forPermission(String permission) {
        return new PermissionLabels(permission);
    }

    /**
     * The system's label of the permission; a permission the system does not describe is named
     * after its constant, e.g. "write external storage".
     */
    public String getLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPermissionInfo(permission, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission.substring(permission.lastIndexOf('.') + 1).replace('_', ' ').toLowerCase();
        }
    }
}
