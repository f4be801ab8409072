/*
 * Logs each received error, with its stack trace, through Timber.e. It keeps no state, so the one
 * shared instance from instance() serves every subscriber.
 */
package com.landavik.driver.services;

import rx.functions.Action1;

import timber.log.Timber;

final class LogErrorAction implements Action1<Throwable> {
    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {
    }

    static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable);
    }
}
