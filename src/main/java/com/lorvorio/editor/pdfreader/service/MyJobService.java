package com.lorvorio.editor.pdfreader.service;

import android.content.Intent;

import unnamed.JobInvocation;
import unnamed.JobService;

/**
 * Job scheduled at every application start. The folder monitor is the app's only background
 * work, so the job keeps it running; nothing is left pending afterwards.
 */
public class MyJobService extends JobService {

    @Override
    public boolean onStartJob(JobInvocation job) {
        startService(new Intent(this, DocumentMonitorService.class));
        return false;
    }

    @Override
    public boolean onStopJob(JobInvocation job) {
        return false;
    }
}
