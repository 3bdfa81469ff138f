// Stand-in for the AppPlatform runtime-permission SDK's permission panel (the non-activity UI): a
// dialog naming the permissions still missing, whose allow button asks the system for them.
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.appplatform.runtimepermission.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionPanel {

    private final Activity activity;
    private final PermissionOptions options;

    public PermissionPanel(Activity activity, PermissionOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public void show() {
        List<PermissionItem> missing = PermissionUtils.filterUngrantedPermissions(activity, options.getPermissions());
        List<String> labels = new ArrayList<>();
        String[] permissions = new String[missing.size()];
        for (int i = 0; i < missing.size(); i++) {
            permissions[i] = missing.get(i).getPermission();
            labels.add(missing.get(i).getLabel());
        }
        new PermissionDialog(activity)
                .setTitle(R.string.rtp_rationale_dialog_title)
                .setMessage(TextUtils.join("\n", labels))
                .setNegativeButton(R.string.rtp_rationale_dialog_negative,
                        new CancelCallbackAction(options.getCallback()))
                .setPositiveButton(R.string.rtp_rationale_dialog_positive,
                        new RequestPermissionAction(activity, permissions, 1706))
                .show();
    }
}
