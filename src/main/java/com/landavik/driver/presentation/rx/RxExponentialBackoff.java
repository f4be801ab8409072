package com.landavik.driver.presentation.rx;

import com.landavik.driver.rx.RetryWhenPolicy;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

import timber.log.Timber;

public class RxExponentialBackoff implements RetryWhenPolicy {

    /**
     * With the 4^n schedule, the waits are 4, 16 and 64 units, 84 in total.
     */
    private static final int MAX_RETRIES = 3;

    private final Func1<Observable<? extends Throwable>, Observable<?>> retryWhenFunc;

    /**
     * timeUnit sets the scale, so SECONDS gives waits of 4s, 16s and 64s.
     */
    public RxExponentialBackoff(final TimeUnit timeUnit) {
        // Retries HTTP errors other than 401 and 599, waiting 4^n time units before attempt n. Any
        // other error, and the error after the last retry, ends the stream with that error.
        this.retryWhenFunc = errors -> errors
                .flatMap(throwable -> Exceptions.getFinalCause(throwable) instanceof HttpException
                        ? Observable.just(throwable) : Observable.<Throwable>error(throwable))
                .map(Exceptions::getFinalCause)
                .cast(HttpException.class)
                .flatMap(httpException -> httpException.code() != 401 && httpException.code() != 599
                        ? Observable.just(httpException) : Observable.<HttpException>error(httpException))
                .zipWith(Observable.range(1, MAX_RETRIES + 1), (error, attempt) -> {
                    Throwable cause = Exceptions.getFinalCause(error);
                    // After MAX_RETRIES, the next error is passed on and no further
                    // resubscription follows.
                    if (attempt > MAX_RETRIES) {
                        return Observable.<Long>error(cause);
                    }
                    double delay = Math.pow(4, attempt);
                    Timber.e(cause, "Got error, retrying (%d/%d) in %f %s", attempt, MAX_RETRIES, delay, timeUnit.toString());
                    return Observable.timer((long) delay, timeUnit);
                })
                .flatMap(retry -> retry);
    }

    @Override
    public final Func1<Observable<? extends Throwable>, Observable<?>> retryWhenFunc() {
        // The same function is built once and returned on every call.
        return retryWhenFunc;
    }

}
