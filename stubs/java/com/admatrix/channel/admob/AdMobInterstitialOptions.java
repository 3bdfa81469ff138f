// Stand-in for the AdMatrix SDK's AdMob interstitial options: no ad ever fills, so nothing is kept.
package com.admatrix.channel.admob;

import java.util.List;

public class AdMobInterstitialOptions {

    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public Builder setDeviceList(List<String> testDevices) {
            return this;
        }

        public AdMobInterstitialOptions build() {
            return new AdMobInterstitialOptions();
        }
    }
}
