/*
 * Drives MiddlewarePDFReaderActivity around one interstitial: on load it hides the progress view,
 * shows the ad, sets the activity to finish on resume and clears its pending handler work; on
 * dismissal, or when loading fails on the last channel of the configured order, the activity
 * finishes.
 */
package unnamed;

import android.view.View;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.interstitial.GenericInterstitialAd;
import com.lorvorio.editor.pdfreader.activity.MiddlewarePDFReaderActivity;

public class MiddlewareInterstitialListener extends InterstitialAdListenerBase {
    final AdUnitConfig adConfig;
    final MiddlewarePDFReaderActivity activity;

    public MiddlewareInterstitialListener(MiddlewarePDFReaderActivity activity, AdUnitConfig config) {
        this.activity = activity;
        this.adConfig = config;
    }

    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String message, int code) {
        onInterstitialFailed((GenericInterstitialAd) ad, channel, message, code);
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        onInterstitialLoaded((GenericInterstitialAd) ad);
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
        activity.progress.setVisibility(View.GONE);
        activity.finish();
    }

    @Override
    public void onInterstitialFailed(GenericInterstitialAd ad, Channel channel, String message, int code) {
        String channelOrder = adConfig.getChannelOrder();
        // With order "gad,ym", a failure reported by gad does nothing here, while one reported by
        // ym finishes the activity.
        if (adConfig.isLastChannel(channelOrder, channel.getName())) {
            activity.finish();
        }
    }

    @Override
    public void onInterstitialLoaded(GenericInterstitialAd ad) {
        activity.progress.setVisibility(View.GONE);
        ad.show();
        MiddlewarePDFReaderActivity.setFinishOnResume(activity, true);
        // Passing null drops every pending callback and message on the activity's handler.
        MiddlewarePDFReaderActivity.getHandler(activity).removeCallbacksAndMessages(null);
    }
}
