/*
 * Receives the filtered permission list and stores it back on the options, replacing whatever list
 * was held before.
 */
package unnamed;

import java.util.List;

final class PermissionListCallback implements PermissionListListener {

    final PermissionOptions options;

    PermissionListCallback(PermissionOptions options) {
        this.options = options;
    }

    @Override
    public void onPermissionsFiltered(List<PermissionItem> permissionItems) {
        options.setPermissions(permissionItems);
    }
}
