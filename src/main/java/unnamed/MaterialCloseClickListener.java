/*
 * Dismisses the dialog on click, passes a close event name to logEvent, then calls
 * onCloseUpdateDialog when MaterialDialog.b returns non-null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.playup.display.dialog.MaterialDialog;

public class MaterialCloseClickListener implements View.OnClickListener {

    final MaterialDialog dialog;

    public MaterialCloseClickListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // One try covers all three steps, so a failure in any step skips the later ones and only
        // prints the stack trace.
        try {
            dialog.dialog.dismiss();
            MaterialDialog.a(dialog).logEvent("MATERIAL_DIALOG_BTN_CLOSE_CLICK", new Bundle());
            if (MaterialDialog.b(dialog) != null) {
                MaterialDialog.b(dialog).onCloseUpdateDialog(v, dialog.dialog);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
