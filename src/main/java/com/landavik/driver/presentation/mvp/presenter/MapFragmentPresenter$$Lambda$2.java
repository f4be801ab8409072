/*
 * Error action that rethrows the received Throwable through RxJava's Exceptions.propagate, which
 * wraps checked throwables in a RuntimeException so the failure is not swallowed.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class MapFragmentPresenter$$Lambda$2 implements Action1 {
    private static final MapFragmentPresenter$$Lambda$2 instance = new MapFragmentPresenter$$Lambda$2();

    private MapFragmentPresenter$$Lambda$2() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        Exceptions.propagate((Throwable) obj);
    }
}
