// Replacement for the job dispatcher's built job: the values a JobBuilder collected.
package unnamed;

import android.os.Bundle;

public final class Job implements JobInvocation {
    private final String tag;
    private final String service;
    private final JobTrigger trigger;
    private final boolean recurring;
    private final int lifetime;
    private final int[] constraints;
    private final RetryStrategy retryStrategy;
    private final Bundle extras;
    private final boolean replaceCurrent;

    Job(JobBuilder builder) {
        tag = builder.tag;
        service = builder.service;
        trigger = builder.trigger;
        recurring = builder.recurring;
        lifetime = builder.lifetime;
        constraints = builder.constraints;
        retryStrategy = builder.retryStrategy;
        extras = builder.extras;
        replaceCurrent = builder.replaceCurrent;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public JobTrigger getTrigger() {
        return trigger;
    }

    @Override
    public boolean isRecurring() {
        return recurring;
    }

    @Override
    public int getLifetime() {
        return lifetime;
    }

    @Override
    public int[] getConstraints() {
        return constraints;
    }

    @Override
    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public boolean isReplaceCurrent() {
        return replaceCurrent;
    }
}
