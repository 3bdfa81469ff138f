// Stand-in for the AppPlatform runtime-permission SDK's landing page: it lists the asked permissions,
// its enable button asks the system for them (with the SDK's rationale and settings dialogs from
// PermissionUtils), and it answers request 1706 with RESULT_OK and "click_enable" once they are
// granted, or RESULT_CANCELED and "click_close" when closed or denied.
package com.appplatform.runtimepermission.landingpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.appplatform.runtimepermission.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionItem;
import unnamed.PermissionUtils;

/**
 * Reads its intent extras: the serialized PermissionItem list under "permission", a "cancelable"
 * flag (default true) that lets Back close it, and an optional "layout" id, where 0 means the
 * built-in page. Every outcome goes through finishWith, which sets a result intent carrying one
 * true boolean extra and finishes. Permission results for other request codes are ignored.
 */
public class LandingPageActivity extends Activity {

    private static final int REQUEST_CODE = 1706;

    private ArrayList<PermissionItem> permissions;
    private boolean cancelable;
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted() {
            finishWith(RESULT_OK, "click_enable");
        }

        @Override
        public void onDenied() {
            finishWith(RESULT_CANCELED, "click_close");
        }

        @Override
        public void onSettingsDismissed() {
            finishWith(RESULT_CANCELED, "click_close");
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = (ArrayList<PermissionItem>) getIntent().getSerializableExtra("permission");
        cancelable = getIntent().getBooleanExtra("cancelable", true);
        int layout = getIntent().getIntExtra("layout", 0);
        setContentView(layout != 0 ? layout : R.layout.rtp_activity_landing_page);

        List<String> labels = new ArrayList<>();
        for (PermissionItem item : permissions) {
            labels.add(item.getLabel());
        }
        ((TextView) findViewById(R.id.rtp_tv_permissions)).setText(TextUtils.join("\n", labels));
        findViewById(R.id.rtp_btn_enable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.requestPermissionsWithRationale(LandingPageActivity.this, permissions,
                        false, REQUEST_CODE, callback);
            }
        });
        findViewById(R.id.rtp_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(RESULT_CANCELED, "click_close");
            }
        });
    }

    /**
     * Back from the app's settings screen: permissions turned on there count as granted.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        PermissionUtils.notifyIfGranted(this, permissions, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            PermissionUtils.onRequestPermissionsResult(this, permissions, grantResults, callback);
        }
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            finishWith(RESULT_CANCELED, "click_close");
        }
    }

    private void finishWith(int resultCode, String clickExtra) {
        setResult(resultCode, new Intent().putExtra(clickExtra, true));
        finish();
    }
}
