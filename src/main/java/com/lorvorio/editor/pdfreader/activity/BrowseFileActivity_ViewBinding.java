/*
 * Connects the browser's layout to BrowseFileActivity: the constructor looks up four views by id
 * and stores them in the activity's fields, and unbind sets them back to null.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, naming the field in
 * its message.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

public class BrowseFileActivity_ViewBinding implements Unbinder {
  private BrowseFileActivity target;

  @UiThread
  public BrowseFileActivity_ViewBinding(BrowseFileActivity target, View source) {
    this.target = target;

    target.mTvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'mTvNoItem'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'mTvPath'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseFileActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoItem = null;
    target.mRecyclerView = null;
    target.mTvPath = null;
    target.mToolbar = null;
  }
}
