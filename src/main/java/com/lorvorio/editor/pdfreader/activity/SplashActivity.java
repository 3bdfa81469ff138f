/*
 * Shows the splash screen on top of the base JSplashActivity, which calls the hooks here to get
 * its layout and configuration. getSplashActivityConfig reads AdUnitConfig and builds AdMob and
 * YeahMobi options for a native ad and an interstitial. Both ads use the placement name "splash"
 * and the same channel order. It also maps layout view ids to the splash roles and names
 * MainActivity as the next screen. onCreate first lets the base class run, then sends a refresh
 * broadcast only if the policy was already accepted, and then sets up the native_ad text view.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.yeahmobi.YeahMobiInterstitialOptions;
import com.admatrix.channel.yeahmobi.YeahMobiNativeOptions;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.splashad.JSplashActivity;
import com.admatrix.splashad.SplashActivityConfigs;
import com.admatrix.splashad.SplashAd;
import com.admatrix.splashad.SplashAdUtils;
import com.lorvorio.editor.pdfreader.MainActivity;
import com.lorvorio.editor.pdfreader.R;

import unnamed.SplashTextHelper;
import unnamed.AdUnitConfig;
import unnamed.DeviceListProvider;
import unnamed.NativeAdViewLoader;

public class SplashActivity extends JSplashActivity {
    /**
     * Same view that getSplashActivityConfig registers as the policy view, so it is also filled in
     * by SplashTextHelper.
     */
    private TextView nativeAdTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first launch, before the policy is accepted, no broadcast is sent; the action
        // string only reaches receivers registered for it.
        if(SplashAdUtils.getInstance(this).isPolicyAccepted()) {
            sendBroadcast(new Intent("com.lorvorio.editor.pdfreader.ACTION_REFRESH_RELAX_TIME"));
        }
        nativeAdTextView = findViewById(R.id.native_ad);
        // Any exception from setup is caught and printed, so a setup failure does not stop the
        // splash screen from continuing.
        try {
            SplashTextHelper.getInstance().setup(this, nativeAdTextView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Empty body, so nothing happens here when pointer capture changes.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void acceptPolicy() {
        super.acceptPolicy();
    }

    /**
     * Empty body, so nothing runs when the base class calls this hook.
     */
    @Override
    public void initMobvistaSDK() {

    }


    @Override
    public int onLayout() {
        return R.layout.splash_activity;
    }

    /**
     * Empty body, so nothing runs here when the base class asks to show the policy.
     */
    @Override
    public void doShowPolicy() {

    }

    @Override
    public boolean useTemplateLayout() {
        return false;
    }

    private Class getMainActivityClass() {
        return MainActivity.class;
    }

    /**
     * Builds new option objects on every call. The AdMob and YeahMobi entries for each ad format
     * read the same "_live" key, through two different AdUnitConfig methods.
     */
    @Override
    public SplashActivityConfigs getSplashActivityConfig() {

        AdUnitConfig checker = AdUnitConfig.getInstance(this);

        // AdMob native options: isEnabled reads the live flag and getAdUnitId reads the unit key.
        // The app-install and content formats are read with isOn and true as the second argument.
        AdMobNativeOptions nativeOptions = new AdMobNativeOptions.Builder()
                .setEnabled(checker.isEnabled("nt_splash_text_live"))
                .setAdUnitId(checker.getAdUnitId("nt_splash_text"))
                .setEnabledAppInstall(checker.isOn("app_install_live", true))
                .setEnabledContent(checker.isOn("content_live", true))
                .setDeviceList(DeviceListProvider.getDeviceList()).build();

        // YeahMobi native options take their unit id from getProductId rather than from a
        // per-placement key.
        YeahMobiNativeOptions yeahMobiNativeOptions = new YeahMobiNativeOptions.Builder()
                .setEnabled(checker.isPlacementEnabled("nt_splash_text_live"))
                .setAdUnitId(checker.getProductId())
                .build();

        // Holds both native channels; getChannelOrder decides which channel the builder tries
        // first.
        MatrixNativeAd.Builder nativeBuilder = new MatrixNativeAd.Builder(this)
                .setAdMobOptions(nativeOptions)
                .setYeahMobiOptions(yeahMobiNativeOptions)
                .setAdPlacementName("splash")
                .setAdPriority(checker.getChannelOrder());

        AdMobInterstitialOptions interstitialOptions = new AdMobInterstitialOptions.Builder()
                .setEnabled(checker.isEnabled("it_splash_live"))
                .setAdUnitId(checker.getAdUnitId("it_splash"))
                .setDeviceList(DeviceListProvider.getDeviceList()).build();

        // The unit id comes from withDefault, with a fixed literal passed as its second argument.
        YeahMobiInterstitialOptions yeahMobiInterstitialOptions = new YeahMobiInterstitialOptions.Builder()
                .setEnabled(checker.isPlacementEnabled("it_splash_live"))
                .setAdUnitId(checker.withDefault("interstitial_id", "YOUR_YEAHMOBI_INTERSTITIAL_ID")).build();

        MatrixInterstitialAd.Builder interstitialBuilder = new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(interstitialOptions)
                .setYeahMobiOptions(yeahMobiInterstitialOptions)
                .setAdPlacementName("splash")
                .setAdPriority(checker.getChannelOrder());


        // Combines the native and interstitial builders. The display type and button state come
        // from AdUnitConfig, and the app name, color and icon come from resources.
        SplashAd.Builder adBuilder = new SplashAd.Builder(this)
                .setNativeAdOptions(nativeBuilder)
                .setInterstitialAdOptions(interstitialBuilder)
                .setImageLoader(new NativeAdViewLoader())
                .setSplashTypeShow(checker.getDisplayType())
                .setAppNameColor(R.color.splash_app_name)
                .setAppName(getString(R.string.app_name))
                .setAppIconResourceId(R.mipmap.ic_launcher_round)
                .setButtonState(checker.getVisibilityFlag());

        // btn_accept_policy serves as both the accept button and the CTA view, and native_ad is
        // the policy view. All ids must exist in splash_activity, the layout returned by onLayout.
        SplashActivityConfigs splashActivityConfigs = new SplashActivityConfigs(this)
                .setAppLogo(R.id.icon_app)
                .setAppSlogan(R.id.connect_with_us)
                .setBtnAcceptPolicy(R.id.btn_accept_policy)
                .setContainer(R.id.layout_root)
                .setViewShowPolicy(R.id.native_ad)
                .setEnableDefaultAnimation(true)
                .setCtaView(R.id.btn_accept_policy)
                .useTemplatePolicyContent(true)
                .setNextActivityClass(getMainActivityClass())
                .setAdConfigs(adBuilder);

        return splashActivityConfigs;

    }
}
