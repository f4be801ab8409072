/*
 * Handles each MapFragmentModel it receives by passing the presenter's optional view to
 * OptionalHelpers.ifPresent with a MapFragmentPresenter$$Lambda$6 renderer bound to that model,
 * then storing the model on the presenter.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.map.MapFragmentModel;

import rx.functions.Action1;

public final class MapFragmentPresenter$$Lambda$1 implements Action1 {
    private final MapFragmentPresenter presenter;

    private MapFragmentPresenter$$Lambda$1(MapFragmentPresenter mapFragmentPresenter) {
        this.presenter = mapFragmentPresenter;
    }

    public static Action1 create(MapFragmentPresenter mapFragmentPresenter) {
        return new MapFragmentPresenter$$Lambda$1(mapFragmentPresenter);
    }

    @Override
    public final void call(Object obj) {
        MapFragmentModel mapFragmentModel = (MapFragmentModel) obj;
        OptionalHelpers.ifPresent(this.presenter.view, MapFragmentPresenter$$Lambda$6.create(this.presenter, mapFragmentModel));
        // Assigned whether or not a view is held; the renderer uses its own captured model, not
        // this field.
        this.presenter.model = mapFragmentModel;
    }
}
