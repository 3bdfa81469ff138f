/*
 * Static Android helpers that share no state: a file's MD5 as 32 hex digits, package presence
 * checks, opening a store page with a web fallback, dp to pixel conversion, path and file name
 * strings, version-aware HTML parsing, and a feedback email chooser narrowed to apps that handle
 * mailto links.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Stack;

public class AppUtils {

    /**
     * Returns null for a missing path, a directory, or any read or digest failure; otherwise the
     * file is streamed through the digest in 1024-byte chunks, so memory use does not grow with
     * file size.
     */
    public static String computeMd5(File file) {
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        byte[] buffer = new byte[1024];
        MessageDigest digest;
        FileInputStream stream = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            stream = new FileInputStream(file);
            int read = 0;
            while ((read = stream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            // Runs on every path, including the null return from the catch, so an opened stream is
            // closed either way.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sign 1 keeps the value non-negative; the format pads leading zeros to 32 characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return String.format("%032x", bigInt);
    }

    /**
     * GET_UNINSTALLED_PACKAGES also counts packages removed with their data kept;
     * NameNotFoundException means the package is absent.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Null or empty names do nothing. The store app's URL handler is tried under its current
     * package, then under the older one, else a web page URL is used; if starting throws, the web
     * URL is tried once more and a failure there reaches the caller.
     */
    public static void openPlayStore(Context context, String packageName) {
        if(TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if(isPackageInstalled("com.android.vending", context)) {
            intent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + packageName));
        } else if(isPackageInstalled("com.google.market", context)) {
            intent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + packageName));
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(webIntent);
            e.printStackTrace();
        }
    }

    public static float dpToPx(float dp, Context context) {
        // densityDpi / DENSITY_DEFAULT (160) is the scale factor: at 480 dpi, 10 dp gives 30 px.
        return (dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Builds the path text only and creates nothing: for package a.b it is the storage root plus
     * /Android/data/a.b.
     */
    public static String getExternalAppDir(Context context) {
        return Environment.getExternalStorageDirectory().toString() + "/Android/data/" + context.getPackageName();
    }

    /**
     * "My doc.v2/a" becomes "My_doc_v2_a"; a null name throws NullPointerException.
     */
    public static String sanitizeFileName(String displayName) {
        return displayName.replace("/", "_").replace(".", "_").replace(" ", "_");
    }

    /**
     * API 24 and later take the two-argument overload with the legacy mode; older releases only
     * have the single-argument form.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Each app that handles a mailto link gets its own copy of send aimed at its package; the
     * first copy is the chooser's main intent and the rest go in EXTRA_INITIAL_INTENTS, so three
     * apps give one main and two extras. With no such app the chooser covers every handler of
     * send.
     */
    private static Intent createEmailChooser(Context context, Intent send, CharSequence chooserTitle) {
        final Stack<Intent> intents = new Stack<Intent>();

        Intent fakeIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "info@domain.com", null));

        List<ResolveInfo> activities = context.getPackageManager()
                .queryIntentActivities(fakeIntent, 0);

        for (ResolveInfo info : activities) {
            Intent target = new Intent(send);
            target.setPackage(info.activityInfo.packageName);
            intents.add(target);
        }

        if (!intents.isEmpty()) {
            // remove(0) takes the bottom entry of the Stack, not the top that pop would return.
            Intent chooserIntent = Intent.createChooser(intents.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intents.toArray(new Parcelable[intents.size()]));
            return chooserIntent;
        }
        else {
            return Intent.createChooser(send, chooserTitle);
        }
    }

    /**
     * A missing handler for the chooser shows a short toast instead of crashing.
     */
    public static void sendFeedbackEmail(Activity activity, String emailTo) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("*/*");
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(AppUtils.createEmailChooser(activity, email, "Send via email"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "Corresponding app is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
