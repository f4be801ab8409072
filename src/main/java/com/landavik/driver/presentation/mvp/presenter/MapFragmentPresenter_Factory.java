/*
 * Dagger factory that builds a new MapFragmentPresenter on each get call, pulling an interactor
 * and a schedulers adapter from its two providers at that moment. It caches nothing, so every get
 * call returns a separate presenter.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFragmentPresenter_Factory implements Factory {
    private final Provider<MapFragmentInteractor> interactorProvider;
    private final Provider<SchedulersAdapter> schedulersProvider;

    public static Factory<MapFragmentPresenter> create(Provider<MapFragmentInteractor> interactorProvider, Provider<SchedulersAdapter> schedulersProvider) {
        return new MapFragmentPresenter_Factory(interactorProvider, schedulersProvider);
    }

    private MapFragmentPresenter_Factory(Provider<MapFragmentInteractor> interactorProvider, Provider<SchedulersAdapter> schedulersProvider) {
        // These null checks are Java assertions, so they run only when assertions are enabled;
        // otherwise a null provider fails later, inside get.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        return new MapFragmentPresenter(this.interactorProvider.get(), this.schedulersProvider.get());
    }
}
