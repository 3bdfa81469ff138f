// Stand-in for the AdMatrix SDK's interstitial ad listener.
package com.admatrix.interstitial;

import com.admatrix.MatrixAdListener;

public interface MatrixInterstitialAdListener extends MatrixAdListener {
    void onAdClicked(GenericInterstitialAd ad);

    void onAdDismissed(GenericInterstitialAd ad);

    void onAdImpression(GenericInterstitialAd ad);
}
