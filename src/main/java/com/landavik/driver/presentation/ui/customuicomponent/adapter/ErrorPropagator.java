/*
 * An error handler that rethrows whatever it receives as an unchecked throwable, so the error is
 * not silently swallowed.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class ErrorPropagator implements Action1<Throwable> {
    private static final ErrorPropagator INSTANCE = new ErrorPropagator();

    private ErrorPropagator() {
    }

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public final void call(Throwable throwable) {
        // Runtime exceptions and errors are rethrown as they are, and checked exceptions are
        // wrapped in a RuntimeException.
        Exceptions.propagate(throwable);
    }
}
