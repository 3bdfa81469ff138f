package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.lorvorio.editor.pdfreader.R;

import unnamed.LayoutCounterClickListener;

/**
 * Binds fourteen views, and each findRequiredView throws if its id is missing from the layout.
 * Only layout_counter gets a click listener, which routes to onLayoutCounterClicked.
 */
public class SplashAdActivity_ViewBinding implements Unbinder {
  private SplashAdActivity target;

  private View layoutCounterView;

  @UiThread
  public SplashAdActivity_ViewBinding(final SplashAdActivity target, View source) {
    this.target = target;

    View view;
    target.adView = Utils.findRequiredView(source, R.id.adView, "field 'adView'");
    target.tvSkipTime = Utils.findRequiredViewAsType(source, R.id.tvSkipTime, "field 'tvSkipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_counter, "field 'layoutCounter' and method 'onLayoutCounterClicked'");
    target.layoutCounter = Utils.castView(view, R.id.layout_counter, "field 'layoutCounter'", LinearLayout.class);
    // Kept separately because unbind nulls target.layoutCounter but must still remove the
    // listener.
    layoutCounterView = view;
    view.setOnClickListener(new LayoutCounterClickListener(this, target));
    target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.headerBackground = Utils.findRequiredView(source, R.id.headerBackground, "field 'headerBackground'");
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.imAdBanner = Utils.findRequiredViewAsType(source, R.id.im_ad_banner, "field 'imAdBanner'", ImageView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.ivAdIcon, "field 'ivAdIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAdDetails = Utils.findRequiredViewAsType(source, R.id.tvAdDetails, "field 'tvAdDetails'", TextView.class);
    target.btAdButton = Utils.findRequiredViewAsType(source, R.id.bt_ad_button, "field 'btAdButton'", Button.class);
    target.mvFbAd = Utils.findRequiredViewAsType(source, R.id.mvFbAd, "field 'mvFbAd'", MediaView.class);
    target.layoutAdchoiceIcon = Utils.findRequiredViewAsType(source, R.id.layout_adchoice_icon, "field 'layoutAdchoiceIcon'", LinearLayout.class);
    target.ivAdTitleLogo = Utils.findRequiredViewAsType(source, R.id.iv_ad_title_logo, "field 'ivAdTitleLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAdActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of the discarded
    // layout.
    target.adView = null;
    target.tvSkipTime = null;
    target.layoutCounter = null;
    target.tvGreeting = null;
    target.headerBackground = null;
    target.tvSkip = null;
    target.imAdBanner = null;
    target.ivAdIcon = null;
    target.tvTitle = null;
    target.tvAdDetails = null;
    target.btAdButton = null;
    target.mvFbAd = null;
    target.layoutAdchoiceIcon = null;
    target.ivAdTitleLogo = null;

    // The listener was built with this binding and the activity, so detaching it releases both.
    layoutCounterView.setOnClickListener(null);
    layoutCounterView = null;
  }
}
