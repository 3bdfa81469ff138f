/*
 * Holds the mutable, chainable configuration for one permission request: the permission items or
 * function groups, the result callback, the rationale flag, the mode, the dialog settings and the
 * panel that was shown. The getters for the callback and the dialog settings create defaults
 * lazily and store them, while getFunctions refuses to return an empty configuration.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionOptions {

    private List<PermissionItem> permissions;
    private List<PermissionFunction> functions;

    private PermissionCallback callback;
    private boolean showRationale = true;
    private PermissionMode mode = PermissionMode.NORMAL;
    private DialogConfig dialogOptions;

    private PermissionPanel panel;

    public PermissionOptions addPermissions(Context context, String... permissions) {
        if (this.permissions == null) {
            this.permissions = new ArrayList<>();
        }
        // Each call replaces the previous permissions instead of appending to them, and it reuses
        // the existing list object once one exists.
        this.permissions.clear();
        for (String permission : permissions) {
            this.permissions.add(new PermissionItem(context, permission));
        }
        return this;
    }

    public PermissionOptions setPermissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    public List<PermissionItem> getPermissions() {
        return permissions;
    }

    public List<PermissionFunction> getFunctions() {
        if (functions == null || functions.isEmpty()) {
            // This is thrown for an empty list as well as a null one.
            throw new NullPointerException("You haven't call method PermissionOptions.setFunctions");
        }
        return functions;
    }

    public PermissionCallback getCallback() {
        if (callback == null) {
            // The default is stored, so later calls return the same instance.
            callback = new DefaultPermissionCallback(this);
        }
        return callback;
    }

    public PermissionOptions setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public boolean isShowRationale() {
        return showRationale;
    }

    public DialogConfig getDialogOptions() {
        if (dialogOptions == null) {
            // The default is also stored, so changes made through the returned object persist.
            dialogOptions = new DialogConfig();
        }
        return dialogOptions;
    }

    public PermissionOptions setDialogOptions(DialogConfig dialogOptions) {
        this.dialogOptions = dialogOptions;
        return this;
    }

    public PermissionMode getMode() {
        return mode;
    }

    public void setPanel(PermissionPanel panel) {
        this.panel = panel;
    }

}
