// Stand-in for the AppPlatform runtime-permission SDK's PermissionItem: one asked permission with its
// display label. Serializable, because the list travels to the landing activity in an Intent.
package unnamed;

import android.Manifest;
import android.content.Context;

import java.io.Serializable;

public class PermissionItem implements Serializable {

    private final String permission;
    private final String label;

    public PermissionItem(Context context, String permission) {
        this.permission = permission;
        this.label = PermissionLabels.forPermission(permission).getLabel(context);
    }

    public String getPermission() {
        return permission;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Special permissions are not runtime ones: the user turns them on in a settings screen.
     */
    public boolean isSpecial() {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Manifest.permission.WRITE_SETTINGS.equals(permission)
                || Manifest.permission.PACKAGE_USAGE_STATS.equals(permission)
                || Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(permission);
    }
}
