/*
 * Provides a function that turns a stream of errors into a signal stream.
 */
package com.landavik.driver.rx;

import rx.Observable;
import rx.functions.Func1;

public interface RetryWhenPolicy {

    Func1<Observable<? extends Throwable>, Observable<?>> retryWhenFunc();
}
