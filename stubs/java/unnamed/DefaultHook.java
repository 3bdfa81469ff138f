// Replacement for the default global hook: logs an uncaught exception, then hands it on.
package unnamed;

import android.util.Log;

public class DefaultHook implements Thread.UncaughtExceptionHandler {
    Thread.UncaughtExceptionHandler previous;

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("DefaultHook", "Uncaught exception in " + thread.getName(), error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
