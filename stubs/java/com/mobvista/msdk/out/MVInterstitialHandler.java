// Stand-in for the Mobvista SDK's interstitial handler: no ad ever fills, so preload reports a load
// failure and there is nothing to show.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class MVInterstitialHandler {
    private InterstitialListener listener;

    public MVInterstitialHandler(Context context, Map<String, Object> properties) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onInterstitialLoadFail on the main thread after the call has returned.
     */
    public void preload() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialLoadFail("no fill");
                }
            }
        });
    }

    public void show() {
    }
}
