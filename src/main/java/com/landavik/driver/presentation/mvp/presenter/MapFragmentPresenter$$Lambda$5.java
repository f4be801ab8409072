/*
 * Error action that logs the received Throwable through Timber at error level with a fixed
 * zone-statistics message; it does not rethrow, so the failure stops here.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;

import timber.log.Timber;

public final class MapFragmentPresenter$$Lambda$5 implements Action1 {
    private static final MapFragmentPresenter$$Lambda$5 instance = new MapFragmentPresenter$$Lambda$5();

    private MapFragmentPresenter$$Lambda$5() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        Timber.e((Throwable) obj, "Failed while fetching zone statistics");
    }
}
