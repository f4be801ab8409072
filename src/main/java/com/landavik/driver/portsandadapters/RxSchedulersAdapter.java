/*
 * Implements SchedulersAdapter with RxJava's standard schedulers: the main thread from RxAndroid,
 * io and computation from Schedulers, and an Executor-backed scheduler from Schedulers.from.
 */
package com.landavik.driver.portsandadapters;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delegates all calls to {@link Schedulers} and {@link AndroidSchedulers}.
 */
public class RxSchedulersAdapter implements SchedulersAdapter {
    @Override
    public final Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public final Scheduler computation() {
        return Schedulers.computation();
    }

    /**
     * Work scheduled on the returned scheduler runs on the threads of the given executor.
     */
    @Override
    public final Scheduler from(Executor executor) {
        return Schedulers.from(executor);
    }
}
