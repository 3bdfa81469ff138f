// Stand-in for the app's wrapper of the Mobvista SDK's native ads: no ad ever fills, so
// loadStartupAd reports a failure and no campaign is ever handed out.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mobvista.msdk.out.Campaign;

import java.util.List;

public class MobvistaManager {
    private static MobvistaManager instance;

    public static synchronized MobvistaManager get(Context context) {
        if (instance == null) {
            instance = new MobvistaManager();
        }
        return instance;
    }

    public void registerView(View view, List<View> clickableViews, Campaign campaign) {
    }

    /**
     * Reports onCampaignFailed on the main thread after the call has returned.
     */
    public void loadStartupAd(final CampaignListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCampaignFailed("no fill");
            }
        });
    }
}
