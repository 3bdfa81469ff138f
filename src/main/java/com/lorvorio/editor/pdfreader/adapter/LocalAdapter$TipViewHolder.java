/*
 * Grid row holder for a tip item. bindTip writes the tip's title and summary and makes the whole
 * row clickable. A tap on the row or on launch_tip opens RelaxNoticeActivity through openTip.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

import unnamed.TipClickListener;
import unnamed.ItemBuilder;

public class LocalAdapter$TipViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_tip_desc)
    TextView tvTipDesc;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;

    final LocalAdapter adapter;

    /**
     * Static entry point that gives code outside this class access to the private openTip.
     */
    public static void launchTip(LocalAdapter$TipViewHolder holder) {
        holder.openTip();
    }

    LocalAdapter$TipViewHolder(LocalAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    void bindTip(ItemBuilder tipItem) {

        tvTipDesc.setText(tipItem.getSummary());
        tvTipTitle.setText(tipItem.getTitle());
        // A new listener is created on every bind, wrapping this holder.
        itemView.setOnClickListener(new TipClickListener(this));
    }



    /**
     * ButterKnife wires this method through the generated binding, not through this annotation at
     * runtime.
     */
    @OnClick(R.id.launch_tip)
    public void onLaunchTipClicked() {
        openTip();
    }

    private void openTip() {
        Log.d("ALEXK", "openTip: ");
        // The adapter context starts the activity; setFlags replaces any other flags with NEW_TASK
        // only.
        adapter.context.startActivity(new Intent(adapter.context, RelaxNoticeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
