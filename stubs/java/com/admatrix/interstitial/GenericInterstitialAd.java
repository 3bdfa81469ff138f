// Stand-in for the AdMatrix SDK's interstitial ad: no ad ever fills, so there is nothing to show.
package com.admatrix.interstitial;

import com.admatrix.GenericAd;

public abstract class GenericInterstitialAd extends GenericAd {
    public void show() {
    }
}
