/*
 * No-argument action that clears the zones on the presenter's view, if one is held, using the
 * shared MapFragmentPresenter$$Lambda$10 action.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;

import rx.functions.Action0;

public final class MapFragmentPresenter$$Lambda$3 implements Action0 {
    private final MapFragmentPresenter presenter;

    private MapFragmentPresenter$$Lambda$3(MapFragmentPresenter mapFragmentPresenter) {
        this.presenter = mapFragmentPresenter;
    }

    public static Action0 create(MapFragmentPresenter mapFragmentPresenter) {
        return new MapFragmentPresenter$$Lambda$3(mapFragmentPresenter);
    }

    @Override
    public final void call() {
        // The view is read at call time, so a view attached after this action was created is still
        // reached.
        OptionalHelpers.ifPresent(this.presenter.view, MapFragmentPresenter$$Lambda$10.create());
    }
}
