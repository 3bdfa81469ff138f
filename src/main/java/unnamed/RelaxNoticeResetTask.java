/*
 * Delayed task posted by RelaxNoticeClickListener that reaches the activity through that listener
 * and restarts phase 1: the first progress bar animates with progress_top_2 and the tick music
 * starts.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

class RelaxNoticeResetTask implements Runnable {
    final RelaxNoticeClickListener clickListener;

    RelaxNoticeResetTask(RelaxNoticeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        RelaxNoticeActivity activity = this.clickListener.activity;
        RelaxNoticeActivity.startProgress(activity, R.drawable.progress_top_2, 1, RelaxNoticeActivity.getProgressBarOne(activity));
        RelaxNoticeActivity.startTickMusic(activity);
    }
}
