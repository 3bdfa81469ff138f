package unnamed;

import com.lorvorio.editor.pdfreader.activity.SplashAdActivity;

/**
 * One colour theme of the splash ad screen: the header and button backgrounds. The activity
 * argument is unused.
 */
public class ThemeItem {
    private final int headerBackgroundRes;
    private final int buttonBackgroundRes;

    public ThemeItem(SplashAdActivity activity, int headerBackgroundRes, int buttonBackgroundRes) {
        this.headerBackgroundRes = headerBackgroundRes;
        this.buttonBackgroundRes = buttonBackgroundRes;
    }

    public int getHeaderBackgroundRes() {
        return headerBackgroundRes;
    }

    public int getButtonBackgroundRes() {
        return buttonBackgroundRes;
    }
}
