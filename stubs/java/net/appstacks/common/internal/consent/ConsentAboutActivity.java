// Stand-in for the AppStacks consent SDK's about screen: app name and version, a "check update" button
// calling onCheckUpdateClicked and a "feedback" button calling onFeedbackClicked, hidden when a()
// ("hide feedback") is true.
package net.appstacks.common.internal.consent;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvorio.editor.pdfreader.R;

public abstract class ConsentAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity_consent);
        ((TextView) findViewById(R.id.about_tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.about_tv_version)).setText(getString(R.string.about_version, version));
        if (a()) {
            findViewById(R.id.about_btn_feedback).setVisibility(View.GONE);
        }
    }

    public abstract void onCheckUpdateClicked(View v);

    public abstract void onFeedbackClicked(View v);

    public abstract boolean a();
}
