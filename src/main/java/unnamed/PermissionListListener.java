/*
 * A listener that is given the permission items left after filtering.
 */
package unnamed;

import java.util.List;

public interface PermissionListListener {
    void onPermissionsFiltered(List<PermissionItem> permissionItems);
}
