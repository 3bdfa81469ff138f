// Stand-in for the AdMatrix SDK's ad channel: AdMob ("gad") and YeahMobi ("ym").
package com.admatrix;

public enum Channel {
    ADMOB("gad"),
    YEAHMOBI("ym");

    private final String name;

    Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
