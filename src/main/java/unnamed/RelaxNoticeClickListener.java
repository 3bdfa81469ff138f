/*
 * Restarts the relax sequence on click: it zeroes all four progress bars, shows the relaxing
 * message, hides the relax button and schedules RelaxNoticeResetTask to start the first bar and
 * tick music 400 ms later.
 */
package unnamed;

import android.view.View;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeClickListener implements View.OnClickListener {
    final RelaxNoticeActivity activity;

    public RelaxNoticeClickListener(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception is printed, and the steps after the failing one are skipped, so the button
        // may stay visible.
        try {
            RelaxNoticeActivity.getProgressBarOne(activity).setProgress(0.0F);
            RelaxNoticeActivity.getProgressBarTwo(activity).setProgress(0.0F);
            RelaxNoticeActivity.getProgressBarThree(activity).setProgress(0.0F);
            RelaxNoticeActivity.getProgressBarFour(activity).setProgress(0.0F);
            RelaxNoticeActivity.getHandler(activity).postDelayed(new RelaxNoticeResetTask(this), 400L);
            RelaxNoticeActivity.getMessageView(activity).setText(activity.getText(R.string.relaxing));
            RelaxNoticeActivity.getBtnRelax(activity).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
