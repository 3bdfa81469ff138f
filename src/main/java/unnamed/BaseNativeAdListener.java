package unnamed;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;
import com.admatrix.nativead.MatrixNativeAdListener;

/**
 * The generic callbacks hand on to the native hooks, which do nothing; subclasses override the
 * ones they need.
 */
public class BaseNativeAdListener implements MatrixNativeAdListener {

	@Override
	public void onAdFailedToLoad(GenericAd ad, Channel channel, String adUnitId, final int errorCode) {
		// This cast throws ClassCastException unless the ad is a GenericNativeAd.
		onNativeAdFailed((GenericNativeAd) ad, channel, adUnitId, errorCode);
	}

	@Override
	public void onAdLoaded(GenericAd ad) {
		onNativeAdLoaded((GenericNativeAd) ad);
	}

	public void onNativeAdLoaded(GenericNativeAd ad) {}

	public void onNativeAdFailed(GenericNativeAd ad, Channel channel, String adUnitId, final int errorCode) {}

	@Override
	public void onAdClicked(GenericNativeAd ad) {

	}

	@Override
	public void onAdImpression(GenericNativeAd ad) {

	}
}
