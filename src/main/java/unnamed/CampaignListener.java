package unnamed;

import android.util.Log;

import com.mobvista.msdk.out.Campaign;
import com.lorvorio.editor.pdfreader.activity.SplashAdActivity;

/**
 * Mobvista start-up ad callbacks of the splash ad screen. A campaign is shown; a click makes the
 * next resume leave for the main screen; a failure leaves the countdown to end the screen.
 */
public class CampaignListener {
    final SplashAdActivity activity;

    public CampaignListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    public void onCampaignLoaded(Campaign campaign) {
        SplashAdActivity.showCampaign(activity, campaign);
    }

    public void onCampaignClicked(Campaign campaign) {
        SplashAdActivity.setSkipOnResume(activity, true);
    }

    public void onCampaignFailed(String message) {
        Log.d(SplashAdActivity.getLogTag(activity), "onCampaignFailed: " + message);
    }
}
