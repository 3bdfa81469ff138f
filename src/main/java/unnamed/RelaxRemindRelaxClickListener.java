/*
 * Butter Knife click handler that forwards a tap on RelaxRemindActivity's relax button to
 * onRelaxButtonClicked; DebouncingOnClickListener filters rapid repeat taps first.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.RelaxRemindActivity;
import com.lorvorio.editor.pdfreader.activity.RelaxRemindActivity_ViewBinding;

public class RelaxRemindRelaxClickListener extends DebouncingOnClickListener {
    final RelaxRemindActivity_ViewBinding binding;
    final RelaxRemindActivity activity;

    public RelaxRemindRelaxClickListener(RelaxRemindActivity_ViewBinding binding, RelaxRemindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onRelaxButtonClicked();
    }
}
