// Stand-in for the AdMatrix SDK's mediated interstitial ad: no ad ever fills.
package com.admatrix.interstitial;

import android.content.Context;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.yeahmobi.YeahMobiInterstitialOptions;

public class MatrixInterstitialAd extends GenericInterstitialAd {
    private final String adPriority;
    private final MatrixInterstitialAdListener listener;

    MatrixInterstitialAd(Builder builder) {
        this.adPriority = builder.adPriority;
        this.listener = builder.listener;
    }

    /**
     * Reports onAdFailedToLoad once per channel of the priority string, in its order.
     */
    public void load() {
        reportNoFill(adPriority, listener);
    }

    public static class Builder {
        private String adPriority = "";
        private MatrixInterstitialAdListener listener;

        public Builder(Context context) {
        }

        public Builder setAdMobOptions(AdMobInterstitialOptions options) {
            return this;
        }

        public Builder setYeahMobiOptions(YeahMobiInterstitialOptions options) {
            return this;
        }

        public Builder setAdPlacementName(String placementName) {
            return this;
        }

        public Builder setAdPriority(String adPriority) {
            this.adPriority = adPriority;
            return this;
        }

        public Builder setListener(MatrixInterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public MatrixInterstitialAd build() {
            return new MatrixInterstitialAd(this);
        }
    }
}
