// Stand-in for the AppPlatform runtime-permission SDK's preference store (which functions were asked).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PermissionPrefs {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("rtp_permission_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
