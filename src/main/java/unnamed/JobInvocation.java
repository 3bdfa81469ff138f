package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Read access to the properties of a scheduled job. Additional data stored in a bundle can be
 * queried via {@link #getExtras()}.
 */
public interface JobInvocation {
    /**
     * Returns the tag of this job.
     */
    @NonNull
    String getTag();

    /**
     * Returns the name of the service that runs the job.
     */
    @NonNull
    String getService();

    /**
     * Gets the trigger of this job invocation, that specifies when Job should run.
     */
    @NonNull
    JobTrigger getTrigger();

    /**
     * Returns whether this job should be executed repeatedly or executed only once.
     *
     * @return whether this job should be executed repeatedly or executed only once.
     */
    boolean isRecurring();

    /**
     * Returns the job's lifetime.
     */
    int getLifetime();

    /**
     * Gets the constraints that need to be satisfied for this job to execute.
     */
    int[] getConstraints();

    /**
     * Returns the retry strategy for the job.
     */
    @NonNull
    RetryStrategy getRetryStrategy();

    /**
     * Returns a Bundle with extra data, if one was set when building the Job.
     */
    @Nullable
    Bundle getExtras();

    /**
     * Returns whether this job should replace an existing Job with the same tag or not.
     *
     * @return whether this job should replace an existing Job with the same tag or not
     */
    boolean isReplaceCurrent();
}
