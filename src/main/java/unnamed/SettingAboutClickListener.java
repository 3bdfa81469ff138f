/*
 * Click handler on SettingActivity that opens AboutActivity through the activity's static
 * openActivity helper.
 */
package unnamed;

import android.view.View;

import com.lorvorio.editor.pdfreader.AboutActivity;
import com.lorvorio.editor.pdfreader.activity.SettingActivity;

public class SettingAboutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.openActivity(activity, AboutActivity.class);
    }
}
