// Stand-in for the AppPlatform runtime-permission SDK's guide launcher: it opens the settings screen
// of a special permission (the SDK's overlay that points at the switch is left out).
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class GuideLauncher {

    public static void launch(Activity activity, GuideOptions options, Intent settingsIntent) {
        activity.startActivity(settingsIntent);
    }
}
