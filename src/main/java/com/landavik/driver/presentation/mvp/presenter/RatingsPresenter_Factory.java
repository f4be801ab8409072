/*
 * Dagger factory that produces a new RatingsPresenter on each get(), taking the interactor from
 * its provider at that call. Because the constructor is private, instances come only from create.
 * The null check on the provider runs only when assertions are enabled.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.activities.RatingsActivityInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingsPresenter_Factory implements Factory<RatingsPresenter> {

    private final Provider<RatingsActivityInteractor> interactorProvider;


    private RatingsPresenter_Factory(Provider<RatingsActivityInteractor> interactorProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public RatingsPresenter get() {
        return new RatingsPresenter(interactorProvider.get());
    }

    public static Factory<RatingsPresenter> create(Provider<RatingsActivityInteractor> interactorProvider) {
        return new RatingsPresenter_Factory(interactorProvider);
    }
}
