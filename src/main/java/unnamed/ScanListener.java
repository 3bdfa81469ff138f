/*
 * Callbacks for a storage scan: one per found PDF, one at the end.
 */
package unnamed;

public interface ScanListener {

    void onScanFinished();

    void onFileFound(PdfFile pdf);

}
