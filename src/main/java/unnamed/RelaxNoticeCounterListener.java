/*
 * Counts completed animation cycles in the activity's blink counter and toggles the blink on
 * selected counts.
 */
package unnamed;

import android.animation.Animator;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeCounterListener implements Animator.AnimatorListener {
    final RelaxNoticeActivity activity;

    public RelaxNoticeCounterListener(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Counts run from 1 to 15: after the increment, 1 to 4, 9 and 10 toggle the blink, others
        // do nothing, and 15 resets the counter to 0 so the next end event starts again at 1.
        RelaxNoticeActivity.setBlinkCount(activity, RelaxNoticeActivity.getBlinkCount(activity) + 1);
        int index = RelaxNoticeActivity.getBlinkCount(activity);
        if (index == 15) {
            RelaxNoticeActivity.setBlinkCount(activity, 0);
            return;
        }
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            case 10:
                RelaxNoticeActivity.toggleBlink(activity);
                return;
        }
    }
}
