/*
 * Sorts FileItemState items alphabetically by name, ignoring case. The activity passed to the
 * constructor is only stored.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.activity.BrowseFileActivity;

import java.util.Comparator;

public class NameComparator implements Comparator {
    final BrowseFileActivity activity;

    public NameComparator(BrowseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareNames((FileItemState) o1, (FileItemState) o2);
    }

    public int compareNames(FileItemState fileItem1, FileItemState fileItem2) {
        // Example: "report.pdf" and "Report.pdf" compare equal (0), and "a" sorts before "B".
        return fileItem1.getName().compareToIgnoreCase(fileItem2.getName());
    }
}
