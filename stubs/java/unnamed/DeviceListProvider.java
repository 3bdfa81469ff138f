// Stand-in for the ad SDK helper that lists AdMob test devices and gates interstitials: no test
// devices, and ads are always allowed (they never fill anyway).
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DeviceListProvider {
    public static List<String> getDeviceList() {
        return new ArrayList<>();
    }

    public static boolean isAdAllowed(Context context) {
        return true;
    }
}
