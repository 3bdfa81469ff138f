package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows a file's name, folder, size and modification date, read from the disk.
 */
public class FileInfoDialog extends BaseDialog implements View.OnClickListener {

    private PdfFile file;

    public FileInfoDialog(Context context, PdfFile file) {
        super(context);
        this.file = file;
    }

    @Override
    protected View createView() {
        View dialogView = inflater.inflate(R.layout.dlg_file_info, null);
        // getName() is the absolute path, getPath() the file name.
        File disk = new File(file.getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        ((TextView) ViewUtils.findViewCached(dialogView, R.id.text_file_name)).setText(file.getPath());
        ((TextView) ViewUtils.findViewCached(dialogView, R.id.text_file_path)).setText(disk.getParent());
        ((TextView) ViewUtils.findViewCached(dialogView, R.id.text_file_size)).setText(formatSize(disk.length()));
        ((TextView) ViewUtils.findViewCached(dialogView, R.id.text_file_modified)).setText(dateFormat.format(disk.lastModified()));
        ViewUtils.findViewCached(dialogView, R.id.tv_close).setOnClickListener(this);
        return dialogView;
    }

    /**
     * Same units as PdfFile.getSummary: bytes up to 1024, then KB, MB, GB with one decimal.
     */
    private static String formatSize(long size) {
        float value = size;
        String sizeText = value + " B";
        String[] units = {"KB", "MB", "GB"};
        for (int i = 0; i < units.length && value > 1024; i++) {
            value /= 1024;
            sizeText = String.format(Locale.getDefault(), "%.1f %s", value, units[i]);
        }
        return sizeText;
    }

    @Override
    public void onClick(View view) {
        dismissDialog();
    }
}
