/*
 * Feeds a RecyclerView with one ad row followed by PDF rows. Position 0 always gets the ad view
 * type and a full-span layout in a staggered grid; every other position is cast to PdfFile and
 * bound by a PDF holder. The constructor measures the screen once to size cover thumbnails. The
 * holders read those sizes, the PDF directory, the context and the two click listeners straight
 * from this adapter's package fields. replaceItems rebuilds the list with a placeholder object at
 * index 0 so item positions line up with the view types.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvorio.editor.pdfreader.R;

import java.util.List;

import unnamed.AppUtils;
import unnamed.OnItemActionListener;
import unnamed.OnItemClickListener;
import unnamed.PdfFile;

public class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be an Activity, since the constructor casts it to read the display size.
     */
    Context context;

    /**
     * Shared with the caller; insertItem and replaceItems change it in place.
     */
    private List<Object> items;

    private LayoutInflater inflater;
    OnItemClickListener menuClickListener;
    OnItemActionListener itemClickListener;
    String pdfDirectory;
    int thumbWidth, thumbHeight;

    private final int TYPE_ADS = 0;

    private final int TYPE_PDF = 1;

    public boolean loadingAds = false;

    public RecentAdapter(Context context, List<Object> files) {
        this.items = files;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The trailing slash lets holders append a sanitized file name directly to build a cover
        // path.
        pdfDirectory = AppUtils.getExternalAppDir(context) + "/";

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Two thumbnails per row. For a 1080 px wide screen the width is (1080 - 24) / 2 = 528 px
        // and the height is (int)(528 × 1.3593156) = 717 px.
        thumbWidth = (point.x - 24) / 2;
        thumbHeight = (int) (thumbWidth * 1.3593156f);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, not on the object stored there, so index 0 must hold
        // the ad placeholder.
        switch(position) {
            case 0:
                return TYPE_ADS;
            default:
                return TYPE_PDF;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case TYPE_ADS:
                return new RecentAdapter$AdsViewHolder(this, inflater.inflate(R.layout.item_home_ads, parent, false));
            case TYPE_PDF:
                return new RecentAdapter$PDFViewHolder(this, inflater.inflate(R.layout.item_home_pdf, parent, false));
        }
        // Not reached for the two types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (holder.getItemViewType()) {
                case TYPE_ADS:
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

                    // Full span makes the ad row cover every column under a
                    // StaggeredGridLayoutManager; layout params from other managers are left
                    // unchanged.
                    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)layoutParams;
                        lp.setFullSpan(true);
                        holder.itemView.setLayoutParams(lp);
                    }

                    if (holder instanceof RecentAdapter$AdsViewHolder) {
                        ((RecentAdapter$AdsViewHolder)holder).loadAd();
                    }
                    break;
                case TYPE_PDF:
                    if (holder instanceof RecentAdapter$PDFViewHolder) {
                        RecentAdapter$PDFViewHolder pdfViewHolder = (RecentAdapter$PDFViewHolder)holder;
                        // The cast throws if a non-PdfFile sits past index 0; the catch below logs
                        // it and leaves the row unbound.
                        PdfFile pdfFile = (PdfFile)items.get(position);

                        if (pdfFile != null) {
                            pdfViewHolder.bind(pdfFile);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the ad placeholder too, so n files give n + 1 rows.
        return this.items.size();
    }

    /**
     * Always inserts at index 0, the slot getItemViewType treats as the ad.
     */
    public void insertItem(Object object) {
        items.add(0, object);
        notifyItemInserted(0);
    }

    public void replaceItems(List<PdfFile> files) {
        // Clears and refills the shared list in place.
        items.clear();
        items.addAll(files);
        // Position 0 is reserved for the ad slot
        insertItem(new Object());
        // A full refresh after the single-item notification rebinds every row for the new
        // contents.
        notifyDataSetChanged();
    }

    public void setMenuClickListener(OnItemClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setItemClickListener(OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
