package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.MapFragmentView;

import rx.functions.Action1;

/**
 * Shared stateless handler that shows the close-zone button on the received view.
 */
public final class MapFragmentPresenter$$Lambda$9 implements Action1 {
    private static final MapFragmentPresenter$$Lambda$9 instance = new MapFragmentPresenter$$Lambda$9();

    private MapFragmentPresenter$$Lambda$9() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        ((MapFragmentView) obj).showCloseZoneButton();
    }
}
