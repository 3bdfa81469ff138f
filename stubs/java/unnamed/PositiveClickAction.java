// Stand-in for the AppPlatform runtime-permission SDK's positive-button action of PermissionDialog.
package unnamed;

public interface PositiveClickAction {
    void onClick();
}
