/*
 * Process-wide wrapper around one private SharedPreferences file named pref_util, created lazily
 * on the first getInstance call. Getters return the stored value or the given default; each put
 * writes a single key with apply, so the new value is visible at once while the disk write happens
 * in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {

    private static PrefUtil instance;

    private SharedPreferences prefs;
    private final String prefsName = "pref_util";

    private PrefUtil(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static PrefUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PrefUtil(context);
        }

        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
