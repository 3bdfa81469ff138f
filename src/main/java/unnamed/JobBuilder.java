package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Chained builder for a {@link Job}.
 */
public final class JobBuilder {
    /**
     * Extras from every extras() call are merged into this one Bundle, so entries accumulate. A
     * repeated key keeps the last value.
     */
    @NonNull
    final
    Bundle extras = new Bundle();
    /**
     * Unset primitives keep Java defaults: recurring false, lifetime 0, replaceCurrent false.
     */
    boolean recurring;
    int lifetime;
    @NonNull
    String tag;
    @NonNull
    String service;
    @NonNull
    JobTrigger trigger;
    @NonNull
    int[] constraints;
    /**
     * retryStrategy and observedUris may stay null, since build() never checks them.
     */
    RetryStrategy retryStrategy;
    boolean replaceCurrent;
    ObservedUriList observedUris;

    /**
     * Builds the job, throws an IllegalArgumentException if required fields were not
     * populated.
     *
     * @return the new Job object
     * @throws IllegalArgumentException if tag, service or trigger is missing
     */
    public Job build() {
        // Only tag, service and trigger are required. Constraints, extras, retry strategy and
        // observed URIs may be left unset.
        if (tag == null || service == null || trigger == null) {
            throw new IllegalArgumentException("Required fields were not populated.");
        }
        return new Job(this);
    }

    /**
     * Sets the job's tag.
     *
     * @param tag the tag
     * @return the JobBuilder
     */
    public JobBuilder tag(@NonNull final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sets the name of the service that runs the job.
     *
     * @param service the service name
     * @return the JobBuilder
     */
    public JobBuilder service(@NonNull final String service) {
        this.service = service;
        return this;
    }

    /**
     * Sets this job's {@link JobTrigger}.
     *
     * @return the JobBuilder
     */
    public JobBuilder trigger(@NonNull final JobTrigger trigger) {
        this.trigger = trigger;
        return this;
    }

    /**
     * Sets whether this job should be executed repeatedly or executed only once.
     *
     * @param recurring true if it should happen again, false if not
     * @return the JobBuilder
     */
    public JobBuilder recurring(final boolean recurring) {
        this.recurring = recurring;
        return this;
    }

    /**
     * Sets the job's lifetime.
     *
     * @return the JobBuilder
     */
    public JobBuilder lifetime(final int lifetime) {
        this.lifetime = lifetime;
        return this;
    }

    /**
     * Sets the constraints that must be satisfied for this job to run.
     *
     * @param constraints the constraint values
     * @return the JobBuilder
     */
    public JobBuilder constraints(@NonNull final int[] constraints) {
        // The array is stored by reference, so later changes to the caller's array show through in
        // the built job.
        this.constraints = constraints;
        return this;
    }

    /**
     * Adds all entries of the given Bundle to the job's extras; null is ignored.
     *
     * @return the JobBuilder
     */
    public JobBuilder extras(final Bundle extras) {
        // A null Bundle leaves the extras gathered so far untouched instead of clearing them.
        if (extras != null) {
            this.extras.putAll(extras);
        }
        return this;
    }

    /**
     * Specifies the retry strategy for the job.
     *
     * @param strategy the retry strategy to use.
     * @return the JobBuilder
     */
    public JobBuilder retryStrategy(RetryStrategy strategy) {
        this.retryStrategy = strategy;
        return this;
    }

    /**
     * Specifies whether this Job should replace an existing Job with the same tag.
     *
     * @param replaceCurrent true if you want to replace the current job with the
     *                       same tag, false if not.
     * @return the JobBuilder
     */
    public JobBuilder replaceCurrent(boolean replaceCurrent) {
        this.replaceCurrent = replaceCurrent;
        return this;
    }

    /**
     * Sets the list of content URIs observed for this job.
     *
     * @param observedUris the ObservedUriList to be set
     * @return the JobBuilder
     */
    public JobBuilder observedUris(ObservedUriList observedUris) {
        this.observedUris = observedUris;
        return this;
    }
}
