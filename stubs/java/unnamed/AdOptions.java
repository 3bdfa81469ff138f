// Stand-in for the start-up ad SDK's options (brand colour, app key and id): nothing is kept.
package unnamed;

public class AdOptions {
    public AdOptions setResId(int colorRes) {
        return this;
    }

    public AdOptions setAppKey(String appKey) {
        return this;
    }

    public AdOptions setAppId(String appId) {
        return this;
    }
}
