package com.tordevo.mupdfdemo;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

// Posts a task to the view's UI thread; further prods are ignored until the posted task has run.
public class Stepper {
    protected final View mPoster;
    protected final Runnable mTask;

    protected boolean mPending = false;

    public Stepper(View v, Runnable task) {
        mPoster = v;
        mTask = task;
    }

    @SuppressLint("NewApi")
    public void prod() {
        // Coalesces repeated prods into a single run of the task.
        if (mPending)
            return;

        mPending = true;
        // postOnAnimation exists from API 16 and runs the task with the next frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mPoster.postOnAnimation(new Runnable() {
                public void run() {
                    // Cleared before running the task, so a prod from inside the task schedules
                    // another run.
                    mPending = false;
                    mTask.run();
                }
            });
        else
            // API 15 and below
            mPoster.post(new Runnable() {
                public void run() {
                    mPending = false;
                    mTask.run();
                }
            });
    }
}
