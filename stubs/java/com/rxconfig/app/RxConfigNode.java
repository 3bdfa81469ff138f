// Stand-in for a node of the RxConfig remote config: holds no remote values.
package com.rxconfig.app;

public class RxConfigNode {
    public String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
