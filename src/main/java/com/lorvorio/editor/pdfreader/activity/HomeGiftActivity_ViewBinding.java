/*
 * Ties the gift screen's layout to HomeGiftActivity: the constructor finds eleven views by id,
 * assigns them to the activity's fields and gives the close icon a HomeGiftClickListener. unbind
 * reverses this, clearing every field and the close icon's click listener. Lookups go through
 * findRequiredView or findRequiredViewAsType, which throw when an id is absent or the view has
 * another type, so the layout must hold every one of these ids.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.R;

import unnamed.HomeGiftClickListener;

public class HomeGiftActivity_ViewBinding implements Unbinder {
  private HomeGiftActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewExitAds;

  @UiThread
  public HomeGiftActivity_ViewBinding(final HomeGiftActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is looked up once and serves both as the ivExitAds field, after a cast check,
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_exit_ads, "field 'ivExitAds' and method 'exitAds'");
    target.ivExitAds = Utils.castView(view, R.id.iv_exit_ads, "field 'ivExitAds'", ImageView.class);
    viewExitAds = view;
    view.setOnClickListener(new HomeGiftClickListener(this, target));
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tvAdContent'", TextView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
    target.mCallToAction = Utils.findRequiredViewAsType(source, R.id.call_to_action, "field 'mCallToAction'", Button.class);
    target.viewAds = Utils.findRequiredViewAsType(source, R.id.view_ads, "field 'viewAds'", ViewGroup.class);
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'layoutAdContainer'", MatrixNativeAdView.class);
    target.layoutAdChoice = Utils.findRequiredViewAsType(source, R.id.layout_adChoice, "field 'layoutAdChoice'", ViewGroup.class);
    target.nativeAdMediaView = Utils.findRequiredViewAsType(source, R.id.nativeAdMediaView, "field 'nativeAdMediaView'", MatrixNativeAdMediaView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The frame id feeds the adContainer field, while the adContainer id feeds layoutAdContainer.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.frame, "field 'adContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiftActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExitAds = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.ivAdIcon = null;
    target.mCallToAction = null;
    target.viewAds = null;
    target.layoutAdContainer = null;
    target.layoutAdChoice = null;
    target.nativeAdMediaView = null;
    target.progress = null;
    target.adContainer = null;

    // The click listener is removed after the fields are cleared, and then the view reference is
    // dropped.
    viewExitAds.setOnClickListener(null);
    viewExitAds = null;
  }
}
