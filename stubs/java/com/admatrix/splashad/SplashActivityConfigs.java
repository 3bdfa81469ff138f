// Replacement for the AdMatrix splash configuration: keeps the accept button's id and the next
// activity for JSplashActivity; the other settings are taken and not used.
package com.admatrix.splashad;

import android.app.Activity;

/**
 * Both kept fields stay 0 and null until their setters are called, and JSplashActivity reads them
 * directly.
 */
public class SplashActivityConfigs {
    int btnAcceptPolicy;
    Class nextActivityClass;

    public SplashActivityConfigs(Activity activity) {
    }

    public SplashActivityConfigs setAppLogo(int id) {
        return this;
    }

    public SplashActivityConfigs setAppSlogan(int id) {
        return this;
    }

    public SplashActivityConfigs setBtnAcceptPolicy(int id) {
        btnAcceptPolicy = id;
        return this;
    }

    public SplashActivityConfigs setContainer(int id) {
        return this;
    }

    public SplashActivityConfigs setViewShowPolicy(int id) {
        return this;
    }

    public SplashActivityConfigs setEnableDefaultAnimation(boolean enable) {
        return this;
    }

    public SplashActivityConfigs setCtaView(int id) {
        return this;
    }

    public SplashActivityConfigs useTemplatePolicyContent(boolean use) {
        return this;
    }

    public SplashActivityConfigs setNextActivityClass(Class nextActivityClass) {
        this.nextActivityClass = nextActivityClass;
        return this;
    }

    public SplashActivityConfigs setAdConfigs(SplashAd.Builder adConfigs) {
        return this;
    }
}
