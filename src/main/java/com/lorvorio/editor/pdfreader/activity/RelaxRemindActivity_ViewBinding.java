/*
 * Binds RelaxRemindActivity's annotated fields to views and its two button methods to clicks, in
 * the ButterKnife manner. The constructor looks up each view in source by id and assigns it, and
 * unbind clears every field and listener again. The constructor must run before the activity uses
 * those fields, and unbind may run only once, since a second call throws.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.R;

import unnamed.RelaxRemindCloseClickListener;
import unnamed.RelaxRemindRelaxClickListener;

public class RelaxRemindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings that have already been released.
   */
  private RelaxRemindActivity target;

  /**
   * The two button views are kept only so that unbind can remove their click listeners.
   */
  private View viewCloseButton;

  private View viewRelaxButton;

  @UiThread
  public RelaxRemindActivity_ViewBinding(final RelaxRemindActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the id is missing
    // from source or the view has the wrong type.
    target.tvRemindMessage = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tvRemindMessage'", TextView.class);
    target.layoutAdChoice = Utils.findRequiredViewAsType(source, R.id.ad_choice_layout, "field 'layoutAdChoice'", FrameLayout.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'ivAdIcon'", ImageView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'tvAdContent'", TextView.class);
    target.btnAd = Utils.findRequiredViewAsType(source, R.id.btn_ad, "field 'btnAd'", Button.class);
    target.viewAd = Utils.findRequiredViewAsType(source, R.id.ad_card, "field 'viewAd'", CardView.class);
    target.nativeAdMediaView = Utils.findRequiredViewAsType(source, R.id.ad_media_view, "field 'nativeAdMediaView'", MatrixNativeAdMediaView.class);
    // ivStar is declared as a plain View, so no type is given for a cast.
    target.ivStar = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar'");
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'layoutAdContainer'", MatrixNativeAdView.class);
    // The same local is reused for each button; the kept field is what unbind later uses.
    view = Utils.findRequiredView(source, R.id.btn_remind_close, "method 'onCloseButtonClicked'");
    viewCloseButton = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new RelaxRemindCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_remind_relax, "method 'onRelaxButtonClicked'");
    viewRelaxButton = view;
    view.setOnClickListener(new RelaxRemindRelaxClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RelaxRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvRemindMessage = null;
    target.layoutAdChoice = null;
    target.ivAdIcon = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.btnAd = null;
    target.viewAd = null;
    target.nativeAdMediaView = null;
    target.ivStar = null;
    target.layoutAdContainer = null;

    // Removing the listeners drops their references to the activity along with the button fields.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewRelaxButton.setOnClickListener(null);
    viewRelaxButton = null;
  }
}
