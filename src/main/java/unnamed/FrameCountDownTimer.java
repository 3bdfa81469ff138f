/*
 * Countdown timer whose tick and finish callbacks do nothing; ThrottledAnimatorUpdater builds it
 * with one animation frame delay as both length and interval.
 */
package unnamed;

import android.os.CountDownTimer;

class FrameCountDownTimer extends CountDownTimer {
    final ThrottledAnimatorUpdater updater;

    FrameCountDownTimer(ThrottledAnimatorUpdater updater, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.updater = updater;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
