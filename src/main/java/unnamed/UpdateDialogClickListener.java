/*
 * Calls UpdateDialog.update on a click. The DebouncingOnClickListener base ignores clicks that
 * follow in quick succession, then calls doClick once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.dialog.UpdateDialog;
import com.lorvorio.editor.pdfreader.dialog.UpdateDialog_ViewBinding;

public class UpdateDialogClickListener extends DebouncingOnClickListener {
    final UpdateDialog_ViewBinding binding;
    final UpdateDialog dialog;

    public UpdateDialogClickListener(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.update();
    }
}
