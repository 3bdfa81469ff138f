package unnamed;

/**
 * Class used to encode information on the job's retry policy: the policy and the
 * initial and maximum backoff.
 *
 */
final public class RetryStrategy {

    /**
     * Default instance with exponential policy, an initial backoff of 30 and a maximum backoff of 3600.
     */
    public static final RetryStrategy EXPONENTIAL = new RetryStrategy(1,
            30, 3600);

    /**
     * Default instance with linear policy, an initial backoff of 30 and a maximum backoff of 3600.
     */
    public static final RetryStrategy LINEAR = new RetryStrategy(2,
            30, 3600);

    /**
     * Policy 1 is used by EXPONENTIAL and 2 by LINEAR. The constructor stores all three values as
     * given, with no range checks.
     */
    private final int policy;
    private final int initialBackoff;
    private final int maximumBackoff;

    RetryStrategy(int policy, int initialBackoff, int maximumBackoff) {
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }

    /**
     * Policy for the retry.
     */
    public int getPolicy() {
        return policy;
    }

    /**
     * Initial retry backoff.
     */
    public int getInitialBackoff() {
        return initialBackoff;
    }

    /**
     * Maximum retry backoff.
     */
    public int getMaximumBackoff() {
        return maximumBackoff;
    }

}
