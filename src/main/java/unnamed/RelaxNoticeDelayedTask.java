/*
 * Starts phase 1 by animating the first progress bar with the progress_top_2 drawable, then starts
 * the tick music, the same work RelaxNoticeResetTask does.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeDelayedTask implements Runnable {
    final RelaxNoticeActivity activity;

    public RelaxNoticeDelayedTask(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelaxNoticeActivity.startProgress(activity, R.drawable.progress_top_2, 1, RelaxNoticeActivity.getProgressBarOne(activity));
        RelaxNoticeActivity.startTickMusic(activity);
    }
}
