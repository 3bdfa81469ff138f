/*
 * Binds the outline screen's toolbar, title text, page pager and tab views into the given
 * activity's fields by looking each up by id under a source view. unbind clears those fields
 * again.
 */
package com.tordevo.mupdfdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OutlineActivity_ViewBinding implements Unbinder {
    private OutlineActivity target;

    @UiThread
    public OutlineActivity_ViewBinding(OutlineActivity target) {
        // With no source given, the views are looked up under the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutlineActivity_ViewBinding(OutlineActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view is not of the
        // requested type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'mTvToolbar'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pages, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_outline, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutlineActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvToolbar = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
