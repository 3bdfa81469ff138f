/*
 * Tries to load a native ad into this screen and closes the screen when the network or config
 * check fails. onCreate registers for connection events, reads the ad config, logs an event and
 * calls loadNativeAd. That method builds options for two ad channels from config keys and starts
 * the load with a HomeGiftAdListener. Every exit goes through onBackPressed: the close icon, a
 * failed check, and onResume once exitOnResume is set. The static methods let outside code read
 * the config and set adLoaded and exitOnResume, which steer the network retry and the
 * close-on-resume step.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.yeahmobi.YeahMobiNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AdUnitConfig;
import unnamed.BaseActivity;
import unnamed.ConnectionEvent;
import unnamed.DeviceListProvider;
import unnamed.HomeGiftAdListener;
import unnamed.NetworkUtil;

public class HomeGiftActivity extends BaseActivity {

    @BindView(R.id.iv_exit_ads)
    ImageView ivExitAds;
    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.tv_ad_content)
    public TextView tvAdContent;
    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;
    @BindView(R.id.call_to_action)
    public Button mCallToAction;
    @BindView(R.id.view_ads)
    public ViewGroup viewAds;
    @BindView(R.id.adContainer)
    public MatrixNativeAdView layoutAdContainer;
    @BindView(R.id.layout_adChoice)
    public ViewGroup layoutAdChoice;
    @BindView(R.id.nativeAdMediaView)
    public MatrixNativeAdMediaView nativeAdMediaView;
    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.frame)
    public ViewGroup adContainer;

    /**
     * When true, the next onResume clears it and closes the screen.
     */
    private boolean exitOnResume = false;
    /**
     * Once true, network-change events no longer start another load.
     */
    private boolean adLoaded = false;

    private AdUnitConfig adConfig;

    /**
     * Static accessors that work on a given instance; the setters return the value they store.
     */
    public static AdUnitConfig getAdConfig(HomeGiftActivity activity) {
        return activity.adConfig;
    }

    public static boolean setAdLoaded(HomeGiftActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
        return adLoaded;
    }

    public static boolean setExitOnResume(HomeGiftActivity activity, boolean exitOnResume) {
        activity.exitOnResume = exitOnResume;
        return exitOnResume;
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    protected Integer getLayoutId() {
        return R.layout.activity_pdf_home_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off the transition animation into this screen.
        super.overridePendingTransition(0, 0);

        // Registration is guarded because EventBus rejects registering the same subscriber twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adConfig = AdUnitConfig.getInstance(this);

        appLogEvent.logEvent("BELL_DIALOG_CLICKED");

        loadNativeAd();
        // A TextView runs a marquee scroll only while it is selected.
        tvAdContent.setSelected(true);
        tvAdTitle.setSelected(true);
    }

    // Called when a network change event is received
    @Subscribe
    public void onNetworkChangedEvent(ConnectionEvent event) {
        // A reconnect retries the load only while adLoaded is still false.
        if (event.isConnected()) {
            if (!adLoaded) {
                loadNativeAd();
            }
        }
    }

    @OnClick(R.id.iv_exit_ads)
    public void exitAds() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (exitOnResume) {
            exitOnResume = false;
            onBackPressed();
        }
    }

    private void loadNativeAd() {
        // Loads only when the network is up and the "nt_home_gift_live" key allows it. Otherwise
        // the screen closes at once, and this holds for retries from onNetworkChangedEvent too.
        if (NetworkUtil.isNetworkAvailable(this) && adConfig.isAllowed("nt_home_gift_live")) {

            progress.setVisibility(View.VISIBLE);

            // The enable switches read the "_live" keys, while the unit id comes from
            // "nt_home_gift". The channel order from config is passed as the ad priority below.
            AdMobNativeOptions admobOptions = new AdMobNativeOptions.Builder()
                    .setEnabled(adConfig.isEnabled("nt_home_gift_live"))
                    .setAdUnitId(adConfig.getAdUnitId("nt_home_gift"))
                    .setEnabledAppInstall(adConfig.isConfigured())
                    .setEnabledContent(adConfig.isAdsEnabled())
                    .setDeviceList(DeviceListProvider.getDeviceList())
                    .build();

            YeahMobiNativeOptions yeahMobiOptions = new YeahMobiNativeOptions.Builder()
                    .setEnabled(adConfig.isPlacementEnabled("nt_home_gift_live"))
                    .setAdUnitId(adConfig.getProductId())
                    .build();

            MatrixNativeAd nativeAd = new MatrixNativeAd.Builder(this)
                    .setAdMobOptions(admobOptions)
                    .setYeahMobiOptions(yeahMobiOptions)
                    .setAdPriority(adConfig.getChannelOrder())
                    .setAdPlacementName("home_gift")
                    .setListener(new HomeGiftAdListener(this))
                    .build();

            nativeAd.load();

        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
