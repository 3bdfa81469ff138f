/*
 * Handles the reminder dialog's turn-on tap. When the enable_remind_neck flag is on (default true)
 * it stores the current time under enable_floating_time, then notifies the dialog's callback if
 * one is set and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

class EnableRemindClickListener implements View.OnClickListener {
    final EnableRemindDialog dialog;

    final AdUnitConfig adConfig;
    final Context context;

    EnableRemindClickListener(EnableRemindDialog dialog, AdUnitConfig adConfig, Context context) {
        this.dialog = dialog;
        this.adConfig = adConfig;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (adConfig.getBoolean("enable_remind_neck", true)) {
            PrefUtil.getInstance(context).putLong("enable_floating_time", System.currentTimeMillis());
        }

        if (dialog.callback != null) {
            dialog.callback.onHidden();
        }

        dialog.dismiss();
    }
}
