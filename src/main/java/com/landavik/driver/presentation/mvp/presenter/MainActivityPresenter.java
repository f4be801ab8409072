/*
 * Main screen presenter state: a location provider, an optional view starting absent, a resolution
 * flag and one subscription, which unsubscribe cancels only once it has been assigned.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.presentation.mvp.view.MainActivityView;
import com.google.common.base.Optional;

import rx.Subscription;

public class MainActivityPresenter {
    public boolean resolutionInProgress;
    public Optional<MainActivityView> view = Optional.absent();
    public Subscription subscription;
    public final LocationProvider locationProvider;

    public MainActivityPresenter(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    public final void unsubscribe() {
        if (subscription != null) subscription.unsubscribe();
    }
}
