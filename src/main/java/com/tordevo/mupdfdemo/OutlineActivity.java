/*
 * Table-of-contents screen. onCreate first sets a result of -1, then installs the toolbar without
 * its built-in title. It fills the pager with a single OutlineFragment page and builds the tabs
 * from it. onResult replaces the result with a page index and closes the screen, so the caller
 * receives that index as the result code.
 */
package com.tordevo.mupdfdemo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import unnamed.BaseActivity;

/**
 * Table of contents of the document MuPDFActivity put into OutlineActivityData. Choosing an entry
 * returns its page index as the result code.
 */
public class OutlineActivity extends BaseActivity<Integer> {
    Toolbar mToolbar;
    TextView mTvToolbar;
    ViewPager mViewPager;
    TabLayout mTabLayout;

    @Override
    protected Integer onLayout() {
        return R.layout.viewer_outline;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving without a choice answers -1, which MuPDFActivity ignores.
        setResult(-1);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvToolbar.setText(R.string.viewer_outline);
        // getCount is 1, so getItem is only asked for position 0.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return OutlineFragment.getInstance();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.viewer_outline);
            }
        });
        // The tabs are built from the adapter's page titles, so there is one tab labelled with the
        // outline string.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * page is a zero-based index; MuPDFActivity shows it unless it is negative.
     */
    public void onResult(int page) {
        setResult(page);
        finish();
    }
}
