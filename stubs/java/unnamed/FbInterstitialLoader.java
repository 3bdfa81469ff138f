// Stand-in for the app's wrapper of Facebook Audience Network's interstitial: no ad ever fills, so
// load reports a failure.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FbInterstitialLoader {

    /**
     * Reports onAdFailed on the main thread after the call has returned.
     */
    public void load(Context context, String placementId, final FbInterstitialCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailed("No fill");
            }
        });
    }
}
