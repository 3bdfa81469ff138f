// Stand-in for the CloudTech ("CT") ad SDK's entry point: no ad ever fills, so init keeps nothing.
package com.pridefen.ads.core;

import android.content.Context;

public class CTService {
    public static void init(Context context, String appId) {
    }
}
