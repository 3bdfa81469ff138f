/*
 * Browse list adapter on top of BaseListAdapter. For each FileItemState it shows an icon and a
 * name in ts_item_browse_file_type rows. A tap passes the item to an optional ResultCallback, and
 * long presses do nothing.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.content.Context;
import android.view.View;

import com.lorvorio.editor.pdfreader.R;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ResultCallback;
import unnamed.FileItemState;

public class BrowseFileAdapter extends BaseListAdapter<FileItemState, BrowseFileAdapter$ItemViewHolder> {
    /**
     * Optional; while it is null, taps on a row are ignored.
     */
    private ResultCallback itemClickListener;

    public BrowseFileAdapter(Context context, List<FileItemState> list) {
        super(context, list);
    }

    @Override
    protected BrowseFileAdapter$ItemViewHolder createViewHolder(View itemView) {
        return new BrowseFileAdapter$ItemViewHolder(itemView);
    }

    @Override
    protected void onItemClick(BrowseFileAdapter$ItemViewHolder holder, View view, FileItemState fileItemState) {
        if (itemClickListener != null) {
            // Passes the tapped item itself to the callback, not its position.
            itemClickListener.onResult(fileItemState);
        }
    }

    @Override
    protected void onItemLongClick(BrowseFileAdapter$ItemViewHolder holder, View view, FileItemState fileItemState) {

    }

    @Override
    protected void bindItem(BrowseFileAdapter$ItemViewHolder holder, FileItemState fileItemState) {
        // getIconRes must return a drawable resource id, since setImageResource takes it directly.
        holder.mIvCoverImageView.setImageResource(fileItemState.getIconRes());
        holder.mTvTitle.setText(fileItemState.getName());
    }

    public void setItemClickListener(ResultCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ts_item_browse_file_type;
    }
}
