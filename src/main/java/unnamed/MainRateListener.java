/*
 * Rating prompt callbacks for the main screen. Choosing to rate now stores the boolean "rated" as
 * true in preferences, and choosing later does nothing.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.MainActivity;

public class MainRateListener implements RateListener {
    final MainActivity activity;

    public MainRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRateNow() {
        PrefUtil.getInstance(activity).putBoolean("rated", true);
    }

    @Override
    public void onRateLate() {
    }
}
