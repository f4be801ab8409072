/*
 * Dagger factory that builds a new ShiftInformationPresenter on each get(), taking the schedulers
 * and the interactor from their providers at call time. Because the constructor is private, create
 * is the only entry point. Its null checks on the providers run only when assertions are enabled.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftInformationPresenter_Factory implements Factory<ShiftInformationPresenter> {
    private final Provider<SchedulersAdapter> schedulersProvider;
    private final Provider<ShiftInformationInteractor> interactorProvider;

    private ShiftInformationPresenter_Factory(Provider<SchedulersAdapter> schedulersProvider,
                                              Provider<ShiftInformationInteractor> interactorProvider) {
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ShiftInformationPresenter get() {
        // The order follows the presenter constructor, schedulers before interactor. Swapping the
        // two would not compile, because their types differ.
        return new ShiftInformationPresenter(schedulersProvider.get(), interactorProvider.get());
    }

    public static Factory<ShiftInformationPresenter> create(Provider<SchedulersAdapter> schedulersProvider,
                                                            Provider<ShiftInformationInteractor> interactorProvider) {
        return new ShiftInformationPresenter_Factory(schedulersProvider, interactorProvider);
    }
}
