// Stand-in for the AppPlatform runtime-permission SDK's negative-button (and cancel) action of
// PermissionDialog.
package unnamed;

public interface NegativeClickAction {
    void onClick();
}
