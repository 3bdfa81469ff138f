// Stand-in for the RxConfig remote-config SDK: there is no remote server here, so no fetch is ever
// due and every node answers with the caller's defaults.
package com.rxconfig.app;

import android.content.Context;

public class RxConfigApp {
    private static RxConfigApp instance;

    public static void initialize(Options options) {
        instance = new RxConfigApp();
    }

    public static RxConfigApp get() {
        return instance;
    }

    public static boolean mustFetch() {
        return false;
    }

    public static void fetch() {
    }

    public static RxConfigNode getNode(Context context, String name) {
        return new RxConfigNode();
    }

    public RxConfigNode getNode1() {
        return new RxConfigNode();
    }

    public static class Options {
        public Options(Context context) {
        }

        public Options appCode(String appCode) {
            return this;
        }
    }
}
