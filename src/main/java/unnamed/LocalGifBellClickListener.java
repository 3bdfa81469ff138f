/*
 * Forwards a click on the bell view to LocalFragment.gifBellClicked. The DebouncingOnClickListener
 * base drops repeat clicks that come in quick succession and calls doClick for the first one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;
import com.lorvorio.editor.pdfreader.fragment.LocalFragment_ViewBinding;

public class LocalGifBellClickListener extends DebouncingOnClickListener {
    final LocalFragment_ViewBinding binding;
    final LocalFragment fragment;

    public LocalGifBellClickListener(LocalFragment_ViewBinding binding, LocalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.gifBellClicked();
    }
}
