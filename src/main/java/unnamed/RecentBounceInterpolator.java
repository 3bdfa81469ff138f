/*
 * Returns 0 at time 0 and about 0 at time 1, with four full sine cycles in between. For example,
 * at t=1/16 it gives about -1.04, and the peaks shrink toward 0.12 as π^(-2t) decays.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentBounceInterpolator implements Interpolator {
    final RecentFragment fragment;

    public RecentBounceInterpolator(RecentFragment fragment) {
        this.fragment = fragment;
    }

    // Damped sine wave, gives a shaking effect that fades out
    @Override
    public float getInterpolation(float time) {
        return (float) (-Math.sin(8 * time * Math.PI) * Math.pow(Math.PI, (-2 * time)) * 1.2);
    }
}
