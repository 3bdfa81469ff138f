/*
 * Update listener that can freeze a ValueAnimator: while running, the first update captures the
 * play time and fraction and installs a FixedTimeInterpolator holding that fraction, and each
 * update restarts a one-frame timer. Otherwise it clears the interpolator and cancels the timer.
 * start and stop only flip flags, so changes take effect on the next update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class ThrottledAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final RelaxNoticeActivity owner;
    final RelaxNoticeActivity activity;
    private boolean running;
    private boolean started;
    private float fraction;
    private long playTime;
    private CountDownTimer countDownTimer;

    public ThrottledAnimatorUpdater(RelaxNoticeActivity owner, RelaxNoticeActivity activity) {
        this.owner = owner;
        this.activity = activity;
        running = false;
        started = false;
        fraction = 0f;
        playTime = 0;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        started = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (running) {
            if (!started) {
                started = true;
                playTime = animation.getCurrentPlayTime();
                fraction = animation.getAnimatedFraction();
                // From here the animator reports the captured fraction every frame; captured at
                // 0.4, the value stays 0.4.
                animation.setInterpolator(new FixedTimeInterpolator(this, fraction));
            }
            if (countDownTimer == null) {
                countDownTimer = new FrameCountDownTimer(this, ValueAnimator.getFrameDelay(), ValueAnimator.getFrameDelay());
            }
            countDownTimer.start();
        } else {
            // A null interpolator makes ValueAnimator interpolate linearly, so the value again
            // follows real elapsed time.
            animation.setInterpolator(null);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
