/*
 * Click listener for the tip launch button. ButterKnife's debouncing base drops further clicks
 * until the current one has been posted through, and only then calls doClick. doClick forwards to
 * the stored holder's onLaunchTipClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.adapter.LocalAdapter$TipViewHolder;
import com.lorvorio.editor.pdfreader.adapter.LocalAdapter$TipViewHolder_ViewBinding;

public class TipLaunchClickListener extends DebouncingOnClickListener {

    final LocalAdapter$TipViewHolder_ViewBinding binding;
    final LocalAdapter$TipViewHolder holder;

    public TipLaunchClickListener(LocalAdapter$TipViewHolder_ViewBinding binding, LocalAdapter$TipViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onLaunchTipClicked();
    }

}
