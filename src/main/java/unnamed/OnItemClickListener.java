/*
 * Reports a tapped row's view and the PdfFile it shows.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, PdfFile pdfFile);
}
