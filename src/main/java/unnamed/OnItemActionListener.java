package unnamed;

/**
 * Reports the file that was tapped and its position in the list.
 */
public interface OnItemActionListener {

    void onItemAction(PdfFile pdfFile, int position);
}
