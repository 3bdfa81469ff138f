/*
 * When run, has the recent fragment's worker task reload its list, and does nothing if the
 * fragment has no worker task at that moment.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentFinishRunnable implements Runnable {
    final RecentFragment fragment;

    public RecentFinishRunnable(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (RecentFragment.getWorkerTask(fragment) != null) {
            RecentFragment.getWorkerTask(fragment).reloadList();
        }
    }
}
