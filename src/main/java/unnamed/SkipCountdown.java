package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.lorvorio.editor.pdfreader.activity.SplashAdActivity;

/**
 * The splash ad screen's countdown. Each tick shows the whole seconds left; at the end the count
 * is hidden and the skip counter shown, and back leaves too.
 */
public class SkipCountdown extends CountDownTimer {
    final SplashAdActivity activity;

    public SkipCountdown(SplashAdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a tick at 4999 ms still reads 5.
        activity.tvSkipTime.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        activity.tvSkipTime.setVisibility(View.GONE);
        activity.layoutCounter.setVisibility(View.VISIBLE);
        SplashAdActivity.setSkipOnBack(activity, true);
    }
}
