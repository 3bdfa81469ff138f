/*
 * Runs each submitted task on a new thread that is started at once, with no pooling.
 */
package com.tordevo.mupdfdemo;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

class ThreadPerTaskExecutor implements Executor {
    @Override
    public void execute(@NonNull Runnable r) {
        new Thread(r).start();
    }
}
