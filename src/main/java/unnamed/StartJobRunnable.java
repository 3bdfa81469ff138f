/*
 * Starts a job on the service while holding the lock on runningJobs. If onStartJob returns false,
 * the job is treated as done: its callback is removed by tag and receives jobFinished(0).
 */
package unnamed;

/**
 * Task to handle starting a Job.
 *
 */
class StartJobRunnable implements Runnable {
    final JobService service;
    final JobInvocation invocation;

    StartJobRunnable(JobService service, JobInvocation invocation) {
        this.service = service;
        this.invocation = invocation;
    }

    @Override
    public void run() {
        synchronized (service.runningJobs) {
            if (!service.onStartJob(invocation)) {
                // remove returns null when no callback is registered for the tag, and in that case
                // nothing is reported.
                JobResultCallback callback = service.runningJobs.remove(invocation.getTag());
                if (callback != null) {
                    callback.jobFinished(0);
                }
            }
        }
    }
}
