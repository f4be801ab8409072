/*
 * Stateless onCompleted callback that throws IllegalStateException, treating completion of the
 * observed stream as an error; getInstance returns one shared instance.
 */
package com.landavik.driver.interactor.navigation;

import rx.functions.Action0;

public final class CompletionAction implements Action0 {

    private static final CompletionAction INSTANCE = new CompletionAction();

    private CompletionAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        throw new IllegalStateException("Unexpected completion");
    }

}
