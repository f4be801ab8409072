/*
 * Stateless Action1 that logs the received Throwable at error level with a fixed message about
 * fetching zones; getInstance always returns the same shared instance.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;

import timber.log.Timber;

public final class GoogleMapsFragmentPresenter$$Lambda$14 implements Action1 {
    private static final GoogleMapsFragmentPresenter$$Lambda$14 instance = new GoogleMapsFragmentPresenter$$Lambda$14();

    private GoogleMapsFragmentPresenter$$Lambda$14() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        Timber.e((Throwable) obj, "Unexpected exception while fetching zones");
    }
}
