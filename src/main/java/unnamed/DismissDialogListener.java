/*
 * Dialog button handler for SettingActivity that closes the dialog on any button press and changes
 * no settings.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvorio.editor.pdfreader.activity.SettingActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    public DismissDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
