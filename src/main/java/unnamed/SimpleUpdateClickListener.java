/*
 * Update button handler: opens the store with the dialog's update URL, passes an update event name
 * to logEvent, calls onLaunchUpdate when SimpleDialog.b returns non-null, then dismisses the
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.playup.display.dialog.SimpleDialog;
import com.playup.market.UpdateAppUtil;

public class SimpleUpdateClickListener implements View.OnClickListener{

    final SimpleDialog dialog;

    public SimpleUpdateClickListener(SimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // An empty or null URL returns before dismiss, leaving the dialog open.
        if (TextUtils.isEmpty(dialog.updateAppInfo.getUpdateUrl())) {
            return;
        }

        try {
            UpdateAppUtil.launchPlayStoreWithUrl(dialog.context, dialog.updateAppInfo.getUpdateUrl());
            SimpleDialog.a(dialog).logEvent("SIMPLE_DIALOG_BTN_UPDATE_CLICK", new Bundle());

            if (SimpleDialog.b(dialog) != null) {
                SimpleDialog.b(dialog).onLaunchUpdate(v, dialog.updateAppInfo, dialog.dialog);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try, so the dialog closes even when launching or logging fails.
        dialog.dialog.dismiss();
    }
}
