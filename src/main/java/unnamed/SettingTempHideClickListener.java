/*
 * Click handler from SettingActivity's Butter Knife binding that calls onClickTempHideFloating for
 * the bound view, with rapid repeat taps filtered by DebouncingOnClickListener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.SettingActivity;
import com.lorvorio.editor.pdfreader.activity.SettingActivity_ViewBinding;

public class SettingTempHideClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    public SettingTempHideClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickTempHideFloating();
    }
}
