// Stand-in for the Mobvista SDK's Campaign (one native ad offer): no ad ever fills, so none is made.
package com.mobvista.msdk.out;

public class Campaign {
    public String getAppName() {
        return null;
    }

    public String getAppDesc() {
        return null;
    }

    public String getAdCall() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }
}
