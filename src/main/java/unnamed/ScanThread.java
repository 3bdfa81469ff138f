/*
 * Background-priority HandlerThread that owns a ScanHandler and turns refreshItems, reloadList and
 * scanStorage into messages handled in order on this thread. Each constructor sets one listener
 * kind and leaves the other null. Requests made before start or after quitThread are dropped
 * because the handler is null then.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

public class ScanThread extends HandlerThread {

    private PdfDbHelper store;
    private ScanHandler handler;
    private ScanListener listener;
    private ListListener listListener;

    public ScanThread(Context context, String name, ScanListener listener) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
        store = PdfDbHelper.getInstance(context);
        this.listener = listener;
    }

    public ScanThread(Context context, String name, ListListener listListener) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
        store = PdfDbHelper.getInstance(context);
        this.listListener = listListener;
    }

    /**
     * getLooper blocks until the new thread's looper is ready, so the handler is built only after
     * super.start.
     */
    @Override
    public synchronized void start() {
        super.start();
        handler = new ScanHandler(getLooper(), store, listListener, listener);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
    }

    public void refreshItems(){
        if (handler != null) {
            Message msg = Message.obtain(handler, ScanHandler.MSG_REFRESH_ITEMS);
            msg.sendToTarget();
        }
    }

    public void reloadList(){
        if (handler != null) {
            Message msg = Message.obtain(handler, ScanHandler.MSG_RELOAD_LIST);
            msg.sendToTarget();
        }
    }

    public void scanStorage() {
        if (handler != null) {
            Message msg = Message.obtain(handler, ScanHandler.MSG_SCAN_STORAGE);
            msg.sendToTarget();
        }
    }

    /**
     * Sets the cancel flag to cut short a running walk, drops queued messages, quits the looper,
     * and clears the handler so later requests do nothing.
     */
    public void quitThread() {
      if (handler != null && isAlive() && !isInterrupted()){
          handler.cancel();
          handler.removeCallbacksAndMessages(null);
          handler.getLooper().quit();
          handler = null;
      }
    }
}
