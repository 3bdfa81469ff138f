package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * Confirms deleting a file from disk. On success the file also leaves the recent and searched
 * lists and the listener is told.
 */
public class DeleteDialog extends BaseDialog implements View.OnClickListener {

    private PdfFile file;
    private DeleteListener listener;

    public DeleteDialog(Context context, PdfFile file) {
        super(context);
        this.file = file;
    }

    @Override
    protected View createView() {
        View dialogView = inflater.inflate(R.layout.dlg_delete_file, null);

        TextView tvDelete = ViewUtils.findViewCached(dialogView, R.id.tv_delete);
        TextView tvCancel = ViewUtils.findViewCached(dialogView, R.id.tv_cancel);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return dialogView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
            return;
        }
        // getName() is the absolute path.
        if (new File(file.getName()).delete()) {
            PdfDbHelper store = PdfDbHelper.getInstance(getContext());
            store.removeRecent(file);
            store.removeSearched(file);
            if (listener != null) {
                listener.onDeleted();
            }
            Toast.makeText(getContext(), "Delete Success!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Delete Failure!", Toast.LENGTH_SHORT).show();
        }
        dismissDialog();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public DeleteDialog setListener(DeleteListener listener) {
        this.listener = listener;
        return this;
    }
}
