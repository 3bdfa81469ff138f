/*
 * ButterKnife binder for the PDF row holder. It assigns the five views by id and clears them once
 * in unbind.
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

public class LocalAdapter$PDFViewHolder_ViewBinding implements Unbinder {
  private LocalAdapter$PDFViewHolder target;

  @UiThread
  public LocalAdapter$PDFViewHolder_ViewBinding(LocalAdapter$PDFViewHolder target, View source) {
    this.target = target;

    // view and view_menu are looked up without a type check because the holder stores them as
    // plain View; the other three must match their declared types.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewMenu = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAdapter$PDFViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.viewMenu = null;
  }
}
