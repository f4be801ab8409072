package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.MapFragmentView;

import rx.functions.Action1;

/**
 * Shared stateless handler that hides the close-zone button on whichever view it receives.
 */
public final class MapFragmentPresenter$$Lambda$8 implements Action1 {
    private static final MapFragmentPresenter$$Lambda$8 instance = new MapFragmentPresenter$$Lambda$8();

    private MapFragmentPresenter$$Lambda$8() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        ((MapFragmentView) obj).hideCloseZoneButton();
    }
}
