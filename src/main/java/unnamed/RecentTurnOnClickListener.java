/*
 * Routes a click to RecentFragment.turnOnNext. The DebouncingOnClickListener base drops clicks
 * that arrive in quick succession, so a burst of taps runs the action once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment_ViewBinding;

public class RecentTurnOnClickListener extends DebouncingOnClickListener {
    final RecentFragment_ViewBinding binding;
    final RecentFragment fragment;

    public RecentTurnOnClickListener(RecentFragment_ViewBinding binding, RecentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.turnOnNext();
    }
}
