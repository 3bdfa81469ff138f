/*
 * Shows a web page under the app's own toolbar. onCreate installs the toolbar as the action bar
 * with an up arrow and writes the title into a separate TextView. It then attaches
 * PrivacyWebViewClient and loads the policy address read from AdConfigManager's config. Tapping
 * the up arrow closes the screen.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.support.v7.widget.Toolbar;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvorio.editor.pdfreader.R;

import butterknife.BindView;
import unnamed.AdConfigManager;
import unnamed.BaseActivity;
import unnamed.PrivacyWebViewClient;

/**
 * Shows the privacy policy page from the ad config in a WebView under a toolbar with an up
 * button.
 */
public class PrivacyPolicyActivity extends BaseActivity<Integer> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected Integer onLayout() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar has to become the action bar first, because the next two lines act on
        // getSupportActionBar().
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden, so toolbarTitle is the only title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.privacy_policy);
        // The client is set before loadUrl so that it also handles the first page load.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.loadUrl(new AdConfigManager(this).getConfig().getPolicyUrl());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
