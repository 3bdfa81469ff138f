/*
 * Worker-thread handler that serves three requests from its looper's queue, one at a time:
 * re-sending stored search results, reloading recent files into the search store, and walking
 * external storage for PDF files. Results go to the database helper on this thread, while listener
 * callbacks are posted as Notify runnables to the main thread through mainHandler.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Date;
import java.util.List;

class ScanHandler extends Handler {

    public static final int MSG_REFRESH_ITEMS = 0;
    public static final int MSG_SCAN_STORAGE = 1;
    public static final int MSG_RELOAD_LIST = 2;

    private Handler mainHandler;
    private PdfDbHelper store;
    ListListener listListener;
    ScanListener listener;

    public ScanHandler(Looper looper, PdfDbHelper store, ListListener listListener, ScanListener listener) {
        super(looper);
        this.listListener = listListener;
        this.listener = listener;
        this.store = store;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Volatile so a cancel from another thread is seen by the worker; it is read at the start of
     * each directory, so the walk finishes its current listing but enters no further subdirectory.
     */
    private volatile boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    /**
     * Recursive depth-first walk that records each file whose lowercased name ends in .pdf, so
     * Report.PDF matches, with an empty display name for the other requests to fill.
     * Subdirectories with a leading dot, named exactly DCIM, or Picture in any case are skipped.
     */
    private void scanDirectory(File directory) {
        if (cancelled) {
            return;
        }

        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!file.getName().subSequence(0, 1).equals(".") && !file.getName().equals("DCIM") && !file.getName().equalsIgnoreCase("Picture")) {
                        scanDirectory(file);
                    }
                } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                    PdfFile pdf = new PdfFile(file.getName(), file.length(), new Date(file.lastModified()), "", file.getAbsolutePath());
                    Log.d("WorkerTask", pdf.getName());
                    if (store != null) {
                        store.addSearched(pdf);
                    }
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case MSG_REFRESH_ITEMS:
                // A stored search result lacking a display name gets the MD5 of the file at its
                // name and is saved back; every result is posted as its own onFileFound call.
                List<PdfFile> files = store.getSearchedPdfs();
                for (PdfFile file : files) {
                    if (TextUtils.isEmpty(file.getDisplayName())) {
                        file.setDisplayName(AppUtils.computeMd5(new File(file.getName())));
                        store.addSearched(file);
                    }

                    mainHandler.post(new NotifyItemFound(this, file));
                }
                break;

            case MSG_RELOAD_LIST:
                // Every recent entry is also written to the search store; one without a display
                // name gets its MD5 first and is saved to both stores. The whole list is then
                // posted once.
                List<PdfFile> fileList = store.getRecentPdfs();

                for (PdfFile file : fileList) {
                    if (TextUtils.isEmpty(file.getDisplayName())) {
                        file.setDisplayName(AppUtils.computeMd5(new File(file.getName())));
                        store.addRecent(file);
                        store.addSearched(file);
                    } else {
                        store.addSearched(file);
                    }
                }

                mainHandler.post(new NotifyListLoaded(this, fileList));
                break;

            case MSG_SCAN_STORAGE:
                // The first existing of the external storage directory and three storage roots is
                // scanned; if none exists, listFiles yields nothing and only the done callback is
                // posted.
                File file = Environment.getExternalStorageDirectory();

                if(!file.exists()) {
                    file = new File("/storage/emulated/0");
                }

                if(!file.exists()) {
                    file = new File("/storage/sdcard0");
                }

                if(!file.exists()) {
                    file = new File("/storage/sdcard1");
                }

                scanDirectory(file);
                // Posted once, after the whole tree has been visited.
                mainHandler.post(new NotifyScanDone(this));
                break;
        }
    }
}
