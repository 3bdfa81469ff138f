/*
 * Shows a reminder of how many minutes were spent, read from the "extra_time_usage" intent extra
 * in milliseconds, and loads a native ad for the dialog placement. It offers two buttons: one
 * closes the screen and the other opens RelaxNoticeActivity. RelaxRemindActivity_ViewBinding wires
 * the annotated fields and the two click methods, and onLayout supplies the layout resource to the
 * base class.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.yeahmobi.YeahMobiNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.R;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.RelaxRemindNativeAdListener;
import unnamed.AdUnitConfig;
import unnamed.DeviceListProvider;
import unnamed.AppUtils;

public class RelaxRemindActivity extends BaseActivity {

    @BindView(R.id.tv_remind_message)
    TextView tvRemindMessage;

    @BindView(R.id.ad_choice_layout)
    public FrameLayout layoutAdChoice;
    @BindView(R.id.ad_icon)
    public ImageView ivAdIcon;
    @BindView(R.id.ad_title)
    public TextView tvAdTitle;
    @BindView(R.id.ad_content)
    public TextView tvAdContent;
    @BindView(R.id.btn_ad)
    public Button btnAd;
    @BindView(R.id.ad_card)
    public CardView viewAd;
    @BindView(R.id.ad_media_view)
    public MatrixNativeAdMediaView nativeAdMediaView;
    @BindView(R.id.iv_star)
    public View ivStar;
    @BindView(R.id.ad_container)
    public MatrixNativeAdView layoutAdContainer;

    @Override
    protected Integer onLayout() {
        return R.layout.activity_relax_remind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // tvRemindMessage is used right after super.onCreate, so the base class must have set the
        // layout and bound the fields by then.
        super.onCreate(savedInstanceState);

        // The usage time in milliseconds, shown in minutes. For example, 1800000 gives 30, and
        // integer division makes 119999 give 1. The default of 1 shows 0.
        long timeUsage = getIntent().getLongExtra("extra_time_usage", 1);
        Log.i("JDOE", "onCreate: timeUsage=" + timeUsage);
        // Locale.US keeps the minute count in ASCII digits whatever the device locale is; the
        // formatted string then goes through AppUtils.fromHtml.
        tvRemindMessage.setText(AppUtils.fromHtml(String.format(Locale.US, getString(R.string.relax_remind_message),
                timeUsage / (1000 * 60))));

        loadNeckAd();
    }

    /**
     * Unlike RelaxNoticeActivity, this load does not check the network first. It returns early
     * only when the "nt_dialog_neck_live" placement is disabled, and the AdMob unit id comes from
     * the "nt_dialog_neck" key.
     */
    private void loadNeckAd() {

        AdUnitConfig adManager = AdUnitConfig.getInstance(this);

        if (!adManager.isPlacementEnabled("nt_dialog_neck_live")) {
            return;
        }

        AdMobNativeOptions adMobOptions = new AdMobNativeOptions.Builder()
                .setEnabled(adManager.isEnabled("nt_dialog_neck_live"))
                .setAdUnitId(adManager.getAdUnitId("nt_dialog_neck"))
                .setEnabledAppInstall(adManager.isConfigured())
                .setEnabledContent(adManager.isAdsEnabled())
                .setDeviceList(DeviceListProvider.getDeviceList())
                .build();

        YeahMobiNativeOptions yeahMobiOptions = new YeahMobiNativeOptions.Builder()
                .setEnabled(adManager.isPlacementEnabled("nt_dialog_neck_live"))
                .setAdUnitId(adManager.getProductId())
                .build();

        MatrixNativeAd matrixNativeAd = new MatrixNativeAd.Builder(this)
                .setAdMobOptions(adMobOptions)
                .setYeahMobiOptions(yeahMobiOptions)
                .setAdPriority(adManager.getChannelOrder())
                .setAdPlacementName("neck_suggestion_dialog")
                .setListener(new RelaxRemindNativeAdListener(this))
                .build();

        matrixNativeAd.load();
    }

    @OnClick(R.id.btn_remind_close)
    public void onCloseButtonClicked() {
        finish();
    }

    @OnClick(R.id.btn_remind_relax)
    public void onRelaxButtonClicked() {
        // Finishing after starting the notice screen removes this reminder from the back stack, so
        // going back from the notice screen does not return here.
        startActivity(new Intent(this, RelaxNoticeActivity.class));
        finish();
    }
}
