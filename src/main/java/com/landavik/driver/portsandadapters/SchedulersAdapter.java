/*
 * Declares the four RxJava schedulers callers ask for instead of calling the static scheduler
 * factories directly.
 */
package com.landavik.driver.portsandadapters;

import java.util.concurrent.Executor;

import rx.Scheduler;

public interface SchedulersAdapter {
    Scheduler mainThread();

    Scheduler io();

    Scheduler computation();

    Scheduler from(Executor executor);
}
