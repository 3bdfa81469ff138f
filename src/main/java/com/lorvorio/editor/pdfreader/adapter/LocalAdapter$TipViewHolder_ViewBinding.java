/*
 * ButterKnife binder for the tip holder. It assigns the title and description views and attaches a
 * click listener to launch_tip. unbind clears both views and detaches that listener.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

import unnamed.TipLaunchClickListener;

public class LocalAdapter$TipViewHolder_ViewBinding implements Unbinder {
  private LocalAdapter$TipViewHolder target;

  /**
   * Kept so that unbind can remove the listener, because the holder has no field for this view.
   */
  private View launchTipButton;

  @UiThread
  public LocalAdapter$TipViewHolder_ViewBinding(final LocalAdapter$TipViewHolder target,
      View source) {
    this.target = target;

    target.tvTipDesc = Utils.findRequiredViewAsType(source, R.id.tv_tip_desc, "field 'tvTipDesc'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    // The label names onLaunchTipClicked, which the error message uses if launch_tip is missing.
    View view = Utils.findRequiredView(source, R.id.launch_tip, "method 'onLaunchTipClicked'");
    launchTipButton = view;
    // The listener holds both this binding and the holder.
    view.setOnClickListener(new TipLaunchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAdapter$TipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipDesc = null;
    target.tvTipTitle = null;

    // Removing the listener stops the button from keeping a reference to the holder through the
    // listener after unbind.
    launchTipButton.setOnClickListener(null);
    launchTipButton = null;
  }
}
