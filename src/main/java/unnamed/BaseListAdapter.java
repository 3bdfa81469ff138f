/*
 * Generic RecyclerView adapter base. Subclasses supply the row layout, view holder creation and
 * item binding, while this class inflates rows and binds items by position. Clicks and long
 * presses go through small listener objects back to the overridable onItemClick and
 * onItemLongClick hooks. The list passed in is kept and changed in place by replaceItems and
 * clearItems.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseListAdapter<O, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private Context context;
    private LayoutInflater inflater;
    private List<O> items = null;

    public BaseListAdapter(Context context, List<O> items) {
        this.context = context;
        // A null list becomes a fresh empty list, so later clear and addAll calls have a list to
        // work on. Otherwise the caller's own list is stored as is, not copied, so changes made
        // here show in it.
        this.items = items == null ? new ArrayList<>(0) : items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    abstract public int getLayoutRes();

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes when items before it are inserted
        // or removed.
        return i;
    }

    @Override
    public void onBindViewHolder(VH holder, int pos) {
        View itemView = holder.itemView;
        O item = items.get(pos);
        bindItem(holder, item);
        // New listeners are made on every bind. Each captures the item at this position, so a
        // click reports the item the row currently shows until the row is bound again.
        itemView.setOnClickListener(new ItemClickListener(this, holder, item));
        itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, item));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup group, int type) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself; the
        // parent is passed only so the row's layout params resolve.
        return createViewHolder(inflater.inflate(getLayoutRes(), group, false));
    }

    protected abstract VH createViewHolder(View view);

    protected void onItemClick(VH holder, View view, O item) {
    }

    protected abstract void bindItem(VH holder, O item);

    protected void onItemLongClick(VH holder, View view, O item) {
    }

    public BaseListAdapter<O, VH> replaceItems(List<O> items) {
        // Null input is ignored. The update is skipped only when the list already holds the same
        // items in the same order.
        if (items != null && !this.items.equals(items)) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
        return this;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            // This notifies even when the list was already empty.
            notifyDataSetChanged();
        }
    }
}
