/*
 * ButterKnife binder for the browse row holder. Its constructor looks up both views by id and
 * stores them in the holder, and unbind clears them, which can happen only once.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvorio.editor.pdfreader.R;

public class BrowseFileAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BrowseFileAdapter$ItemViewHolder target;

  @UiThread
  public BrowseFileAdapter$ItemViewHolder_ViewBinding(BrowseFileAdapter$ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, and the quoted
    // label names the field in the error message.
    target.mIvCoverImageView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCoverImageView'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseFileAdapter$ItemViewHolder target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoverImageView = null;
    target.mTvTitle = null;
  }
}
