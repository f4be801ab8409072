/*
 * Stateless Action0 whose call does nothing, for places that need a callback but no work;
 * getInstance always returns the same shared instance.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action0;

public final class GoogleMapsFragmentPresenter$$Lambda$13 implements Action0 {
    private static final GoogleMapsFragmentPresenter$$Lambda$13 instance = new GoogleMapsFragmentPresenter$$Lambda$13();

    private GoogleMapsFragmentPresenter$$Lambda$13() {
    }

    public static Action0 getInstance() {
        return instance;
    }

    @Override
    public void call() {
    }
}
