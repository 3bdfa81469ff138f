// Stand-in for the AppPlatform runtime-permission SDK's PermissionFunction: an app function, the
// permissions it needs and the key under which "asked before" is stored.
package unnamed;

import java.util.List;

public class PermissionFunction {

    private final String key;
    private final List<PermissionItem> permissions;

    public PermissionFunction(String key, List<PermissionItem> permissions) {
        this.key = key;
        this.permissions = permissions;
    }

    public String getKey() {
        return key;
    }

    public List<PermissionItem> getPermissions() {
        return permissions;
    }
}
