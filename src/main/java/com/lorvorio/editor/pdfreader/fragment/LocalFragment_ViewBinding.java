/*
 * Butter Knife binding for LocalFragment. The constructor looks up each required view in the
 * inflated layout, casts it and writes it into the fragment's fields, then puts a
 * LocalGifBellClickListener on the gift bell. unbind clears those fields and the listener, and it
 * may be called only once.
 */
package com.lorvorio.editor.pdfreader.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

import unnamed.LocalGifBellClickListener;

public class LocalFragment_ViewBinding implements Unbinder {
  private LocalFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the fragment's ivGiftBell field
   * has been nulled.
   */
  private View giftBellView;

  @UiThread
  public LocalFragment_ViewBinding(final LocalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout.
    // The quoted text only labels that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivGiftBell, "field 'ivGiftBell' and method 'gifBellClicked'");
    target.ivGiftBell = Utils.castView(view, R.id.ivGiftBell, "field 'ivGiftBell'", ImageView.class);
    giftBellView = view;
    view.setOnClickListener(new LocalGifBellClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolbar = null;
    target.mTvToolbar = null;
    target.ivGiftBell = null;

    // Detaching the listener drops its reference to the fragment.
    giftBellView.setOnClickListener(null);
    giftBellView = null;
  }
}
