/*
 * Wraps the private "pref_setting" SharedPreferences in one lazily created shared instance. Reads
 * are typed and take a caller default. Each write opens its own editor and finishes with apply, so
 * the new value is visible in memory at once while the disk write happens in the background.
 */
package com.tordevo.mupdfdemo;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingHandler {

    private static SettingHandler settingHandler;
    SharedPreferences sharedPreferences;

    /**
     * The context passed on the first call opens the preferences; contexts passed on later calls
     * are ignored.
     */
    public static SettingHandler getInstance(Context context) {
        if (settingHandler == null) {
            settingHandler = new SettingHandler(context);
        }
        return settingHandler;
    }

    private SettingHandler(Context context) {
        sharedPreferences = context.getSharedPreferences("pref_setting", Context.MODE_PRIVATE);
    }

    /**
     * defaultValue is a boxed Boolean that is unboxed here, so passing null throws
     * NullPointerException.
     */
    public boolean getBoolean(String key, Boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removing a key that is absent changes nothing; later reads of the key return the
        // caller's default.
        editor.remove(key).apply();
    }
}
