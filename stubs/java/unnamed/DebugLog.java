// Replacement for the ad SDK's debug logger: writes to logcat.
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
