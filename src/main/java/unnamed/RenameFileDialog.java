/*
 * Dialog that renames a file. createView fills the input with the file's path minus ".pdf", and
 * onClick acts on the buttons. Cancel closes at once, and an empty name shows a toast and keeps
 * the dialog open. Otherwise FileUtils.rename runs; a success notifies the optional
 * RenameCallback, a toast reports the outcome, and the dialog closes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class RenameFileDialog extends BaseDialog implements View.OnClickListener {

    private PdfFile file;
    private EditText nameInput;
    private RenameCallback callback;

    public RenameFileDialog(Context context, PdfFile file) {
        super(context);
        this.file = file;
    }

    @Override
    protected View createView() {
        View dialogView = inflater.inflate(R.layout.dlg_rename_file, null);

        TextView tvRename = ViewUtils.findViewCached(dialogView, R.id.tv_rename);
        TextView tvCancel = ViewUtils.findViewCached(dialogView, R.id.tv_cancel);
        nameInput = ViewUtils.findViewCached(dialogView, R.id.edit_name);
        // replace strips every ".pdf" occurrence, so "a.pdf" becomes "a" and "x.pdf.pdf" becomes
        // "x".
        String path = file.getPath().replace(".pdf", "");
        nameInput.setText(path);
        tvCancel.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        return dialogView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
            return;
        }
        String name = nameInput.getText().toString();

        // Only zero-length text is rejected, so whitespace-only text still reaches rename.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), "Text empty", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean result = FileUtils.rename(new File(file.getName()), name);
        if (result) {
            if (callback != null) {
                callback.onRenamed();
            }
            Toast.makeText(getContext(), "Rename Success!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Rename Failure!", Toast.LENGTH_SHORT).show();
        }
        dismissDialog();
    }

    /**
     * Returns this for chaining; the callback is read only after a successful rename.
     */
    public RenameFileDialog setCallback(RenameCallback callback) {
        this.callback = callback;
        return this;
    }
}
