// Stand-in for the AdMatrix SDK's native ad listener.
package com.admatrix.nativead;

import com.admatrix.MatrixAdListener;

public interface MatrixNativeAdListener extends MatrixAdListener {
    void onAdClicked(GenericNativeAd ad);

    void onAdImpression(GenericNativeAd ad);
}
