/*
 * Fills RelaxNoticeActivity's native ad slot when an ad arrives: after the base class handling, it
 * clears the ad-choice layout, shows the footer, hands the card, ad choice, title, body, icon,
 * media and call-to-action views to the ad container, attaches a NativeAdViewLoader listener and
 * finally binds the ad with setAdView.
 */
package unnamed;

import android.view.View;

import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;
import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeNativeAdListener extends BaseNativeAdListener {
    final RelaxNoticeActivity activity;

    public RelaxNoticeNativeAdListener(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        // The generic load callback reaches onNativeAdLoaded through a cast that assumes the
        // library delivers a GenericNativeAd.
        onNativeAdLoaded((GenericNativeAd) ad);
    }

    @Override
    public void onNativeAdLoaded(GenericNativeAd ad) {
        super.onNativeAdLoaded(ad);
        try {
            RelaxNoticeActivity.getAdChoiceLayout(activity).removeAllViews();
            RelaxNoticeActivity.getFooterView(activity).setVisibility(View.VISIBLE);
            RelaxNoticeActivity.getAdContainer(activity).setLayoutAd(RelaxNoticeActivity.getAdCard(activity));
            RelaxNoticeActivity.getAdContainer(activity).setLayoutAdChoice(RelaxNoticeActivity.getAdChoiceLayout(activity), true);
            RelaxNoticeActivity.getAdContainer(activity).setAdTitle(RelaxNoticeActivity.getAdTitle(activity), true);
            RelaxNoticeActivity.getAdContainer(activity).setAdBody(RelaxNoticeActivity.getAdContent(activity), true);
            RelaxNoticeActivity.getAdContainer(activity).setAdIcon(RelaxNoticeActivity.getAdIcon(activity), true);
            RelaxNoticeActivity.getAdContainer(activity).setMediaView(RelaxNoticeActivity.getAdMediaView(activity), true, true);
            RelaxNoticeActivity.getAdContainer(activity).setAdCallToAction(RelaxNoticeActivity.getBtnAd(activity), true);
            RelaxNoticeActivity.getAdContainer(activity).setAdViewListener(new NativeAdViewLoader());
            RelaxNoticeActivity.getAdContainer(activity).setAdView(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
