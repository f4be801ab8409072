/*
 * Stateless Action0 that logs, at error level, that listening to the combined zone stream stopped
 * on completion; getInstance always returns the same shared instance.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action0;

import timber.log.Timber;

public final class GoogleMapsFragmentPresenter$$Lambda$7 implements Action0 {
    private static final GoogleMapsFragmentPresenter$$Lambda$7 instance = new GoogleMapsFragmentPresenter$$Lambda$7();

    private GoogleMapsFragmentPresenter$$Lambda$7() {
    }

    public static Action0 getInstance() {
        return instance;
    }

    @Override
    public void call() {
        Timber.e("stopped listening to combined zone stream due to onComplete");
    }
}
