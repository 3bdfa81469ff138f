// Stand-in for the AppPlatform runtime-permission SDK's PermissionMode: plain permissions, or
// permissions grouped by app function.
package unnamed;

public enum PermissionMode {
    NORMAL,
    FUNCTION
}
