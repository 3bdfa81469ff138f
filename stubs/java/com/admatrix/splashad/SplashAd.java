// Stand-in for the AdMatrix splash ad: no ad ever fills, so the builder only takes the settings.
package com.admatrix.splashad;

import android.content.Context;

import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdViewListener;

/**
 * Has no fields and no build method, so a configured Builder produces nothing, and
 * SplashActivityConfigs.setAdConfigs discards it as well.
 */
public class SplashAd {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setNativeAdOptions(MatrixNativeAd.Builder options) {
            return this;
        }

        public Builder setInterstitialAdOptions(MatrixInterstitialAd.Builder options) {
            return this;
        }

        public Builder setImageLoader(MatrixNativeAdViewListener imageLoader) {
            return this;
        }

        public Builder setSplashTypeShow(String type) {
            return this;
        }

        public Builder setAppNameColor(int colorRes) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppIconResourceId(int iconRes) {
            return this;
        }

        public Builder setButtonState(String state) {
            return this;
        }
    }
}
