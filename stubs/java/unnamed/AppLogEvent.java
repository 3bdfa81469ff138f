// Stand-in for the analytics (Firebase Analytics) wrapper: events only go to logcat.
package unnamed;

import android.util.Log;

public final class AppLogEvent {
    private static final AppLogEvent instance = new AppLogEvent();

    public static AppLogEvent getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        Log.d("AppLogEvent", event);
    }
}
