/*
 * Fills RelaxRemindActivity's native ad container when an ad loads: after the base handling it
 * clears the ad-choice layout, makes the container visible, registers the ad layout, media,
 * ad-choice, title, body, icon and call-to-action views, attaches a NativeAdViewLoader listener
 * and binds the ad.
 */
package unnamed;

import android.view.View;

import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;
import com.lorvorio.editor.pdfreader.activity.RelaxRemindActivity;

public class RelaxRemindNativeAdListener extends BaseNativeAdListener {
    final RelaxRemindActivity activity;

    public RelaxRemindNativeAdListener(RelaxRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        onNativeAdLoaded((GenericNativeAd) ad);
    }

    @Override
    public void onNativeAdLoaded(GenericNativeAd ad) {
        super.onNativeAdLoaded(ad);
        try {
            activity.layoutAdChoice.removeAllViews();
            activity.layoutAdContainer.setVisibility(View.VISIBLE);
            activity.layoutAdContainer.setLayoutAd(activity.viewAd);
            activity.layoutAdContainer.setMediaView(activity.nativeAdMediaView, true, true);
            activity.layoutAdContainer.setLayoutAdChoice(activity.layoutAdChoice, true);
            activity.layoutAdContainer.setAdTitle(activity.tvAdTitle, true);
            activity.layoutAdContainer.setAdBody(activity.tvAdContent, true);
            activity.layoutAdContainer.setAdIcon(activity.ivAdIcon, true);
            activity.layoutAdContainer.setAdCallToAction(activity.btnAd, true);
            activity.layoutAdContainer.setAdViewListener(new NativeAdViewLoader());
            activity.layoutAdContainer.setAdView(ad);
            // The icon's visibility is read only after setAdView, so the star follows whatever
            // state binding left; an icon that is not visible hides the star too.
            if (activity.ivAdIcon.getVisibility() != View.VISIBLE) {
                activity.ivStar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
