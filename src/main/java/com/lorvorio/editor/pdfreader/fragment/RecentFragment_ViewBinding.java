/*
 * Binds RecentFragment's views in ButterKnife style. The constructor looks up each id in the
 * inflated source, casts the view where a type is given and writes it into the fragment's fields.
 * It gives four views listener objects that forward taps to fragment methods. It also keeps those
 * four views so that unbind can later detach their listeners and drop every reference. The quoted
 * description strings name the field or method in the exception findRequiredView throws when an id
 * is missing from the layout.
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

import unnamed.RecentBrowseClickListener;
import unnamed.RecentGifBellClickListener;
import unnamed.RecentSettingsClickListener;
import unnamed.RecentTurnOnClickListener;

/**
 * Connects RecentFragment's view fields and its four click methods to the inflated layout. unbind
 * clears them and may be called only once.
 */
public class RecentFragment_ViewBinding implements Unbinder {
  private RecentFragment target;

  /**
   * These four views are kept only so that unbind can remove their listeners.
   */
  private View giftBellView;

  private View settingView;

  private View turnOnNextView;

  private View openFileView;

  @UiThread
  public RecentFragment_ViewBinding(final RecentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recent, "field 'recyclerView'", RecyclerView.class);
    // ivGiftBell is both a field and a click target, so it is found once and then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.ivGiftBell, "field 'ivGiftBell' and method 'gifBellClicked'");
    target.ivGiftBell = Utils.castView(view, R.id.ivGiftBell, "field 'ivGiftBell'", ImageView.class);
    giftBellView = view;
    view.setOnClickListener(new RecentGifBellClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'openSettings'");
    // ivSetting is stored uncast, as a plain View.
    target.ivSetting = view;
    settingView = view;
    view.setOnClickListener(new RecentSettingsClickListener(this, target));
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
    target.viewNotice = Utils.findRequiredView(source, R.id.layoutNoti, "field 'viewNotice'");
    // tvTurnOnNext and tvBtnOpenFile are bound only for their clicks and have no fragment field.
    view = Utils.findRequiredView(source, R.id.tvTurnOnNext, "method 'turnOnNext'");
    turnOnNextView = view;
    view.setOnClickListener(new RecentTurnOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvBtnOpenFile, "method 'browseFile'");
    openFileView = view;
    view.setOnClickListener(new RecentBrowseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other work, which is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.ivGiftBell = null;
    target.ivSetting = null;
    target.mToolbar = null;
    target.mTvToolbar = null;
    target.viewNotice = null;

    // Each listener holds this binding and the fragment, so it is detached before the view
    // reference is dropped.
    giftBellView.setOnClickListener(null);
    giftBellView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    turnOnNextView.setOnClickListener(null);
    turnOnNextView = null;
    openFileView.setOnClickListener(null);
    openFileView = null;
  }
}
