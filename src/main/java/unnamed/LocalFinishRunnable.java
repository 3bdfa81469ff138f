/*
 * When run, asks the local fragment's worker task to scan storage, and does nothing if the
 * fragment has no worker task.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

public class LocalFinishRunnable implements Runnable {
    final LocalFragment fragment;

    public LocalFinishRunnable(LocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if(LocalFragment.getWorkerTask(fragment) != null) {
            LocalFragment.getWorkerTask(fragment).scanStorage();
        }
    }
}
