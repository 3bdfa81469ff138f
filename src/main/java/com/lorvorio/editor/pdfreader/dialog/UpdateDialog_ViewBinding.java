/*
 * Attaches UpdateDialog's OK button click handler and detaches it again. The constructor finds
 * btn_ok in the source view, keeps it in updateView, and sets an UpdateDialogClickListener built
 * from this binding and the dialog. unbind removes that listener, drops the view, and fails if
 * called twice.
 */
package com.lorvorio.editor.pdfreader.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

import unnamed.UpdateDialogClickListener;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View updateView;

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btn_ok is missing; the quoted text names update as the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'update'");
    updateView = view;
    view.setOnClickListener(new UpdateDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
