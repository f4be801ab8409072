/*
 * Dagger Factory that builds a new GoogleMapsFragmentPresenter on each get, taking each of its
 * five dependencies from its Provider at that moment. The providers are supplied once through
 * create and kept for the factory's life. No presenter is cached, so every get yields a separate
 * presenter, and each one adds its own listeners to the multi-listener it receives.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.rx.RetryWhenPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapsFragmentPresenter_Factory implements Factory<GoogleMapsFragmentPresenter> {
    private final Provider<MapFragmentInteractor> interactorProvider;
    private final Provider<RetryWhenPolicy> retryWhenPolicyProvider;
    private final Provider<GoogleMapViewModel> viewModelProvider;
    private final Provider<GoogleMapDelegatingMultiListener> multiListenerProvider;
    private final Provider<SchedulersAdapter> schedulersProvider;

    @Override
    public GoogleMapsFragmentPresenter get() {
        // Provider.get is called once per dependency per presenter; whether those values are
        // shared depends on each provider's own scoping.
        return new GoogleMapsFragmentPresenter(
            interactorProvider.get(),
            retryWhenPolicyProvider.get(),
            viewModelProvider.get(),
            multiListenerProvider.get(),
            schedulersProvider.get());
    }

    private GoogleMapsFragmentPresenter_Factory(Provider<MapFragmentInteractor> interactorProvider, Provider<RetryWhenPolicy> retryWhenPolicyProvider, Provider<GoogleMapViewModel> viewModelProvider, Provider<GoogleMapDelegatingMultiListener> multiListenerProvider, Provider<SchedulersAdapter> schedulersProvider) {
        // These asserts reject null providers only when Java assertions are enabled; otherwise a
        // null provider is stored and throws a NullPointerException when get calls it.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert retryWhenPolicyProvider != null;
        this.retryWhenPolicyProvider = retryWhenPolicyProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert multiListenerProvider != null;
        this.multiListenerProvider = multiListenerProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public static Factory<GoogleMapsFragmentPresenter> create(Provider<MapFragmentInteractor> interactorProvider, Provider<RetryWhenPolicy> retryWhenPolicyProvider, Provider<GoogleMapViewModel> viewModelProvider, Provider<GoogleMapDelegatingMultiListener> multiListenerProvider, Provider<SchedulersAdapter> schedulersProvider) {
        return new GoogleMapsFragmentPresenter_Factory(interactorProvider, retryWhenPolicyProvider, viewModelProvider, multiListenerProvider, schedulersProvider);
    }
}
