package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Factory for job triggers: a time window, a list of observed content URIs, or immediate
 * execution.
 *
 */
public final class Trigger {

    /**
     * A trigger for immediate execution.
     */
    public static final NowTrigger NOW = new NowTrigger();

    /**
     * Creates a window trigger with specified window start and end times.
     * <p/>
     * The value of <code>windowStart</code> must not be negative. The value of
     * <code>windowEnd</code> must be greater or equal than <code>windowStart</code>.
     *
     * @param windowStart the window starting time.
     * @param windowEnd   the window ending time.
     * @return a new window trigger.
     */
    public static WindowTrigger executionWindow(int windowStart, int windowEnd) {
        // Checks run in order, so a negative start is reported first. Equal bounds pass, e.g. (10,
        // 10) gives a zero-length window. (0, 5) passes and (5, 3) throws.
        if (windowStart < 0) {
            throw new IllegalArgumentException("Window start can't be less than 0");
        }
        if (windowEnd < windowStart) {
            throw new IllegalArgumentException("Window end can't be less than window start");
        }
        return new WindowTrigger(windowStart, windowEnd);
    }

    /**
     * Creates a trigger with list of observed content URIs.
     *
     * @param uris URIs to observe and report. The list should contain at least one URI.
     * @return a new Trigger with all given URIs.
     * @throws IllegalArgumentException if <code>uris</code> is null or empty.
     */
    public static UriTrigger observedUris(@NonNull List<ObservedUri> uris) {
        // Null is tested before isEmpty to avoid a NullPointerException. The list is passed on by
        // reference.
        if (uris == null || uris.isEmpty()) {
            throw new IllegalArgumentException("Uris must not be null or empty.");
        }
        return new UriTrigger(uris);
    }
}
