// Stand-in for Firebase JobDispatcher's entry point (the library is not served): hands out the job
// builder and schedules the built job through the driver.
package com.firebase.jobdispatcher;

import unnamed.Job;
import unnamed.JobBuilder;
import unnamed.JobDriver;

public final class FirebaseJobDispatcher {
    private final JobDriver driver;

    public FirebaseJobDispatcher(JobDriver driver) {
        this.driver = driver;
    }

    public JobBuilder newJobBuilder() {
        return new JobBuilder();
    }

    public void mustSchedule(Job job) {
        driver.schedule(job);
    }
}
