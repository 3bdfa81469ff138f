/*
 * Binds RecentAdapter$PDFViewHolder's five view fields from a row view and clears them on unbind.
 * The constructor runs from ButterKnife.bind in the holder, and each lookup throws if its id is
 * missing or has the wrong type. unbind works once and throws after that.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

public class RecentAdapter$PDFViewHolder_ViewBinding implements Unbinder {
  private RecentAdapter$PDFViewHolder target;

  @UiThread
  public RecentAdapter$PDFViewHolder_ViewBinding(RecentAdapter$PDFViewHolder target, View source) {
    this.target = target;

    // view and viewMenu are looked up without a type check because the holder keeps them as plain
    // View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewMenu = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAdapter$PDFViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.viewMenu = null;
  }
}
