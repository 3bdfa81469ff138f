/*
 * Close button handler: dismisses the dialog, passes a close event name to logEvent, then calls
 * onCloseUpdateDialog when SimpleDialog.b returns non-null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.playup.display.dialog.SimpleDialog;

public class SimpleCloseClickListener implements View.OnClickListener {
    
    final SimpleDialog dialog;

    public SimpleCloseClickListener(SimpleDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        // Only the callback is guarded and its failure is ignored; errors from dismiss or logging
        // reach the caller.
        dialog.dialog.dismiss();
        SimpleDialog.a(dialog).logEvent("SIMPLE_DIALOG_BTN_CLOSE_CLICK", new Bundle());
        if (SimpleDialog.b(dialog) != null) {
            try {
                SimpleDialog.b(dialog).onCloseUpdateDialog(v, dialog.dialog);
            }catch (Exception e) {

            }
        }
    }
}
