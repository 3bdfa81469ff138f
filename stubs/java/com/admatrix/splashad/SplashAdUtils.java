// Replacement for the AdMatrix splash utilities: whether the policy was accepted, kept in the
// app's preferences once JSplashActivity's accept button is pressed.
package com.admatrix.splashad;

import android.content.Context;
import android.content.SharedPreferences;

public class SplashAdUtils {
    private final SharedPreferences preferences;

    private SplashAdUtils(Context context) {
        preferences = context.getSharedPreferences("splash_ad", Context.MODE_PRIVATE);
    }

    public static SplashAdUtils getInstance(Context context) {
        return new SplashAdUtils(context);
    }

    public boolean isPolicyAccepted() {
        return preferences.getBoolean("policy_accepted", false);
    }

    void setPolicyAccepted() {
        preferences.edit().putBoolean("policy_accepted", true).apply();
    }
}
