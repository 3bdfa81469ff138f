/*
 * Binder-side entry point for job start and stop requests. Each call parses the invocation bundle
 * into a JobBuilder through GooglePlayReceiver.b().b, builds the Job and forwards it to the
 * JobService. A bundle that yields no builder is logged with Log.wtf and dropped, so the service
 * and the callback are never called for it.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.firebase.jobdispatcher.GooglePlayReceiver;

class JobServiceStub extends JobServiceBinder {
    private static final String TAG = "FJD.JobService";
    final JobService service;

    JobServiceStub(JobService service) {
        this.service = service;
    }

    @Override
    public void startJob(Bundle invocationBundle, JobFinishedCallback callback) {
        JobBuilder builder = GooglePlayReceiver.b().b(invocationBundle);
        if (builder == null) {
            Log.wtf(TAG, "start: unknown invocation provided");
            return;
        }
        // build() throws IllegalArgumentException if the parsed builder lacks a tag, service or
        // trigger.
        service.handleStartJob(builder.build(), callback);
    }

    @Override
    public void stopJob(Bundle invocationBundle, boolean shouldReschedule) {
        JobBuilder builder = GooglePlayReceiver.b().b(invocationBundle);
        if (builder == null) {
            Log.wtf(TAG, "stop: unknown invocation provided");
            return;
        }
        service.handleStopJob(builder.build(), shouldReschedule);
    }
}
