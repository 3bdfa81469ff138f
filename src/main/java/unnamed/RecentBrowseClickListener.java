/*
 * Forwards a click to RecentFragment.browseFile. The DebouncingOnClickListener base drops repeat
 * clicks that come in quick succession before it calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment_ViewBinding;

public class RecentBrowseClickListener extends DebouncingOnClickListener {
    final RecentFragment fragment;
    final RecentFragment_ViewBinding binding;

    public RecentBrowseClickListener(RecentFragment_ViewBinding binding, RecentFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void doClick(View view) {
        fragment.browseFile();
    }
}
