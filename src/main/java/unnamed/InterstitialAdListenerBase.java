/*
 * Adapter for the ad library's interstitial listener: the generic load and failure callbacks cast
 * the ad to GenericInterstitialAd and forward to onInterstitialLoaded and onInterstitialFailed,
 * which, like the click, dismiss and impression callbacks, do nothing here. Subclasses override
 * only the hooks they need.
 */
package unnamed;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.interstitial.GenericInterstitialAd;
import com.admatrix.interstitial.MatrixInterstitialAdListener;

public class InterstitialAdListenerBase implements MatrixInterstitialAdListener {

    @Override
    public void onAdLoaded(GenericAd ad) {
        onInterstitialLoaded((GenericInterstitialAd) ad);
    }

    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String errorMessage, int errorCode) {
        onInterstitialFailed((GenericInterstitialAd) ad, channel, errorMessage, errorCode);
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
    }

    @Override
    public void onAdImpression(GenericInterstitialAd ad) {
    }

    public void onInterstitialLoaded(GenericInterstitialAd ad) {
    }

    public void onInterstitialFailed(GenericInterstitialAd ad, Channel channel, String message, int code) {
    }
}
