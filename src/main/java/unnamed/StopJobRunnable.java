package unnamed;

/**
 * Task used to stop a Job. Will attempt to call into the Job Callback if and only if sendResult is
 * true.
 *
 */
class StopJobRunnable implements Runnable {
    final JobService service;
    final JobInvocation invocation;
    final boolean sendResult;
    final JobResultCallback callback;

    StopJobRunnable(JobService service, JobInvocation invocation, boolean sendResult, JobResultCallback callback) {
        this.service = service;
        this.invocation = invocation;
        this.sendResult = sendResult;
        this.callback = callback;
    }

    @Override
    public void run() {
        // onStopJob always runs. Its answer is reported only when sendResult is true, as 1 to
        // reschedule or 0 not to, so callback must then be non-null.
        boolean shouldReschedule = service.onStopJob(invocation);
        if (sendResult) {
            callback.jobFinished(shouldReschedule ? 1 : 0);
        }
    }
}
