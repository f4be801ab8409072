/*
 * Supplies one shared RxJava error callback that rethrows any Throwable it receives through
 * Exceptions.propagate, wrapping checked exceptions in a RuntimeException rather than handling
 * them.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class ErrorPropagationAction implements Action1<Throwable> {

    private static final ErrorPropagationAction INSTANCE = new ErrorPropagationAction();

    private ErrorPropagationAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        Exceptions.propagate(throwable);
    }
}
