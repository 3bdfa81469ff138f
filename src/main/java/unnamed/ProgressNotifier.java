/*
 * A Runnable that carries one progress snapshot to a listener so that the report can run on
 * another executor. The values are captured at construction, and nothing happens when the listener
 * is null.
 */
package unnamed;

final class ProgressNotifier implements Runnable {

    final ProgressListener listener;
    final long bytesDone;
    final long totalBytes;
    final long timeStamp;
    final boolean finished;

    ProgressNotifier(
            ProgressListener listener,
            long bytesDone,
            long totalBytes,
            long timeStamp,
            boolean finished) {
        this.listener = listener;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
        this.timeStamp = timeStamp;
        this.finished = finished;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onProgress(bytesDone, totalBytes, timeStamp, finished);
        }
    }

}
