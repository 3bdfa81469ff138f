/*
 * Sorts PdfFile items by their modified value, largest first.
 */
package unnamed;

import java.util.Comparator;

public class DescendingComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareDescending((PdfFile) o1, (PdfFile) o2);
    }

    public int compareDescending(PdfFile fileModel1, PdfFile fileModel2) {
        // The arguments are swapped compared with ascending order; every element must be a
        // PdfFile, or the cast throws.
        return fileModel2.getModified().compareTo(fileModel1.getModified());
    }
}
