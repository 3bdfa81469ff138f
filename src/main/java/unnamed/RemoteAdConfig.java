/*
 * Both nodes are looked up once, in the constructor. Each getter then reads its key from the
 * stored node on every call, so no string is cached here.
 */
package unnamed;

import android.content.Context;

import com.rxconfig.app.RxConfigApp;
import com.rxconfig.app.RxConfigNode;

/**
 * Both URLs are read from the node named "node2"; the ad SDK's app key and id from primaryNode.
 */
public class RemoteAdConfig implements AdConfig {

    private final String gadKey = "gad";
    private final String ymKey = "ym";
    private final String mvtKey = "mvt";
    private final String extraKey = "extra";

    private RxConfigNode primaryNode;
    private RxConfigNode contextNode;

    public RemoteAdConfig(Context context) {
        // The primary node is read from the app-wide instance, while the second node is found by
        // name through the context.
        primaryNode = RxConfigApp.get().getNode1();
        contextNode = RxConfigApp.getNode(context, "node2");
    }


    @Override
    public String getPolicyUrl() {
        // The second argument is a fixed string kept in the code and passed along with the key.
        return contextNode.getString("extra_pol", "aHR0cHM6Ly9kb2NzLmdvb2dsZS5jb20vZG9jdW1lbnQvZC9lLzJQQUNYLTF2UzVNRkZTb0EyNVUtM2tYS1VPbk8xT29QcEFrMnUxSjlTYzVwN3NGOXF6aFl5cnJJNWg2cGVBc0NNZ21iRkdoN010dkRHcE1JN3lzZzJ0L3B1Yg==");
    }

    @Override
    public String getTermsUrl() {
        return contextNode.getString("extra_tos", "aHR0cHM6Ly9kb2NzLmdvb2dsZS5jb20vZG9jdW1lbnQvZC9lLzJQQUNYLTF2UVYzWW1Xb1lxOWJkdnZpSi0wNzFIS3dnaHNHdjJhdWEyZldkSENQQzRJbVpFZzFuS1kzV3pOdTJBaV9tQVRwYXpnX3pIZ2VtcGdVNk5vL3B1Yg==");
    }

    @Override
    public String getAppKey() {
        // An empty string is passed as the second argument for both SDK values.
        return primaryNode.getString("app_key", "");
    }

    @Override
    public String getAppId() {
        return primaryNode.getString("app_id", "");
    }

}
