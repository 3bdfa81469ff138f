/*
 * An about screen built on ConsentAboutActivity that wires its buttons: the update button runs an
 * update check only when a network is available, the feedback button mails an address read from
 * AdUnitConfig, and a() reports whether that stored value decodes to an empty string.
 */
package com.lorvorio.editor.pdfreader;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.playup.market.CustomAppUpdater;

import net.appstacks.common.internal.consent.ConsentAboutActivity;

import unnamed.AboutUpdateListener;
import unnamed.AdUnitConfig;
import unnamed.AppUtils;
import unnamed.NetworkUtil;

public class AboutActivity extends ConsentAboutActivity {

    private AdUnitConfig settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // settings is assigned only here, so onFeedbackClicked depends on onCreate having run
        // first.
        settings = AdUnitConfig.getInstance(this);
    }

    @Override
    public void onCheckUpdateClicked(View v) {
        checkForUpdates();
    }

    @Override
    public void onFeedbackClicked(View v) {
        // The feedback address is kept Base64-encoded in AdUnitConfig and decoded with the
        // default alphabet before it is handed to the mail helper.
        AppUtils.sendFeedbackEmail(this,new String(Base64.decode(settings.getEncodedValue(),Base64.DEFAULT)));
    }

    @Override
    public boolean a() {
        AdUnitConfig settings = AdUnitConfig.getInstance(this);
        // Returns true when the decoded value is empty, using a fresh AdUnitConfig lookup rather
        // than the settings field.
        return TextUtils.isEmpty(new String(Base64.decode(settings.getEncodedValue(),Base64.DEFAULT)));
    }

    private void checkForUpdates() {
        // Without a network the check is skipped and no listener is notified.
        if (!NetworkUtil.isNetworkAvailable(this)) return;
        new CustomAppUpdater(AboutActivity.this)
                .withDevKey("YOUR_APP_KEY")
                .withListener(new AboutUpdateListener(this))
                .update();
    }
}
