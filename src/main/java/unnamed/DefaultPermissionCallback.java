/*
 * A fallback callback that overrides no hook, so every event is a no-op.
 */
package unnamed;

class DefaultPermissionCallback extends PermissionCallback {

    final PermissionOptions options;

    DefaultPermissionCallback(PermissionOptions options) {
        this.options = options;
    }
}
