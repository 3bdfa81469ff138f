// Stand-in for the start-up ad SDK initialised by the application: no ad ever fills, so init does
// nothing.
package unnamed;

import android.content.Context;

public final class AdSdk {
    public static void init(Context context, AdOptions options, AdCallbacks callbacks) {
    }
}
