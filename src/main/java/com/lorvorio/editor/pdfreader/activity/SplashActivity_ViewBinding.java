package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

import unnamed.PolicyClickListener;
import unnamed.StartButtonClickListener;

/**
 * Each findRequiredView call throws if its id is absent from the layout, so the layout must
 * contain all four views.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View agreementTextView;

  private View startButtonView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.viewStart = Utils.findRequiredView(source, R.id.viewStart, "field 'viewStart'");
    view = Utils.findRequiredView(source, R.id.splashAgreementText, "field 'splashAgreementText' and method 'onPolicy'");
    target.splashAgreementText = Utils.castView(view, R.id.splashAgreementText, "field 'splashAgreementText'", TextView.class);
    // Kept so unbind can still detach the listener after target.splashAgreementText is cleared.
    agreementTextView = view;
    view.setOnClickListener(new PolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonStart, "method 'onStartButton'");
    startButtonView = view;
    view.setOnClickListener(new StartButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.viewStart = null;
    target.splashAgreementText = null;

    // The listeners hold this binding and the target, so removing them releases both.
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
