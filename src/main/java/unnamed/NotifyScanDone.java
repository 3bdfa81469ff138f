/*
 * Runnable posted to the main thread that tells the owner's ScanListener the scan finished.
 */
package unnamed;

class NotifyScanDone implements Runnable {

    final ScanHandler owner;

    NotifyScanDone(ScanHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onScanFinished();
    }
}
