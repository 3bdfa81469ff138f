/*
 * Activity that prompts the user to update: the back key does nothing, and the OK button opens
 * this app's store listing and then finishes.
 */
package com.lorvorio.editor.pdfreader.dialog;

import butterknife.OnClick;

import com.lorvorio.editor.pdfreader.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;

public class UpdateDialog extends BaseActivity {
    @Override
    protected Object onLayout() {
        return R.layout.activity_update_dialog;
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored
    }

    @OnClick(R.id.btn_ok)
    public void update() {
        // getPackageName makes the listing match the installed package; finish closes the prompt
        // once the store has been launched.
        AppUtils.openPlayStore(this, this.getPackageName());
        finish();
    }
}
