// Replacement for the AdMatrix SDK's splash base activity: shows the app's splash layout, asks once
// for the policy to be accepted (the configured accept button), then opens the configured next
// activity. Its splash ad is a stand-in that never fills, so nothing is shown before going on.
package com.admatrix.splashad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public abstract class JSplashActivity extends Activity {
    private SplashActivityConfigs configs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onLayout());
        configs = getSplashActivityConfig();
        initMobvistaSDK();
        if (SplashAdUtils.getInstance(this).isPolicyAccepted()) {
            openNextActivity();
            return;
        }
        doShowPolicy();
        findViewById(configs.btnAcceptPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptPolicy();
            }
        });
    }

    protected void acceptPolicy() {
        SplashAdUtils.getInstance(this).setPolicyAccepted();
        openNextActivity();
    }

    private void openNextActivity() {
        startActivity(new Intent(this, configs.nextActivityClass));
        finish();
    }

    public abstract void initMobvistaSDK();

    public abstract int onLayout();

    public abstract void doShowPolicy();

    public abstract boolean useTemplateLayout();

    public abstract SplashActivityConfigs getSplashActivityConfig();
}
