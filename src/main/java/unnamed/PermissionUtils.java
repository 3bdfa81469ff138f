/*
 * Static helpers that check, request and follow up Android runtime permissions. A permission
 * counts as granted when it is below its minimum SDK in a fixed table; on Xiaomi devices from M
 * onward its AppOps state is checked as well, and special permissions go through their own
 * handlers. A request first filters out special permissions that are already settled, or launches
 * a settings guide, then either shows a rationale dialog or asks the system directly. The outcomes
 * reach the PermissionCallback through onRequestPermissionsResult and onActivityResult, with a
 * settings dialog when the system will no longer prompt.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.appplatform.runtimepermission.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionUtils {

    /**
     * Registers all permissions that should have a minimum SDK version in this map, and put the min SDK version
     * as its value.
     */
    private static final SimpleArrayMap<String, Integer> minSdkByPermission = new SimpleArrayMap<>(8);

    static {
        // Permissions missing from this table have no minimum and are treated as supported on
        // every API level.
        minSdkByPermission.put(Manifest.permission.ADD_VOICEMAIL, Build.VERSION_CODES.ICE_CREAM_SANDWICH);
        minSdkByPermission.put(Manifest.permission.BODY_SENSORS, Build.VERSION_CODES.KITKAT_WATCH);
        minSdkByPermission.put(Manifest.permission.READ_CALL_LOG, Build.VERSION_CODES.JELLY_BEAN);
        minSdkByPermission.put(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION_CODES.JELLY_BEAN);
        minSdkByPermission.put(Manifest.permission.USE_SIP, Build.VERSION_CODES.GINGERBREAD);
        minSdkByPermission.put(Manifest.permission.WRITE_CALL_LOG, Build.VERSION_CODES.JELLY_BEAN);
        minSdkByPermission.put(Manifest.permission.SYSTEM_ALERT_WINDOW, Build.VERSION_CODES.M);
        minSdkByPermission.put(Manifest.permission.WRITE_SETTINGS, Build.VERSION_CODES.M);
        minSdkByPermission.put(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
                Build.VERSION_CODES.JELLY_BEAN_MR2);
        minSdkByPermission.put(Manifest.permission.PACKAGE_USAGE_STATS, Build.VERSION_CODES.O);
    }

    // Checks whether the permission is granted; on Xiaomi devices running M or later
    // the AppOps state is checked as well
    public static boolean isPermissionGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return isOpGranted(context, permission);
        } else {
            try {
                // Any RuntimeException thrown by the check is treated as not granted.
                return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
            } catch (RuntimeException e) {
                return false;
            }
        }
    }

    // This method checks if for given permission code from Manifest there is corresponding
    // Application Operation code and checks its state, then checks the permission itself
    // @param permission permissionCode to check
    // @param context    context to check
    private static boolean isOpGranted(Context context,
                                       String permission) {
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            // No AppOps operation for this permission, so it counts as granted
            return true;
        }
        // noteOp records the operation for this app's uid and package; any mode other than
        // MODE_ALLOWED returns false without running the regular permission check.
        if (AppOpsManagerCompat.noteOp(context, op, android.os.Process.myUid(), context.getPackageName())
                != AppOpsManagerCompat.MODE_ALLOWED) {
            return false;
        } else {
            return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
        }
    }

    public static boolean allGranted(int... grantResults) {
        // An empty result array counts as not granted; otherwise every entry must equal
        // PERMISSION_GRANTED, so {GRANTED, DENIED} gives false.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPermissionSupported(String permission) {
        // For example, SYSTEM_ALERT_WINDOW maps to M, which is API 23, so on API 22 it is
        // unsupported and every check skips it.
        Integer minSdk = minSdkByPermission.get(permission);
        // Returns true if the permission doesn't have a min SDK version, or if the current API level is higher
        // than or equal to its min SDK version; else, return false.
        return minSdk == null || Build.VERSION.SDK_INT >= minSdk;
    }


    public static boolean shouldShowRationale(Activity activity, List<PermissionItem> permissions) {
        // Returns true as soon as one item needs a rationale; an empty list gives false.
        for (PermissionItem permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermission())) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        // This is the same check over raw permission strings, as delivered to
        // onRequestPermissionsResult.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check and request the permissions if they have not been granted.
     */
    public static boolean checkAndRequest(Activity activity, List<PermissionItem> permissionItems, PermissionListListener permissionListener) {
        // When everything is already granted, the list and the listener are left untouched.
        if (allPermissionsGranted(activity, permissionItems))
            return true;

        List<PermissionItem> ungranted = new ArrayList<>();
        /*
          Special permissions that are granted or not supported
          will be added to this list.
         */
        for (PermissionItem item : permissionItems) {
            String permission = item.getPermission();

            // Only special permissions are examined here; regular ones stay in the list for the
            // system request.
            if (item.isSpecial()) {
                PermissionHandler handler = PermissionHandler.forPermission(permission);
                boolean permissionSupported = isPermissionSupported(permission);
                // The handler is consulted even for an unsupported permission, but its answer is
                // then ignored.
                boolean permissionGranted = handler.isGranted(activity);
                if (permissionSupported) {
                    if (permissionGranted) {
                        ungranted.add(item);
                    } else {
                        // A supported special permission that is not granted opens a guide screen
                        // with the handler's settings intent, and the method returns false at the
                        // first such item, so later items are not examined and no system request
                        // follows.
                        GuideLauncher.launch(
                                activity,
                                new GuideOptionsBuilder()
                                        .setType(handler.getGuideType())
                                        .build(),
                                handler.createSettingsIntent(activity)
                        );
                        return false;
                    }
                } else {
                    ungranted.add(item);
                }
            }
        }
        // Settled special permissions are removed from the caller's list in place, so that list
        // must be mutable; the listener receives the same list object.
        permissionItems.removeAll(ungranted);
        permissionListener.onPermissionsFiltered(permissionItems);
        return true;
    }

    public static void requestPermissions(Activity activity,
                                          int requestCode,
                                          PermissionOptions options) {
        if (options.getCallback() == null) {
            return;
        }

        // The system request is made only when checkAndRequest did not divert to a settings guide.
        if (shouldRequest(activity, options)) {
            requestWithOptions(activity, options, requestCode);
        }
    }

    private static boolean shouldRequest(Activity activity, PermissionOptions options) {
        PermissionListCallback permissionListCallback = new PermissionListCallback(options);
        // As a side effect, the options' permission list is filtered in place and stored back
        // through the listener.
        return checkAndRequest(activity, options.getPermissions(), permissionListCallback);
    }

    private static void requestWithOptions(Activity activity,
                                           PermissionOptions options,
                                           int requestCode) {
        // The options flag is inverted because the callee takes a skip flag instead of a show
        // flag.
        requestPermissionsWithRationale(
                activity,
                options.getPermissions(),
                !options.isShowRationale(),
                requestCode,
                options.getCallback()
        );
    }

    public static void requestPermissionsWithRationale(
            Activity activity,
            List<PermissionItem> permissions,
            boolean isSkipRationale,
            int requestCode,
            PermissionCallback callback) {
        // When everything is already granted, success is reported without any dialog or system
        // prompt.
        if (allPermissionsGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }

        boolean showRationale = !isSkipRationale;

        // This is worked out over all items, so a single item needing a rationale puts the whole
        // request behind the dialog.
        boolean shouldShowRationale = shouldShowRationale(activity, permissions);

        String[] permissionArrays = new String[permissions.size()];

        for (int i = 0; i < permissions.size(); i++) {
            permissionArrays[i] = permissions.get(i).getPermission();
        }

        // The dialog's allow button issues the same system request; its deny button and a cancel
        // both report onDenied.
        if (showRationale && shouldShowRationale) {
            new PermissionDialog(activity)
                    .setTitle(R.string.rtp_rationale_dialog_title)
                    .setMessage(R.string.rtp_rationale_dialog_message)
                    .setNegativeButton(R.string.rtp_rationale_dialog_negative,
                            new CancelCallbackAction(callback))
                    .setPositiveButton(
                            R.string.rtp_rationale_dialog_positive,
                            new RequestPermissionAction(
                                    activity,
                                    permissionArrays,
                                    requestCode))
                    .show();
        } else {
            // The result comes back through the activity's onRequestPermissionsResult with this
            // request code.
            ActivityCompat.requestPermissions(
                    activity,
                    permissionArrays,
                    requestCode);
        }
    }

    /**
     * -- execute after onRequestPermissionsResult with Permission.
     *
     * @param activity     activity
     * @param permissions  permissions
     * @param grantResults grant results
     */
    public static void onRequestPermissionsResult(Activity activity,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults,
                                                  PermissionCallback callback) {
        // All permissions have been allowed.
        if (allGranted(grantResults)) {
            callback.onGranted();
            return;
        }

        // Call and present the dialog.
        if (!shouldShowRationale(activity, permissions)) {
            // When the system would show a rationale for none of the permissions, the user is
            // offered the settings dialog instead of another prompt.
            showSettingsDialog(
                    activity,
                    permissions,
                    callback);
            // This fires right after the dialog is shown, not after the user responds to it; the
            // later choice arrives through the dialog's actions.
            callback.onPermanentlyDenied();
            return;
        }

        // Some permissions are allowed, and some are denied.
        callback.onDenied();
    }

    public static void openAppSettings(Context context) {
        // A null context makes this a no-op.
        if (context == null) {
            return;
        }

        Intent settingIntent = new Intent();
        settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package URI points at this app's own details page.
        settingIntent.setData(Uri.parse("package:" + context.getPackageName()));
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK allows starting from a non-activity context; the other flags keep the settings
        // screen out of the back stack, history and recents.
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(settingIntent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, PermissionOptions options) {
        // Only results from the landing activity started with request code 1706, and carrying
        // data, are handled.
        if (requestCode != 1706 || options == null || data == null) {
            return;
        }

        PermissionCallback callback = options.getCallback();

        DialogClickListener clickListener = options.getDialogOptions().getClickListener();
        if (resultCode == Activity.RESULT_OK) {
            callback.onGranted();
            // The click listener hears about the enable button only when the landing page set that
            // flag; onGranted has already fired either way.
            if (!data.getBooleanExtra("click_enable", false)) return;
            clickListener.onEnableClicked();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onDenied();

            // The close click is reported only when flagged, after onDenied.
            if (!data.getBooleanExtra("click_close", false)) return;
            clickListener.onCloseClicked();
        }
    }

    public static PermissionPanel startPermissionPanel(Activity activity, PermissionOptions options) {
        if (options == null) {
            // A null options object returns null without any callback.
            return null;
        }

        PermissionCallback callback = options.getCallback();
        if (options.getMode() == PermissionMode.NORMAL) {
            if (allPermissionsGranted(activity, options.getPermissions())) {
                // When nothing is left to grant, onGranted fires and no panel is created.
                callback.onGranted();
                return null;
            }
        } else {
            // In function mode, a group still needs attention unless it is granted and was asked
            // before.
            if (filterUngrantedFunctions(activity, options.getFunctions()).isEmpty()) {
                callback.onGranted();
                return null;
            }
        }

        // The panel is returned so the caller can keep it, as PermissionRequester does on the
        // options.
        PermissionPanel panel = new PermissionPanel(activity, options);
        panel.show();
        return panel;
    }

    /**
     * Returns the functions still needing attention: any permission missing or never asked.
     */
    public static List<PermissionFunction> filterUngrantedFunctions(Activity activity, List<PermissionFunction> functions) {
        List<PermissionFunction> ungranted = new ArrayList<>();
        for (PermissionFunction function : functions) {
            boolean isAllPermissionsGranted = allPermissionsGranted(activity, function.getPermissions());
            boolean isAskedBefore = isAskedBefore(function.getKey());
            // A function is skipped only when both conditions hold, so a granted function that was
            // never asked is still returned.
            if (isAllPermissionsGranted && isAskedBefore) {
                continue;
            }
            ungranted.add(function);
        }
        return ungranted;
    }

    /**
     * The result keeps only supported permissions that are not yet granted, so the returned list
     * may be shorter than the input or empty.
     */
    public static List<PermissionItem> filterUngrantedPermissions(Activity activity, List<PermissionItem> permissions) {
        List<PermissionItem> ungranted = new ArrayList<>();
        for (PermissionItem item : permissions) {
            String permission = item.getPermission();

            boolean isSupported = isPermissionSupported(permission);

            if (item.isSpecial()) {
                // Special permissions are checked through their handler instead of the runtime
                // permission check.
                boolean isGrantPermanently = PermissionHandler.forPermission(permission).isGranted(activity);
                if (isSupported && !isGrantPermanently) {
                    ungranted.add(item);
                }
                continue;
            } else {
                boolean isNotGranted = !isPermissionGranted(activity, permission);
                // This skips permissions that are unsupported or already granted; what is left
                // falls through to be added.
                if (!isSupported || !isNotGranted) {
                    continue;
                }
            }
            ungranted.add(item);
        }
        return ungranted;
    }

    public static boolean allPermissionsGranted(Activity activity, List<PermissionItem> permissionItems) {
        // A null or empty list counts as all granted.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            for (PermissionItem item : permissionItems) {
                String permission = item.getPermission();

                // An unsupported permission never blocks the result, in either branch.
                boolean isSupported = isPermissionSupported(permission);

                if (item.isSpecial()) {
                    boolean isGrantPermanently = PermissionHandler.forPermission(permission).isGranted(activity);
                    if (isSupported && !isGrantPermanently) {
                        return false;
                    }
                } else {
                    boolean isNotGranted = !isPermissionGranted(activity, permission);
                    if (isSupported && isNotGranted) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    public static boolean allFunctionsGranted(Activity activity, List<PermissionFunction> functions) {
        // An empty function list yields true.
        boolean allGrant = true;

        for (PermissionFunction function : functions) {
            boolean isAllPermissionsGranted = allPermissionsGranted(activity, function.getPermissions());

            boolean isAskedBefore = isAskedBefore(function.getKey());

            // The loop stops at the first function that is not granted or was never asked.
            if (!isAllPermissionsGranted || !isAskedBefore) {
                allGrant = false;
                break;
            }
        }
        return allGrant;
    }

    public static void notifyIfGranted(Activity activity, List<PermissionItem> permissions, PermissionCallback callback) {
        // When some permission is still missing nothing happens, and no denial is reported.
        if (allPermissionsGranted(activity, permissions)) {
            callback.onGranted();
        }
    }

    /**
     * Display a dialog to let the user open the settings in order to allow the permissions manually.
     */
    private static void showSettingsDialog(Activity activity, String[] permissions,
                                           PermissionCallback callback) {
        String permissionText = "";

        // A set makes permissions that share a label appear once; its iteration order is
        // unspecified, so the label order may vary.
        Set<String> labels = new HashSet<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                labels.add(PermissionLabels.forPermission(permission).getLabel(activity));
            }
        }

        for (String label : labels) {
            // This builds text such as " A, B,", with each label led by a space and followed by a
            // comma.
            permissionText = permissionText.concat(" ").concat(label).concat(",");
        }

        // Tracing " A, B,": the length is 6, trim gives "A, B,", and taking characters up to 6
        // minus 2 yields "A, B". A single " A," yields "A", and no labels leave the text empty.
        if (permissionText.length() > 2) {
            permissionText = TextUtils.substring(permissionText.trim(), 0,
                    permissionText.length() - 2);
        }

        // The positive button is added afterwards because its action needs a reference to this
        // dialog in order to dismiss it.
        PermissionDialog permissionDialog = new PermissionDialog(activity)
                .setTitle(R.string.rtp_setting_dialog_title)
                .setMessage(activity.getString(R.string.rtp_setting_dialog_body, permissionText))
                .setNegativeButton(R.string.rtp_setting_dialog_negative,
                        new SettingsCancelAction(callback));

        permissionDialog.setPositiveButton(R.string.rtp_setting_dialog_positive,
                new OpenSettingsAction(activity, permissionDialog));
        permissionDialog.show();
    }

    public static boolean isAskedBefore(String key) {
        boolean askedBefore = false;
        try {
            askedBefore = PermissionPrefs.getBoolean(key, false);
        } catch (Exception e) {
            // Any error while reading the preferences is logged and treated as never asked.
            e.printStackTrace();
        }
        return askedBefore;
    }
}
