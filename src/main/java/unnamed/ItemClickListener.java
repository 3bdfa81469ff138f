package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Forwards a click on a bound row to the adapter's onItemClick hook, with the holder and item
 * captured when the row was bound.
 */
class ItemClickListener implements View.OnClickListener {

    final BaseListAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final Object item;

    ItemClickListener(BaseListAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(holder, view, item);
    }

}
