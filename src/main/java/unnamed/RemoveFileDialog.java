/*
 * Confirmation dialog that removes a file's recent entry through PdfDbHelper.removeRecent. Cancel
 * just closes the dialog. Confirm runs the removal, notifies the optional FileChangeListener only
 * on success, shows a success or failure toast, and closes in both cases.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class RemoveFileDialog extends BaseDialog implements View.OnClickListener {

    private PdfFile file;
    private FileChangeListener callback;

    public RemoveFileDialog(Context context, PdfFile file) {
        super(context);
        this.file = file;
    }

    @Override
    protected View createView() {
        View dialogView = inflater.inflate(R.layout.dlg_remove_file, null);

        TextView tvRemove = ViewUtils.findViewCached(dialogView, R.id.tv_remove);
        TextView tvCancel = ViewUtils.findViewCached(dialogView, R.id.tv_cancel);
        tvRemove.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return dialogView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
            return;
        }
        boolean result = PdfDbHelper.getInstance(getContext()).removeRecent(file);
        if (!result) {
            Toast.makeText(getContext(), "Remove Failure!", Toast.LENGTH_SHORT).show();
        } else {
            if (callback != null) {
                // Runs before the toast and before dismissal, so a listener such as
                // RecentSortCallback reloads the list while the dialog is still open.
                callback.onChanged();
            }
            Toast.makeText(getContext(), "Remove Success!", Toast.LENGTH_SHORT).show();
        }
        dismissDialog();
    }

    /**
     * Returns this so it can be chained after the constructor. It must be set before the confirm
     * click, because that is the only time the callback is read.
     */
    public RemoveFileDialog setCallback(FileChangeListener callback) {
        this.callback = callback;
        return this;
    }
}
