/*
 * Grid row holder for one PdfFile. bindPdf loads a cached cover image from the adapter's
 * directory, or a placeholder if there is none, sized to the adapter's item dimensions. It then
 * fills in the title and summary. Taps on the row or its menu view go to the adapter's listeners
 * with the file that was bound last.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import com.lorvorio.editor.pdfreader.R;

import java.io.File;

import unnamed.PdfFile;
import unnamed.AppUtils;

class LocalAdapter$PDFViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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
    /**
     * Set on every bind so that a recycled holder reports the file it shows now.
     */
    private PdfFile pdfItem;
    final LocalAdapter adapter;

    LocalAdapter$PDFViewHolder(LocalAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    final void bindPdf(PdfFile pdfFile) {
        // A null file leaves the views unchanged from the previous bind.
        if (pdfFile == null) return;
        // Cover path: the adapter directory plus the sanitized file path plus "_0".
        String imagePath = adapter.pdfDir + AppUtils.sanitizeFileName(pdfFile.getPath()) + "_0";
        File image = new File(imagePath);
        // Both branches resize to itemWidth by itemHeight and center-crop, so rows keep the same
        // size whether or not a cover exists.
        if (image.exists())
            Picasso.get()
                    .load(image)
                    .resize(adapter.itemWidth, adapter.itemHeight)
                    .placeholder(R.drawable.ic_placeholder)
                    .centerCrop()
                    .into(ivCover);
        else
            Picasso.get()
                    .load(R.drawable.ic_placeholder)
                    .resize(adapter.itemWidth, adapter.itemHeight)
                    .centerCrop()
                    .into(ivCover);
        this.pdfItem = pdfFile;

        // replace removes every ".pdf" in the path, not only a trailing one: "a.pdf" becomes "a".
        tvTitle.setText(pdfFile.getPath().replace(".pdf", ""));
        tvTime.setText(pdfFile.getSummary());
        // Listeners are set again on each bind; the holder handles both views itself in onClick.
        viewMenu.setOnClickListener(this);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                if (adapter.pdfClickListener != null) {
                    // The position is read at tap time and can be NO_POSITION if the row is being
                    // removed.
                    adapter.pdfClickListener.onItemAction(pdfItem, getAdapterPosition());
                }
                break;
            case R.id.view_menu:
                if (adapter.menuClickListener != null) {
                    adapter.menuClickListener.onItemClick(v, pdfItem);
                }
                break;
        }
    }
}
