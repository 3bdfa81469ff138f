/*
 * Binds SettingActivity's three view fields and its two click methods. The constructor looks up
 * each view by id in source, and unbind clears the fields and listeners, throwing if it is called
 * a second time.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

import unnamed.SettingTempHideClickListener;
import unnamed.SettingBackClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewNeckRemind;

  private View viewBack;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettingNeckStatus = Utils.findRequiredViewAsType(source, R.id.tv_setting_neck_status, "field 'tvSettingNeckStatus'", TextView.class);
    target.tvSettingNeckTitle = Utils.findRequiredViewAsType(source, R.id.tv_setting_title, "field 'tvSettingNeckTitle'", TextView.class);
    target.layoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'layoutAboutUs'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.layout_btn_setting_neck_remind, "method 'onClickTempHideFloating'");
    viewNeckRemind = view;
    // The row's listener is built with this binding and the activity, and the row itself is kept
    // so unbind can detach it.
    view.setOnClickListener(new SettingTempHideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "method 'backPressed'");
    viewBack = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingNeckStatus = null;
    target.tvSettingNeckTitle = null;
    target.layoutAboutUs = null;

    // Detaching both listeners drops their references to the activity before the view fields are
    // released.
    viewNeckRemind.setOnClickListener(null);
    viewNeckRemind = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
