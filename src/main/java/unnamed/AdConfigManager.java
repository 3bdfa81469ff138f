/*
 * Builds one RemoteAdConfig for each manager, first asking the remote config to fetch when it
 * reports that a fetch is needed. getConfig then returns that same object every time.
 */
package unnamed;

import android.content.Context;

import com.rxconfig.app.RxConfigApp;

public class AdConfigManager {

    private AdConfig config;

    public AdConfigManager(Context context) {
        // The fetch check runs before the config object is built and reads its nodes.
        fetchConfigIfNeeded();

        config = new RemoteAdConfig(context);
    }

    public AdConfig getConfig() {
        return config;
    }

    private void fetchConfigIfNeeded() {
        if (RxConfigApp.mustFetch()) {
            RxConfigApp.fetch();
        }
    }

}
