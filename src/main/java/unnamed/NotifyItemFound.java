/*
 * Runnable posted to the main thread that hands one found PdfFile to the owner's ScanListener,
 * skipping it if no listener is set.
 */
package unnamed;

class NotifyItemFound implements Runnable {
    final ScanHandler owner;
    final PdfFile item;

    NotifyItemFound(ScanHandler owner, PdfFile item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onFileFound(item);
        }
    }
}
