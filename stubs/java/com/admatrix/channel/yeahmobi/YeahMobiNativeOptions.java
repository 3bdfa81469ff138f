// Stand-in for the AdMatrix SDK's YeahMobi native options: no ad ever fills, so nothing is kept.
package com.admatrix.channel.yeahmobi;

public class YeahMobiNativeOptions {

    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public YeahMobiNativeOptions build() {
            return new YeahMobiNativeOptions();
        }
    }
}
