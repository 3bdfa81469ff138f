/*
 * Describes one PDF file: name, path, parent, size and modification date, plus a settable display
 * name and a checked flag that starts false. Two files are equal when both name and path match,
 * and hashCode hashes the same pair, so instances behave consistently as set or map keys.
 * getSummary builds the text for a list row from the date and a readable size.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The five-argument constructor leaves displayName unset, so getDisplayName stays null until set.
 */
public class PdfFile {
    private String name;

    private String path;

    private String displayName;

    private Date modified;

    private String parent;

    private long size;

    private boolean checked = false;

    public PdfFile() {
    }

    public PdfFile(String path, long size, Date modified, String parent, String name) {
        this.path = path;
        this.modified = modified;
        this.name = name;
        this.size = size;
        this.parent = parent;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PdfFile)) {
            return false;
        }

        PdfFile file = (PdfFile) obj;
        // Throws NullPointerException if this file's name or path is null.
        return name.equals(file.name) && path.equals(file.path);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        return Objects.hash(name, path);
    }

    public String getPath() {
        return path;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public long getSize() {
        return size;
    }

    public String getSummary() {
        // Uses day/month/year in the device locale; the result is the date, three spaces, then the
        // size.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // A step divides by 1024 only when the value is strictly above 1024. For example, 2048
        // gives "2.0 KB" and 1572864 gives "1.5 MB", while exactly 1024 stays "1024.0 B" because a
        // float is appended.
        float value = size;
        String sizeText = value + " B";
        if (value > 1024) {
            value /= 1024;
            sizeText = String.format(Locale.getDefault(), "%.1f KB", value);
        }
        if (value > 1024) {
            value /= 1024;
            sizeText = String.format(Locale.getDefault(), "%.1f MB", value);
        }
        if (value > 1024) {
            // This step divides inline. For example, 3221225472 bytes reach 3072 MB and print as
            // "3.0 GB".
            sizeText = String.format(Locale.getDefault(), "%.1f GB", value / 1024);
        }

        return new StringBuilder()
                .append(dateFormat.format(this.modified))
                .append("   ")
                .append(sizeText)
                .toString();
    }
}
