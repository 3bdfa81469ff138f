// Stand-in for the AdMatrix splash's text-ad helper: no ad ever fills, so setup does nothing.
package unnamed;

import android.app.Activity;
import android.widget.TextView;

public class SplashTextHelper {
    private static final SplashTextHelper instance = new SplashTextHelper();

    public static SplashTextHelper getInstance() {
        return instance;
    }

    public void setup(Activity activity, TextView textView) {
    }
}
