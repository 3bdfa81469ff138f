package unnamed;

import android.app.Activity;

import com.mobvista.msdk.out.InterstitialListener;
import com.mobvista.msdk.out.MVInterstitialHandler;

/**
 * Mobvista interstitial callbacks of the interstitial trampoline: a loaded ad is shown at once, and
 * the screen ends when the ad fails to load or show, or is closed.
 */
public class MobvistaInterstitialListener implements InterstitialListener {
    final Activity activity;
    final MVInterstitialHandler handler;

    public MobvistaInterstitialListener(Activity activity, MVInterstitialHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        handler.show();
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        DebugLog.log("onInterstitialLoadFail: " + errorMsg);
        activity.finish();
    }

    @Override
    public void onInterstitialShowSuccess() {
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        activity.finish();
    }

    @Override
    public void onInterstitialClosed() {
        activity.finish();
    }

    @Override
    public void onInterstitialAdClick() {
    }
}
