/*
 * Runnable that, when run, sets the main activity's exit-pending flag back to false through
 * MainActivity.setExitPending.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.MainActivity;

public class MainDelayedRunnable implements Runnable {
    final MainActivity activity;

    public MainDelayedRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setExitPending(activity, false);
    }
}
