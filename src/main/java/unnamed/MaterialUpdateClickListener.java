/*
 * Handles the update button: opens the store with the dialog's update URL, passes an update event
 * name to logEvent, calls onLaunchUpdate when MaterialDialog.b returns non-null, and dismisses the
 * dialog in the finally block.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.playup.display.dialog.MaterialDialog;
import com.playup.market.UpdateAppUtil;

public class MaterialUpdateClickListener implements View.OnClickListener {

    final MaterialDialog dialog;

    public MaterialUpdateClickListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {

            // The return runs inside the try, so the finally block still dismisses the dialog when
            // the URL is empty.
            if (TextUtils.isEmpty(dialog.updateAppInfo.getUpdateUrl())) {
                return;
            }

            UpdateAppUtil.launchPlayStoreWithUrl(dialog.context, dialog.updateAppInfo.getUpdateUrl());
            MaterialDialog.a(dialog).logEvent("MATERIAL_DIALOG_BTN_UPDATE_CLICK", new Bundle());

            if (MaterialDialog.b(dialog) != null) {
                MaterialDialog.b(dialog).onLaunchUpdate(v, dialog.updateAppInfo, dialog.dialog);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Dismiss failures are caught too, so no Exception leaves the click handler.
            try {
                dialog.dialog.dismiss();
            } catch (Exception e) {

            }
        }
    }
}
