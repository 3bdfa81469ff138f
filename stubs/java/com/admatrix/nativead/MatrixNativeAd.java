// Stand-in for the AdMatrix SDK's mediated native ad: no ad ever fills.
package com.admatrix.nativead;

import android.content.Context;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.yeahmobi.YeahMobiNativeOptions;

/**
 * Only the priority string, which stays empty unless set, and the listener reach the ad; the
 * AdMob, YeahMobi and placement-name setters discard their arguments.
 */
public class MatrixNativeAd extends GenericNativeAd {
    private final String adPriority;
    private final MatrixNativeAdListener listener;

    MatrixNativeAd(Builder builder) {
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
        private MatrixNativeAdListener listener;

        public Builder(Context context) {
        }

        public Builder setAdMobOptions(AdMobNativeOptions options) {
            return this;
        }

        public Builder setYeahMobiOptions(YeahMobiNativeOptions options) {
            return this;
        }

        public Builder setAdPlacementName(String placementName) {
            return this;
        }

        public Builder setAdPriority(String adPriority) {
            this.adPriority = adPriority;
            return this;
        }

        public Builder setListener(MatrixNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public MatrixNativeAd build() {
            return new MatrixNativeAd(this);
        }
    }
}
