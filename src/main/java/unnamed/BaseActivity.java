/*
 * Base for the app's activities. onCreate asks the subclass for its layout through onLayout,
 * installs it, binds annotated views with ButterKnife, runs the remote-config hook and records the
 * display size. The type parameter tells whether onLayout returns a layout resource id or a ready
 * View.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base activity implementation for activity.
 *
 */
public abstract class BaseActivity<ViewId> extends AppCompatActivity {

    /**
     * Display size in pixels, filled near the end of onCreate, so it is null before then.
     */
    protected Point size;
    protected AppLogEvent appLogEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An Integer is used as a layout resource id and a View is set directly; any other type
        // throws UnsupportedOperationException.
        ViewId viewId = onLayout();
        if (viewId instanceof Integer) setContentView((int) viewId);
        else if (viewId instanceof View) {
            try {
                setContentView((View) viewId);
            } catch (Exception e) {
                throw new UnsupportedOperationException("Unsupported: " + viewId.getClass().getName());
            }
        } else
            throw new UnsupportedOperationException("Unsupported: " + viewId.getClass().getName());
        // Binding must come after setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);
        // Calls onTaskRemoteConfigSuccess at once, so a subclass override runs before size and
        // appLogEvent are set.
        initRemoteConfig();
        Display display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        appLogEvent = AppLogEvent.getInstance();
    }

    protected void onTaskRemoteConfigSuccess() {

    }

    /**
     * The body is empty; the annotations ask for a non-null event name of 1 to 32 characters.
     */
    public void logFireBaseEvent(@NonNull @Size(max = 32L, min = 1L) String log, Bundle bundle) {

    }

    private void initRemoteConfig() {
        onTaskRemoteConfigSuccess();
    }

    protected abstract ViewId onLayout();

    protected void showToast(String content) {
        Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }

    protected void startActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }
}
