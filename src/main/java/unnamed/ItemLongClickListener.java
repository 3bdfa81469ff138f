package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Forwards a long press to the adapter's onItemLongClick hook and returns true. Android then
 * treats the press as consumed, so no ordinary click is delivered for it.
 */
class ItemLongClickListener implements View.OnLongClickListener {

    final BaseListAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final Object item;

    ItemLongClickListener(BaseListAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.onItemLongClick(holder, view, item);
        return true;
    }

}
