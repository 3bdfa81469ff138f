/*
 * Runs when one progress animation of RelaxNoticeActivity ends and chains the next one: it stops
 * the icon's frame animation and sets a still icon, then for phases 1 to 3 calls startProgress
 * with the next drawable, the next phase number (2, 3 or 4) and the next progress bar. Phase 4
 * ends the sequence by showing the end screen unless the activity is finishing, marking it paused
 * and stopping the player if it is playing.
 */
package unnamed;

import android.animation.Animator;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class AnimationPhaseListener implements Animator.AnimatorListener {
    final RelaxNoticeActivity activity;
    final int phase;

    public AnimationPhaseListener(RelaxNoticeActivity activity, int phase) {
        this.activity = activity;
        this.phase = phase;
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
        // Both references are null-checked so an end event before the icon animation exists skips
        // the reset instead of throwing.
        if (RelaxNoticeActivity.getFrameAnimation(activity) != null && RelaxNoticeActivity.getIconView(activity) != null) {
            RelaxNoticeActivity.getFrameAnimation(activity).stop();
            RelaxNoticeActivity.getIconView(activity).setBackgroundResource(R.drawable.ic_relax_icon2);
        }
        // A phase outside 1 to 4 gets only the icon reset above.
        switch (phase) {
            case 1:
                RelaxNoticeActivity.startProgress(activity, R.drawable.progress_top_3, 2, RelaxNoticeActivity.getProgressBarTwo(activity));
                break;
            case 2:
                RelaxNoticeActivity.startProgress(activity, R.drawable.progress_top_4, 3, RelaxNoticeActivity.getProgressBarThree(activity));
                break;
            case 3:
                RelaxNoticeActivity.startProgress(activity, R.drawable.progress_top_5, 4, RelaxNoticeActivity.getProgressBarFour(activity));
                break;
            case 4:
                if (!activity.isFinishing()) {
                    RelaxNoticeActivity.showRelaxEnd(activity);
                }
                RelaxNoticeActivity.setPaused(activity, true);
                if (RelaxNoticeActivity.getPlayer(activity) != null && RelaxNoticeActivity.getPlayer(activity).isPlaying()) {
                    RelaxNoticeActivity.getPlayer(activity).stop();
                    break;
                }
                break;
        }
    }
}
