/*
 * Forwards a bell click to RecentFragment.gifBellClicked. The DebouncingOnClickListener base drops
 * repeat clicks that come in quick succession and calls doClick for the first one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment_ViewBinding;

public class RecentGifBellClickListener extends DebouncingOnClickListener {
    final RecentFragment_ViewBinding binding;
    final RecentFragment fragment;

    public RecentGifBellClickListener(RecentFragment_ViewBinding binding, RecentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.gifBellClicked();
    }
}
