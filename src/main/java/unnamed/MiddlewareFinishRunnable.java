/*
 * Runnable that finishes the given PDF reader activity when it runs, so the finish can be posted
 * to run later.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.activity.MiddlewarePDFReaderActivity;

public class MiddlewareFinishRunnable implements Runnable {
    final MiddlewarePDFReaderActivity activity;

    public MiddlewareFinishRunnable(MiddlewarePDFReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
