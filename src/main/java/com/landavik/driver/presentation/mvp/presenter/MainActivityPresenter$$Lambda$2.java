/*
 * Shared error callback that rethrows the throwable through RxJava's Exceptions.propagate, which
 * throws runtime exceptions and errors as they are and wraps checked ones in RuntimeException.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class MainActivityPresenter$$Lambda$2 implements Action1 {
    private static final MainActivityPresenter$$Lambda$2 instance = new MainActivityPresenter$$Lambda$2();

    private MainActivityPresenter$$Lambda$2() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        Exceptions.propagate((Throwable) obj);
    }
}
