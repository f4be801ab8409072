/*
 * Maps each item of the given notification stream to a 20-second timer, using concatMap so timers
 * run one after another; its shape matches RxJava repeatWhen and retryWhen handlers.
 */
package com.landavik.driver.interactor.map;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public final class ConcatMapTimerFunc implements Func1<Observable<?>, Observable<?>> {
    private static final ConcatMapTimerFunc INSTANCE = new ConcatMapTimerFunc();

    private ConcatMapTimerFunc() {
    }

    public static Func1<Observable<?>, Observable<?>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<?> call(Observable<?> o) {
        return o.concatMap(notification -> Observable.timer(20, TimeUnit.SECONDS));
    }
}
