/*
 * Stateless onError callback that rethrows the error it receives; getInstance returns one shared
 * instance.
 */
package com.landavik.driver.interactor.navigation;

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
    public void call(Throwable throwable) {
        // Exceptions.propagate rethrows RuntimeExceptions and Errors unchanged and wraps checked
        // exceptions in a RuntimeException.
        throw Exceptions.propagate(throwable);
    }

}
