package com.lorvorio.editor.pdfreader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.mobvista.msdk.out.Campaign;
import com.lorvorio.editor.pdfreader.MainActivity;
import com.lorvorio.editor.pdfreader.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.BaseActivity;
import unnamed.CampaignListener;
import unnamed.FbNativeAdListener;
import unnamed.MobvistaManager;
import unnamed.SkipCountdown;
import unnamed.ThemeItem;

public class SplashAdActivity extends BaseActivity<Object> {

    @BindView(R.id.adView)
    View adView;

    @BindView(R.id.tvSkipTime)
    public TextView tvSkipTime;
    @BindView(R.id.layout_counter)
    public LinearLayout layoutCounter;
    @BindView(R.id.tv_greeting)
    TextView tvGreeting;

    @BindView(R.id.headerBackground)
    View headerBackground;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.im_ad_banner)
    ImageView imAdBanner;
    @BindView(R.id.ivAdIcon)
    ImageView ivAdIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAdDetails)
    TextView tvAdDetails;
    @BindView(R.id.bt_ad_button)
    Button btAdButton;

    @BindView(R.id.mvFbAd)
    MediaView mvFbAd;

    @BindView(R.id.layout_adchoice_icon)
    LinearLayout layoutAdchoiceIcon;

    @BindView(R.id.iv_ad_title_logo)
    ImageView ivAdTitleLogo;

    /**
     * Both flags start false, so back presses are ignored and resume stays here until the
     * listeners or the countdown set them.
     */
    private boolean skipOnResume = false;
    private boolean skipOnBack = false;

    private NativeAd nativeAd;

    private List<String> greetings = Arrays.asList(
            "Have a nice day!",
            "Play More - Life is Short",
            "Life is not fair - get used to it",
            "Enjoy the little things!",
            "Do not put all eggs in one basket",
            "Silence is the most powerful scream!",
            "One day or day one. You decide!",
            "Be a Voice, not an Echo!"
    );

    /**
     * Each ThemeItem receives this activity during field initialization, before onCreate has run.
     */
    private List<ThemeItem> themes = Arrays.asList(
            new ThemeItem(this, R.drawable.ad_theme_1_bg_header, R.drawable.ad_theme_1_bg_button),
            new ThemeItem(this, R.drawable.ad_theme_2_bg_header, R.drawable.ad_theme_2_bg_button),
            new ThemeItem(this, R.drawable.ad_theme_3_bg_header, R.drawable.ad_theme_3_bg_button)
    );

    /**
     * Both bounds are inclusive: randomInRange(0, 2) calls nextInt(3) and returns 0, 1 or 2. If
     * max < min, nextInt gets a non-positive bound and throws.
     */
    private int randomInRange(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    // Accessors used by the ad listeners and the countdown.
    public static String getLogTag(SplashAdActivity activity) {
        return activity.logTag;
    }

    public static void showCampaign(SplashAdActivity activity, Campaign campaign) {
        activity.bindCampaign(campaign);
    }

    public static boolean setSkipOnResume(SplashAdActivity activity, boolean skipOnResume) {
        activity.skipOnResume = skipOnResume;
        return skipOnResume;
    }

    public static void requestStartupAd(SplashAdActivity activity) {
        activity.loadStartupAd();
    }

    public static boolean setSkipOnBack(SplashAdActivity activity, boolean skipOnBack) {
        activity.skipOnBack = skipOnBack;
        return skipOnBack;
    }

    public static void showFacebookAd(SplashAdActivity activity) {
        activity.bindFacebookAd();
    }

    /**
     * The resource serves as background, placeholder and error image, so the view is never blank
     * while the URL loads or after it fails.
     */
    private void loadImage(ImageView view, String url, int res) {
        view.setBackgroundResource(res);
        view.setVisibility(View.VISIBLE);
        Glide.with(this).load(url)
                .placeholder(res)
                .error(res)
                .centerCrop()
                .into(view);
    }

    /**
     * A null campaign leaves the ad views untouched. Otherwise the banner image replaces the
     * MediaView, and the views are registered with MobvistaManager.
     */
    private void bindCampaign(Campaign campaign) {
        if (campaign != null) {
            setAdText(campaign.getAppName(), campaign.getAppDesc());

            mvFbAd.setVisibility(View.GONE);
            imAdBanner.setVisibility(View.VISIBLE);

            btAdButton.setText(campaign.getAdCall());
            loadImage(imAdBanner, campaign.getImageUrl(), R.drawable.dim);
            loadImage(ivAdIcon, campaign.getIconUrl(), R.drawable.ad_default_ad_icon);
            adView.setVisibility(View.VISIBLE);
            MobvistaManager.get(this).registerView(adView, getClickableViews(), campaign);
        }

    }

    private void setAdText(String title, String details) {
        tvAdDetails.setText(details);
        tvTitle.setText(title);
        tvTitle.setSelected(true);
    }

    /**
     * Requires nativeAd to be loaded, since its title, icon and call to action are read directly.
     * Each call adds another AdChoicesView to layoutAdchoiceIcon.
     */
    private void bindFacebookAd() {
        setAdText(nativeAd.getAdTitle(), nativeAd.getAdSubtitle());

        mvFbAd.setNativeAd(nativeAd);

        imAdBanner.setVisibility(View.GONE);
        btAdButton.setText(nativeAd.getAdCallToAction());
        loadImage(ivAdIcon, nativeAd.getAdIcon().getUrl(), R.drawable.ad_default_ad_icon);

        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        layoutAdchoiceIcon.addView(adChoicesView);

        adView.setVisibility(View.VISIBLE);
        nativeAd.registerViewForInteraction(adView, getClickableViews());
    }

    private void loadFacebookNative() {
        Log.d(logTag, "loadFacebookNativeAd: ");
        String adId = "YOUR_FB_NATIVE_PLACEMENT_ID";

        nativeAd = new NativeAd(this, adId);
        nativeAd.setAdListener(new FbNativeAdListener(this));

        nativeAd.loadAd();
    }

    private void applyRandomTheme() {
        // The index spans every theme: with three items this is randomInRange(0, 2). An empty list
        // would make nextInt throw.
        int randomIdx = randomInRange(0, themes.size() - 1);

        ThemeItem theme = themes.get(randomIdx);

        headerBackground.setBackgroundResource(theme.getHeaderBackgroundRes());
        btAdButton.setBackgroundResource(theme.getButtonBackgroundRes());
    }

    private void showRandomGreeting() {
        int randomIndex = randomInRange(0, greetings.size() - 1);
        tvGreeting.setText(greetings.get(randomIndex));
    }

    private void initViews() {
        showRandomGreeting();
        applyRandomTheme();

        //load Facebook Native
        loadFacebookNative();
    }

    private void loadStartupAd() {

        MobvistaManager.get(this).loadStartupAd(new CampaignListener(this));
    }

    /**
     * finish removes the splash, so back from MainActivity does not return here.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Set at construction, so the tag exists before loadFacebookNative logs with it.
     */
    private String logTag = SplashAdActivity.class.getName();

    private void startSkipCountdown() {
        tvSkipTime.setVisibility(View.VISIBLE);
        // Counts down 5000 ms in 1000 ms ticks.
        new SkipCountdown(this, 5000, 1000L).start();
    }

    protected Integer getLayoutId() {

        return R.layout.activity_splash_ad_facebook;
    }

    /**
     * Window features and flags come before super.onCreate, because requestWindowFeature fails
     * once content has been added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        initViews();
        startSkipCountdown();
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    @OnClick(R.id.layout_counter)
    public void onLayoutCounterClicked() {
        goToMainActivity();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only ever leaves through goToMainActivity.
        if (skipOnBack)
            goToMainActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once skipOnResume is set, any later resume goes straight to MainActivity.
        if (skipOnResume)
            goToMainActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * A new list is built on each call, and both ad SDKs register these views. ivAdTitleLogo is
     * included but layoutAdchoiceIcon is not.
     */
    public List<View> getClickableViews() {
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(btAdButton);
        clickableViews.add(mvFbAd);
        clickableViews.add(imAdBanner);
        clickableViews.add(tvAdDetails);
        clickableViews.add(tvTitle);
        clickableViews.add(ivAdIcon);
        clickableViews.add(ivAdTitleLogo);
        return clickableViews;
    }
}
