/*
 * Copies each animated value of a ValueAnimator into a CircleSegmentProgressBar, so the bar
 * redraws on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;
import com.lorvorio.editor.pdfreader.util.CircleSegmentProgressBar;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final RelaxNoticeActivity activity;
    final CircleSegmentProgressBar progressBar;

    public ProgressAnimatorListener(RelaxNoticeActivity activity, CircleSegmentProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float animator, such as one built with ValueAnimator.ofFloat; an int
        // animator would throw ClassCastException here.
        float progress = (Float) animation.getAnimatedValue();
        progressBar.setProgress(progress);
    }
}
