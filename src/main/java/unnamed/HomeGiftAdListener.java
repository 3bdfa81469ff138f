/*
 * Native ad callbacks for the gift screen. The generic load and failure callbacks are narrowed to
 * their native-ad versions. A loaded ad is wired into the activity's ad views, the progress
 * indicator is hidden and the activity is marked as having its ad. A failure on the last
 * configured channel shows a toast and leaves the screen. A click sets the activity's
 * exit-on-resume flag.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;
import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity;

public class HomeGiftAdListener extends BaseNativeAdListener {
    final HomeGiftActivity activity;

    public HomeGiftAdListener(HomeGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(GenericAd genericAd, Channel channel, String error, int errorCode) {
        onNativeAdFailed((GenericNativeAd) genericAd, channel, error, errorCode);
    }

    @Override
    public void onAdLoaded(GenericAd genericAd) {
        onNativeAdLoaded((GenericNativeAd) genericAd);
    }

    @Override
    public void onNativeAdLoaded(GenericNativeAd ad) {
        super.onNativeAdLoaded(ad);
        try {
            // Clears the ad-choice layout first so the views left from an earlier ad are removed
            // before the new one is placed.
            activity.layoutAdChoice.removeAllViews();
            activity.adContainer.setVisibility(View.VISIBLE);
            // Every target view is registered with the container before setAdView(ad) hands the ad
            // over.
            activity.layoutAdContainer.setLayoutAd(activity.viewAds);
            activity.layoutAdContainer.setLayoutAdChoice(activity.layoutAdChoice, true);
            activity.layoutAdContainer.setAdTitle(activity.tvAdTitle, true);
            activity.layoutAdContainer.setAdBody(activity.tvAdContent, true);
            activity.layoutAdContainer.setAdIcon(activity.ivAdIcon, true);
            activity.layoutAdContainer.setMediaView(activity.nativeAdMediaView, true, true);
            activity.layoutAdContainer.setAdCallToAction(activity.mCallToAction, true);
            activity.layoutAdContainer.setAdViewListener(new NativeAdViewLoader());
            activity.layoutAdContainer.setAdView(ad);

            // These steps follow the view setup, so an exception above leaves the progress
            // indicator visible and the loaded flag unset.
            activity.progress.setVisibility(View.GONE);
            HomeGiftActivity.setAdLoaded(activity, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNativeAdFailed(GenericNativeAd ad, Channel channel, String error, int errorCode) {
        super.onNativeAdFailed(ad, channel, error, errorCode);
        // Only give up once the failing channel is the last one to try
        if (!HomeGiftActivity.getAdConfig(activity).isLastChannel(HomeGiftActivity.getAdConfig(activity).getChannelOrder(), channel.getName()))
            return;
        // Example: if the channel order is A then B, a failure on A returns early and leaves the
        // next channel to be tried, while a failure on B shows this toast and calls onBackPressed.
        Toast.makeText(activity, R.string.ads_not_loaded, Toast.LENGTH_SHORT).show();
        activity.onBackPressed();
    }

    @Override
    public void onAdClicked(GenericNativeAd ad) {
        super.onAdClicked(ad);
        // After the ad is clicked, the activity's exit-on-resume flag is set to true.
        HomeGiftActivity.setExitOnResume(activity, true);
    }
}
