// Stand-in for the AdMatrix SDK's YeahMobi interstitial options: no ad ever fills, so nothing is kept.
package com.admatrix.channel.yeahmobi;

public class YeahMobiInterstitialOptions {

    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public YeahMobiInterstitialOptions build() {
            return new YeahMobiInterstitialOptions();
        }
    }
}
