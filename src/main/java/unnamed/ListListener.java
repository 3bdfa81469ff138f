/*
 * Callback that receives the PdfFile list once loading finishes.
 */
package unnamed;

import java.util.List;

public interface ListListener {
    void onListLoaded(List<PdfFile> items);
}
