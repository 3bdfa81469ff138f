/*
 * Connects RecentAdapter$AdsViewHolder's fields to the views of its inflated row and releases them
 * later. ButterKnife.bind in the holder's constructor leads here: the constructor looks up each id
 * in the source view, checks its type and assigns the field. unbind sets the same fields back to
 * null. An instance can be unbound only once, because the target reference is cleared first and a
 * second call fails.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.R;

public class RecentAdapter$AdsViewHolder_ViewBinding implements Unbinder {
  private RecentAdapter$AdsViewHolder target;

  @UiThread
  public RecentAdapter$AdsViewHolder_ViewBinding(RecentAdapter$AdsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.layoutAdChoice = Utils.findRequiredViewAsType(source, R.id.layout_ad_choice, "field 'layoutAdChoice'", FrameLayout.class);
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'layoutAdContainer'", MatrixNativeAdView.class);
    target.viewAd = Utils.findRequiredViewAsType(source, R.id.view_ad, "field 'viewAd'", ViewGroup.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tvAdContent'", TextView.class);
    target.nativeAdMediaView = Utils.findRequiredViewAsType(source, R.id.native_ad_media, "field 'nativeAdMediaView'", MatrixNativeAdMediaView.class);
    // btnAd is a plain View, so only its presence is checked, not its class.
    target.btnAd = Utils.findRequiredView(source, R.id.btn_ad, "field 'btnAd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAdapter$AdsViewHolder target = this.target;
    // A second unbind ends here with an exception rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.layoutAdChoice = null;
    target.layoutAdContainer = null;
    target.viewAd = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.nativeAdMediaView = null;
    target.btnAd = null;
  }
}
