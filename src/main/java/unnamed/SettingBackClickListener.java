/*
 * Click handler from SettingActivity's Butter Knife binding that calls the activity's backPressed
 * method, with rapid repeat taps filtered by DebouncingOnClickListener before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.SettingActivity;
import com.lorvorio.editor.pdfreader.activity.SettingActivity_ViewBinding;

public class SettingBackClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    public SettingBackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.backPressed();
    }
}
