/*
 * Click listener bound to one tip row holder. Each click calls the holder class's static launchTip
 * with that holder.
 */
package unnamed;

import android.view.View;

import com.lorvorio.editor.pdfreader.adapter.LocalAdapter$TipViewHolder;

public class TipClickListener implements View.OnClickListener {

    final LocalAdapter$TipViewHolder holder;

    public TipClickListener(LocalAdapter$TipViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LocalAdapter$TipViewHolder.launchTip(holder);
    }

}
