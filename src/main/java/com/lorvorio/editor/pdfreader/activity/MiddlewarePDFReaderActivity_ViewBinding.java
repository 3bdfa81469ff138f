/*
 * Binds the middleware screen's progress bar to the activity's progress field and clears it again
 * in unbind. The lookup throws if the layout lacks the id or the view is not a ProgressBar, and a
 * second unbind throws.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

public class MiddlewarePDFReaderActivity_ViewBinding implements Unbinder {
  private MiddlewarePDFReaderActivity target;

  @UiThread
  public MiddlewarePDFReaderActivity_ViewBinding(MiddlewarePDFReaderActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddlewarePDFReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
