/*
 * Screen event listener that holds the application object. Its view and activity callbacks are
 * both empty, so any events passed to it have no effect.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvorio.editor.pdfreader.BaseApplication;

public class AppLoadingListener implements ScreenEventListener {

    final BaseApplication application;

    public AppLoadingListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onViewEvent(String s, View view) {

    }

    @Override
    public void onActivityEvent(String s, Activity activity) {

    }
}
