// Stand-in for the platform bootstrap that the remote-config SDK needs; nothing to start here.
package unnamed;

import android.content.Context;

public final class ConfigBootstrap {
    public static void init(Context context) {
    }
}
