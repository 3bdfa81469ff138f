/*
 * Binds the landing page: it assigns the feature row, title and close icon to the activity's
 * fields, and attaches a LandingCloseListener to the close icon and a LandingRemindListener to the
 * remind row. It keeps both clicked views so unbind can remove their listeners after clearing the
 * fields.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

import unnamed.LandingCloseListener;
import unnamed.LandingRemindListener;

public class LandingPage_ViewBinding implements Unbinder {
  private LandingPage target;

  private View viewClose;

  private View viewRemindNeck;

  @UiThread
  public LandingPage_ViewBinding(final LandingPage target, View source) {
    this.target = target;

    View view;
    target.viewFeatureNeck = Utils.findRequiredView(source, R.id.view_feature_neck, "field 'viewFeatureNeck'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = view;
    viewClose = view;
    view.setOnClickListener(new LandingCloseListener(this, target));
    // The remind row gets only a click listener; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.view_remind_neck, "method 'enableRemindNeck'");
    viewRemindNeck = view;
    view.setOnClickListener(new LandingRemindListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingPage target = this.target;
    // unbind is single use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFeatureNeck = null;
    target.tvTitle = null;
    target.ivClose = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRemindNeck.setOnClickListener(null);
    viewRemindNeck = null;
  }
}
