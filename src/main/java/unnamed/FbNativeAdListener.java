package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorvorio.editor.pdfreader.activity.SplashAdActivity;

/**
 * Facebook native ad callbacks of the splash ad screen. A load shows the ad; an error falls back to
 * the Mobvista start-up ad; a click makes the next resume leave for the main screen.
 */
public class FbNativeAdListener implements AdListener {
    final SplashAdActivity activity;

    public FbNativeAdListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d(SplashAdActivity.getLogTag(activity), "onError: " + error.getErrorMessage());
        SplashAdActivity.requestStartupAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        SplashAdActivity.showFacebookAd(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        SplashAdActivity.setSkipOnResume(activity, true);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
