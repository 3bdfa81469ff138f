// Replacement for the job dispatcher's execution-window trigger.
package unnamed;

public final class WindowTrigger extends JobTrigger {
    final int windowStart;
    final int windowEnd;

    WindowTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
