package unnamed;

/**
 * Reports which action, by itemId, was chosen for a file.
 */
public interface OnItemActionListener {

    void onItemAction(PdfFile pdfFile, int itemId);
}
