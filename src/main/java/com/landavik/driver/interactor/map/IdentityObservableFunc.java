/*
 * Shared stateless Func1 that returns the Observable it is given unchanged, for places that need
 * an Observable-to-Observable function but no change.
 */
package com.landavik.driver.interactor.map;

import rx.Observable;
import rx.functions.Func1;

final class IdentityObservableFunc implements Func1<Observable<?>, Observable<?>> {
    private static final IdentityObservableFunc INSTANCE = new IdentityObservableFunc();

    private IdentityObservableFunc() {
    }

    public static Func1<Observable<?>, Observable<?>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<?> call(Observable<?> o) {
        return o;
    }
}
