// Stand-in for the start-up ad SDK's callback for the views and screens it shows.
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ScreenEventListener {
    void onViewEvent(String event, View view);

    void onActivityEvent(String event, Activity activity);
}
