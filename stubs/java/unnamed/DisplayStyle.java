// Stand-in for the AppPlatform runtime-permission SDK's UI type: a full landing activity, or a panel
// dialog over the caller.
package unnamed;

public enum DisplayStyle {
    ACTIVITY,
    PANEL
}
