package unnamed;

import android.app.Activity;

/**
 * Facebook interstitial callbacks of the interstitial trampoline: the screen ends when the ad fails
 * to load or is dismissed.
 */
public class FbInterstitialCallback {
    final Activity activity;

    public FbInterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    public void onAdFailed(String message) {
        DebugLog.log("onAdFailed: " + message);
        activity.finish();
    }

    public void onAdDismissed() {
        activity.finish();
    }
}
