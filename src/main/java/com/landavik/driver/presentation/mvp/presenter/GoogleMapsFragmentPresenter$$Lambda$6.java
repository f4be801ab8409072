/*
 * Stateless Action1 that rethrows the received Throwable through Exceptions.propagate, which wraps
 * checked throwables in a RuntimeException; getInstance returns one shared instance.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class GoogleMapsFragmentPresenter$$Lambda$6 implements Action1 {
    private static final GoogleMapsFragmentPresenter$$Lambda$6 instance = new GoogleMapsFragmentPresenter$$Lambda$6();

    private GoogleMapsFragmentPresenter$$Lambda$6() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Exceptions.propagate((Throwable) obj);
    }
}
