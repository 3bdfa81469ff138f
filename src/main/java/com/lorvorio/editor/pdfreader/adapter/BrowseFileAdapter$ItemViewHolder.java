/*
 * Row holder for the browse list: ButterKnife fills the cover image and title fields from the row
 * view, and BrowseFileAdapter writes them in bindItem.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvorio.editor.pdfreader.R;

class BrowseFileAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover)
    ImageView mIvCoverImageView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public BrowseFileAdapter$ItemViewHolder(View itemView) {
        super(itemView);
        // Binding here means that iv_cover and tv_title must exist in the row layout.
        ButterKnife.bind(this, itemView);
    }
}
