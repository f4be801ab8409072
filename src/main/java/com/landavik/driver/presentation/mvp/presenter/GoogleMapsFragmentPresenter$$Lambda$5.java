/*
 * Action1 bound to a presenter that applies each incoming MapFragmentModel to the map and then
 * stores it as the presenter's current model.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.map.MapFragmentModel;

import rx.functions.Action1;

public final class GoogleMapsFragmentPresenter$$Lambda$5 implements Action1 {
    private final GoogleMapsFragmentPresenter presenter;

    private GoogleMapsFragmentPresenter$$Lambda$5(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        this.presenter = googleMapsFragmentPresenter;
    }

    public static Action1 create(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        return new GoogleMapsFragmentPresenter$$Lambda$5(googleMapsFragmentPresenter);
    }

    @Override
    public void call(Object obj) {
        MapFragmentModel model = (MapFragmentModel) obj;
        // The order matters because applyModel compares against presenter.model. Storing the new
        // model first would make the zone and centering checks see it as unchanged.
        this.presenter.applyModel(model);
        this.presenter.model = model;
    }
}
