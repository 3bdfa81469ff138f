package com.drasavia.handler;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.mobvista.msdk.out.MVInterstitialHandler;

import java.util.HashMap;
import java.util.Map;

import unnamed.DebugLog;
import unnamed.FbInterstitialCallback;
import unnamed.FbInterstitialLoader;
import unnamed.MobvistaInterstitialListener;

public class HandlerActivity extends Activity {

    /**
     * A non-empty "unit_id" extra replaces the placeholder id. A missing intent, a missing extra
     * or an empty value keeps the placeholder. The listener is given both this activity and the
     * handler.
     */
    private void loadMobvistaInterstitial() {
        String unitId = "YOUR_MOBVISTA_UNIT_ID";
        if (getIntent() != null &&
                !TextUtils.isEmpty(getIntent().getStringExtra("unit_id"))) {
            unitId = getIntent().getStringExtra("unit_id");
            DebugLog.log("unitid");
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);

        MVInterstitialHandler interstitialHandler =
                new MVInterstitialHandler(this, properties);

        interstitialHandler.setInterstitialListener(
                new MobvistaInterstitialListener(this, interstitialHandler));

        interstitialHandler.preload();
    }

    private void loadFacebookInterstitial() {
        // Uses the same unit id rule as the Mobvista path: only a non-empty "unit_id" extra
        // overrides the placeholder.
        String unitId = "YOUR_FB_PLACEMENT_ID";

        if (getIntent() != null &&
                !TextUtils.isEmpty(getIntent().getStringExtra("unit_id"))) {
            unitId = getIntent().getStringExtra("unit_id");
            DebugLog.log("unitid");
        }

        new FbInterstitialLoader().load(this, unitId, new FbInterstitialCallback(this));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log("Show HandlerActivity");

        // The "fb" extra defaults to true, so an intent without it loads the Facebook
        // interstitial. Only an explicit false selects Mobvista.
        if (getIntent() != null &&
                getIntent().getBooleanExtra("fb", true)) {
            loadFacebookInterstitial();
        } else {
            loadMobvistaInterstitial();
        }
    }
}
