package unnamed;

/**
 * Every hook defaults to a no-op, so subclasses override only the outcomes they handle.
 */
public abstract class PermissionCallback {

    /**
     * Called when permissions are allowed.
     */
    public void onGranted() {
    }

    /**
     * Called when permissions are denied.
     */
    public void onDenied() {
    }

    /**
     * Called when permissions are permanently denied and the settings dialog is shown.
     */
    public void onPermanentlyDenied() {
    }

    /**
     * Called when permissions are denied, and the user decides not to open the settings.
     */
    public void onSettingsDismissed() {
    }
}
