// Replacement for the AdMatrix splash configuration: keeps the view ids, the next activity and the
// splash-ad builder for JSplashActivity.
package com.admatrix.splashad;

import android.app.Activity;

public class SplashActivityConfigs {
    int appLogo;
    int appSlogan;
    int btnAcceptPolicy;
    int container;
    int viewShowPolicy;
    int ctaView;
    boolean enableDefaultAnimation;
    boolean templatePolicyContent;
    Class nextActivityClass;
    SplashAd.Builder adConfigs;

    public SplashActivityConfigs(Activity activity) {
    }

    public SplashActivityConfigs setAppLogo(int id) {
        appLogo = id;
        return this;
    }

    public SplashActivityConfigs setAppSlogan(int id) {
        appSlogan = id;
        return this;
    }

    public SplashActivityConfigs setBtnAcceptPolicy(int id) {
        btnAcceptPolicy = id;
        return this;
    }

    public SplashActivityConfigs setContainer(int id) {
        container = id;
        return this;
    }

    public SplashActivityConfigs setViewShowPolicy(int id) {
        viewShowPolicy = id;
        return this;
    }

    public SplashActivityConfigs setEnableDefaultAnimation(boolean enable) {
        enableDefaultAnimation = enable;
        return this;
    }

    public SplashActivityConfigs setCtaView(int id) {
        ctaView = id;
        return this;
    }

    public SplashActivityConfigs useTemplatePolicyContent(boolean use) {
        templatePolicyContent = use;
        return this;
    }

    public SplashActivityConfigs setNextActivityClass(Class nextActivityClass) {
        this.nextActivityClass = nextActivityClass;
        return this;
    }

    public SplashActivityConfigs setAdConfigs(SplashAd.Builder adConfigs) {
        this.adConfigs = adConfigs;
        return this;
    }
}
