package com.lorvorio.editor.pdfreader.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import unnamed.DocumentEventListener;
import unnamed.MonitorStartRunnable;
import unnamed.PdfDbHelper;

/**
 * Watches the external storage tree for PDFs being written, moved or deleted. DocumentEventListener
 * stores each one as searched and broadcasts PDF_CHANGED (PDF_CREATE for a bare create).
 */
public class DocumentMonitorService extends Service {

    /**
     * MODIFY is included as well as CLOSE_WRITE: some watchers (java's WatchService, which the
     * Robolectric host uses) report a finished write only as MODIFY.
     */
    private static final int MASK = FileObserver.CREATE | FileObserver.MODIFY | FileObserver.CLOSE_WRITE
            | FileObserver.MOVED_TO | FileObserver.MOVED_FROM | FileObserver.DELETE;

    private PdfDbHelper helper;
    private DocumentEventListener fileObserver;
    private HandlerThread thread;
    private Handler handler;

    public static PdfDbHelper getHelper(DocumentMonitorService service) {
        return service.helper;
    }

    public static DocumentEventListener getFileObserver(DocumentMonitorService service) {
        return service.fileObserver;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        helper = PdfDbHelper.getInstance(getApplicationContext());
        fileObserver = new DocumentEventListener(this, Environment.getExternalStorageDirectory().getPath(), MASK);
        // startWatching walks the whole tree, so it runs off the main thread.
        thread = new HandlerThread("DocumentMonitor");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new MonitorStartRunnable(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped on the watcher's own thread, after a start that may still be walking the tree.
        handler.post(new Runnable() {
            @Override
            public void run() {
                fileObserver.stopWatching();
            }
        });
        thread.quitSafely();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
