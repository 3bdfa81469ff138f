/*
 * Shows one PDF entry in the recent list and forwards its clicks. bind loads a cover image, sets
 * the title and summary text, and registers this holder as the click listener for the row and its
 * menu view. onClick then routes each click to one of the adapter's two listeners by view id. The
 * file last passed to bind is kept so that clicks report the file being shown.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvorio.editor.pdfreader.R;
import com.squareup.picasso.Picasso;

import java.io.File;

import unnamed.AppUtils;
import unnamed.PdfFile;

class RecentAdapter$PDFViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final RecentAdapter adapter;
    /**
     * Set in bind; stays null until the first bind with a non-null file.
     */
    private PdfFile item;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_menu)
    View viewMenu;

    RecentAdapter$PDFViewHolder(RecentAdapter recentAdapter, View view) {
        super(view);
        this.adapter = recentAdapter;
        ButterKnife.bind(this, view);
    }

    /**
     * Null input returns early and leaves the row showing whatever it held before.
     */
    final void bind(PdfFile pdfFile) {
        if (pdfFile == null) {
            return;
        }
        // Cached thumbnail of the first page
        String coverPath = this.adapter.pdfDirectory + AppUtils.sanitizeFileName(pdfFile.getPath()) +
                "_0";
        File file = new File(coverPath);
        // With a cached cover, the file is resized and shows the placeholder while it loads.
        // Without one, the placeholder drawable itself is loaded at the same size, so grid cells
        // keep equal dimensions.
        if (file.exists()) {
            Picasso.get().load(file).resize(this.adapter.thumbWidth, this.adapter.thumbHeight).placeholder(R.drawable.place_holer).centerCrop().into(this.ivCover);
        } else {
            Picasso.get().load(R.drawable.place_holer).resize(this.adapter.thumbWidth, this.adapter.thumbHeight)
                    .centerCrop().into(this.ivCover);
        }
        this.item = pdfFile;
        // Removes every ".pdf" occurrence from the path, e.g. "report.pdf" becomes "report".
        this.tvTitle.setText(pdfFile.getPath().replace(".pdf", ""));
        this.tvTime.setText(pdfFile.getSummary());
        this.viewMenu.setOnClickListener(this);
        this.view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view:
                if (this.adapter.itemClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects moves since bind.
                    this.adapter.itemClickListener.onItemAction(this.item, getAdapterPosition());
                    return;
                }
                return;
            case R.id.view_menu:
                if (this.adapter.menuClickListener != null) {
                    // The menu listener gets the clicked view itself along with the file, not a
                    // position.
                    this.adapter.menuClickListener.onItemClick(view, this.item);
                    return;
                }
                return;
            // Clicks from any other id are ignored.
            default:
                return;
        }
    }
}
