package unnamed;

import android.view.View;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;
import com.lorvorio.editor.pdfreader.adapter.RecentAdapter$AdsViewHolder;

/**
 * Fills a RecentAdapter ad row when a native ad loads and clears it on a matching failure.
 * loadingAds on the row's adapter records the outcome.
 */
public class NativeAdBinder extends BaseNativeAdListener{

    final RecentAdapter$AdsViewHolder holder;
    final AdUnitConfig channelChecker;

    public NativeAdBinder(RecentAdapter$AdsViewHolder holder, AdUnitConfig channelChecker) {
        this.holder = holder;
        this.channelChecker = channelChecker;
    }

    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String adUnitId, final int errorCode) {
        onNativeAdFailed((GenericNativeAd) ad, channel, adUnitId, errorCode);
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        onNativeAdLoaded((GenericNativeAd) ad);
    }
    @Override
    public void onNativeAdLoaded(GenericNativeAd ad) {
        super.onNativeAdLoaded(ad);
        // Any exception while binding is printed and swallowed, so loadingAds is only set to true
        // when every step succeeds.
        try {
            // Clears the previous AdChoices view before the container is rebound.
            holder.layoutAdChoice.removeAllViews();
            holder.layoutAdContainer.setVisibility(View.VISIBLE);
            holder.layoutAdContainer.setLayoutAd(holder.viewAd);
            holder.layoutAdContainer.setLayoutAdChoice(holder.layoutAdChoice,true);
            holder.layoutAdContainer.setAdTitle(holder.tvAdTitle,true);
            holder.layoutAdContainer.setAdBody(holder.tvAdContent,true);
            holder.tvAdContent.setSelected(true);
            holder.layoutAdContainer.setMediaView(holder.nativeAdMediaView,true,true);
            holder.layoutAdContainer.setAdCallToAction(holder.btnAd,true);

            holder.layoutAdContainer.setAdViewListener(new NativeAdViewLoader());
            // Every target view and the image listener are registered before the ad is handed
            // over.
            holder.layoutAdContainer.setAdView(ad);
            holder.adapter.loadingAds = true;
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onNativeAdFailed(GenericNativeAd ad, Channel channel, String adUnitId, final int errorCode) {
        super.onNativeAdFailed(ad, channel, adUnitId, errorCode);
        // drop the ad container when the checker reports this channel's failure as final
        if (channelChecker.isLastChannel(channelChecker.getChannelOrder(),channel.getName())) {
            // Other failures leave the row and loadingAds unchanged.
            holder.layoutAdContainer.removeAllViews();
            holder.adapter.loadingAds = false;
        }
    }
}
