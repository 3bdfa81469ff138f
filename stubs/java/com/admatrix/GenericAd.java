// Stand-in for the AdMatrix SDK's base of every ad: no ad ever fills.
package com.admatrix;

import android.os.Handler;
import android.os.Looper;

public abstract class GenericAd {

    /**
     * No fill: each channel of the priority string ("gad,ym") fails once, in that order, on the
     * main thread after the load call has returned.
     */
    protected void reportNoFill(final String adPriority, final MatrixAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (String name : adPriority.split(",")) {
                    for (Channel channel : Channel.values()) {
                        if (channel.getName().equalsIgnoreCase(name.trim())) {
                            listener.onAdFailedToLoad(GenericAd.this, channel, "No fill", 3);
                        }
                    }
                }
            }
        });
    }
}
