package unnamed;

import android.view.animation.Interpolator;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

public class LocalBounceInterpolator implements Interpolator {
    final LocalFragment fragment;

    public LocalBounceInterpolator(LocalFragment fragment) {
        this.fragment = fragment;
    }

    // Damped sine wave, gives a shaking effect that fades out
    @Override
    public float getInterpolation(float time) {
        // Starts and ends at 0, so the view comes back to rest after four cycles. At t=1/16 the
        // value is about -1.04; at t=9/16 it is about -0.33.
        return (float) (-Math.sin(8 * time * Math.PI) * Math.pow(Math.PI, (-2 * time)) * 1.2);
    }
}
