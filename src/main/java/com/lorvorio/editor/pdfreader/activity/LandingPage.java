/*
 * Shows a prompt screen and then hands off to MainActivity. onCreate reads two config switches,
 * resets "enable_floating_time" to -1 and sets "is_landing_page_showed" in preferences. It also
 * hides the neck feature row or the close icon when their switch is off. Both taps lead to
 * goToMain; the remind tap first stores the current time under "enable_floating_time" when its
 * switch is on.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvorio.editor.pdfreader.MainActivity;
import com.lorvorio.editor.pdfreader.R;

import unnamed.AdUnitConfig;
import unnamed.BaseActivity;
import unnamed.PrefUtil;

public class LandingPage extends BaseActivity {

    @BindView(R.id.view_feature_neck)
    View viewFeatureNeck;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    View ivClose;

    /**
     * Read from "allow_close_landing_page" in onCreate; it decides whether the close icon shows
     * and what back does.
     */
    private boolean allowClose = true;
    private AdUnitConfig adConfig;

    @OnClick(R.id.iv_close)
    public void close() {
        goToMain();
    }

    @OnClick(R.id.view_remind_neck)
    public void enableRemindNeck() {

        // With the switch off, the stored value stays at the -1 written in onCreate.
        if (adConfig.getBoolean("enable_remind_neck", true)) {
            PrefUtil.getInstance(this).putLong("enable_floating_time", System.currentTimeMillis());
        }

        goToMain();
    }

    @Override
    protected Object onLayout() {
        return R.layout.activity_pdf_landing_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adConfig = AdUnitConfig.getInstance(this);
        allowClose = adConfig.getBoolean("allow_close_landing_page", true);

        PrefUtil.getInstance(this)
                .putLong("enable_floating_time", -1L);
        PrefUtil.getInstance(this)
                .putBoolean("is_landing_page_showed", true);

        // The title is parsed from HTML so that one word takes a font color.
        tvTitle.setText(toSpanned("Please <font color='#b51b1b'>enable</font> to:"));

        if (!adConfig.getBoolean("enable_remind_neck", true)) {
            viewFeatureNeck.setVisibility(View.GONE);
        }

        if (!allowClose) {
            ivClose.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // When closing is allowed, back opens the main screen. Otherwise the base class's back
        // handling runs and MainActivity is not started from here.
        if (allowClose) {
            goToMain();
        } else {
            super.onBackPressed();
        }
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish keeps this page off the back stack once the main screen opens.
        finish();
    }

    private Spanned toSpanned(String html) {
        // API 24 and up take the flags argument; older versions have only the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }
}
