/*
 * Shows a progress screen while an interstitial ad loads, and limits how long the screen stays.
 * onCreate calls loadInterstitialAd, which finishes the activity at once when the
 * "it_read_file_live" check or the device check fails. Otherwise it builds options for two ad
 * channels and starts the load with a MiddlewareInterstitialListener. onCreate then creates a
 * Handler and posts a MiddlewareFinishRunnable to run after 5000 ms. The static methods expose
 * that Handler and set finishOnResume.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.yeahmobi.YeahMobiInterstitialOptions;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.lorvorio.editor.pdfreader.R;

import unnamed.AdUnitConfig;
import unnamed.BaseActivity;
import unnamed.DeviceListProvider;
import unnamed.MiddlewareFinishRunnable;
import unnamed.MiddlewareInterstitialListener;

public class MiddlewarePDFReaderActivity extends BaseActivity {

    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Once true, every later onResume finishes the activity; nothing here resets it.
     */
    private boolean finishOnResume = false;

    private Handler handler;

    /**
     * Returns null until onCreate has created the Handler, which happens after the ad load has
     * started.
     */
    public static Handler getHandler(MiddlewarePDFReaderActivity activity) {
        return activity.handler;
    }

    public static boolean setFinishOnResume(MiddlewarePDFReaderActivity activity, boolean finishOnResume) {
        activity.finishOnResume = finishOnResume;
        return finishOnResume;
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    protected Integer getLayoutId() {
        return R.layout.activity_pdf_middleware;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadInterstitialAd();
        handler = new Handler();
        // 5000L is in milliseconds, so the runnable runs 5 seconds later on the looper of the
        // thread that built the Handler, here the main thread in onCreate.
        handler.postDelayed(new MiddlewareFinishRunnable(this), 5000L);
    }

    private void loadInterstitialAd() {
        AdUnitConfig adConfig = AdUnitConfig.getInstance(this);

        // Either failed check ends the screen before any ad objects are built; onCreate still goes
        // on to post the runnable.
        if (!adConfig.checkReady("it_read_file_live", true) ||
                !DeviceListProvider.isAdAllowed(this)) {

            finish();
            return;
        }

        AdMobInterstitialOptions admobOptions = new AdMobInterstitialOptions.Builder()
                .setEnabled(adConfig.isEnabled("it_read_file_live"))
                .setAdUnitId(adConfig.getAdUnitId("it_read_file"))
                .setDeviceList(DeviceListProvider.getDeviceList())
                .build();

        // The second channel's unit id comes from withDefault, given the "interstitial_id" key and
        // a literal.
        YeahMobiInterstitialOptions yeahMobiOptions = new YeahMobiInterstitialOptions.Builder()
                .setEnabled(adConfig.isPlacementEnabled("it_read_file_live"))
                .setAdUnitId(adConfig.withDefault("interstitial_id", "93617871"))
                .build();

        MatrixInterstitialAd interstitialAd = new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(admobOptions)
                .setYeahMobiOptions(yeahMobiOptions)
                .setAdPriority(adConfig.getChannelOrder())
                .setAdPlacementName("read_file")
                .setListener(new MiddlewareInterstitialListener(this, adConfig))
                .build();

        interstitialAd.load();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (finishOnResume) {
            finish();
        }
    }

    /**
     * Back presses are swallowed, so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
        //no-op
    }
}
