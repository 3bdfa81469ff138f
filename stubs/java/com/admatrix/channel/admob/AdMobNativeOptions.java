// Stand-in for the AdMatrix SDK's AdMob native options: no ad ever fills, so nothing is kept.
package com.admatrix.channel.admob;

import java.util.List;

public class AdMobNativeOptions {

    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public Builder setEnabledAppInstall(boolean enabled) {
            return this;
        }

        public Builder setEnabledContent(boolean enabled) {
            return this;
        }

        public Builder setDeviceList(List<String> testDevices) {
            return this;
        }

        public AdMobNativeOptions build() {
            return new AdMobNativeOptions();
        }
    }
}
