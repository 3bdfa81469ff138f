// Stand-in for the AdMatrix SDK's listener base shared by native and interstitial ads.
package com.admatrix;

public interface MatrixAdListener {
    void onAdLoaded(GenericAd ad);

    void onAdFailedToLoad(GenericAd ad, Channel channel, String message, int errorCode);
}
