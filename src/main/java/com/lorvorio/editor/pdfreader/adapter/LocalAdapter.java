/*
 * RecyclerView adapter for a mixed list. PdfFile entries become PDF grid cells, and every other
 * entry is treated as a tip and cast to ItemBuilder. The constructor reads the screen width to fix
 * the cell size and the cover directory, which both holder types read through package-private
 * fields. The adapter also holds the listeners that PDF holders call when tapped. The replace
 * methods change the list passed to the constructor in place and then refresh all rows.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorvorio.editor.pdfreader.R;

import java.util.List;

import unnamed.OnItemActionListener;
import unnamed.OnItemClickListener;
import unnamed.PdfFile;
import unnamed.ItemBuilder;
import unnamed.AppUtils;

public class LocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_PDF = 0;
    private final int TYPE_TIP = 1;
    /**
     * Held by reference and never copied: replaceItems and replacePdfItems clear and refill this
     * same list.
     */
    private List<Object> items;
    OnItemClickListener menuClickListener;
    OnItemActionListener pdfClickListener;
    private LayoutInflater inflater;
    Context context;
    /**
     * Cell size in pixels, computed once in the constructor and used to resize every cover image.
     */
    int itemWidth, itemHeight;
    private int screenWidth;
    String pdfDir;

    public LocalAdapter(Context context, List<Object> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;
        pdfDir = AppUtils.getExternalAppDir(context) + "/";
        // The context must be an Activity, because the cast is needed to read the display size.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.screenWidth = point.x;
        // Example: for a screen width of 1080, itemWidth is (1080 - 24) / 2 = 528 and itemHeight
        // is (int)(528 * 1.3593156) = 717.
        itemWidth = (this.screenWidth - 24) / 2;
        itemHeight = (int) (itemWidth * 1.3593156F);
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a PdfFile, null included, is given the tip type.
        return items.get(position) instanceof PdfFile ? TYPE_PDF : TYPE_TIP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {

            case TYPE_PDF:
                return new LocalAdapter$PDFViewHolder(this, inflater.inflate(R.layout.local_item_base, parent, false));

            case TYPE_TIP:
                return new LocalAdapter$TipViewHolder(this, inflater.inflate(R.layout.local_item_ads, parent, false));

        }

        // getItemViewType returns only 0 or 1, so this line is not reached for this adapter's own
        // types.
        return null;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is caught and printed, including a failed cast when a
        // tip-type entry is not an ItemBuilder, and that row is left unbound.
        try {
            switch (holder.getItemViewType()) {
                case TYPE_PDF:
                    LocalAdapter$PDFViewHolder pdfViewHolder = (LocalAdapter$PDFViewHolder) holder;
                    final PdfFile pdfFile = (PdfFile) items.get(position);
                    if (pdfFile != null) {
                        pdfViewHolder.bindPdf(pdfFile);
                    }
                    break;

                case TYPE_TIP:
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    // Only in a staggered grid is a tip made full span, so it takes up a whole row
                    // across every column.
                    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams tipLayoutParams =
                                (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        tipLayoutParams.setFullSpan(true);
                        holder.itemView.setLayoutParams(tipLayoutParams);
                    }

                    final LocalAdapter$TipViewHolder tipViewHolder = (LocalAdapter$TipViewHolder) holder;
                    final ItemBuilder tipItem = (ItemBuilder) items.get(position);
                    if (tipItem != null) {
                        tipViewHolder.bindTip(tipItem);
                    }
                    break;

            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The argument must be a different list from the backing one, because clear runs before addAll
     * and would otherwise leave the list empty.
     */
    public void replaceItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setMenuClickListener(OnItemClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setPdfClickListener(OnItemActionListener pdfClickListener) {
        this.pdfClickListener = pdfClickListener;
    }

    /**
     * Same as replaceItems but limited to PdfFile entries, so after this call no tip rows remain.
     */
    public void replacePdfItems(List<PdfFile> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
