/*
 * Returns the stored value for every input, freezing an animator at that fraction;
 * ThrottledAnimatorUpdater installs it with the fraction captured on its first running update.
 */
package unnamed;

import android.animation.TimeInterpolator;

class FixedTimeInterpolator implements TimeInterpolator {
    final ThrottledAnimatorUpdater updater;
    final float value;

    FixedTimeInterpolator(ThrottledAnimatorUpdater updater, float value) {
        this.updater = updater;
        this.value = value;
    }

    @Override
    public float getInterpolation(float input) {
        return value;
    }
}
