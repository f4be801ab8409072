/*
 * Dagger factory for GoogleMapViewModel that holds five providers and calls each of them only when
 * get() runs. The scope of a provider therefore decides whether view models share a dependency
 * such as the polygon repository or the options factory. The private constructor leaves create()
 * as the only way in.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.portsandadapters.ColorWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new GoogleMapViewModel from the five providers' current values. The order
 * of the constructor arguments must match the constructor's parameters.
 */
public final class GoogleMapViewModel_Factory implements Factory<GoogleMapViewModel> {
    private final Provider<LatLngCoordinateTransformer> coordinateTransformerProvider;
    private final Provider<ColorWrapper> colorWrapperProvider;
    private final Provider<OptionsFactory> optionsFactoryProvider;
    private final Provider<UiSettingsConfiguration> uiSettingsConfigurationProvider;
    private final Provider<PolygonRepository> polygonRepositoryProvider;
    @Override
    public GoogleMapViewModel get() {
        // The arguments go in this order: transformer, color wrapper, options factory, UI settings
        // configuration, polygon repository. All five providers are called on every get().
        return new GoogleMapViewModel(this.coordinateTransformerProvider.get(), this.colorWrapperProvider.get(), this.optionsFactoryProvider.get(), this.uiSettingsConfigurationProvider.get(), this.polygonRepositoryProvider.get());
    }

    private GoogleMapViewModel_Factory(Provider<LatLngCoordinateTransformer> coordinateTransformerProvider, Provider<ColorWrapper> colorWrapperProvider, Provider<OptionsFactory> optionsFactoryProvider, Provider<UiSettingsConfiguration> uiSettingsConfigurationProvider, Provider<PolygonRepository> polygonRepositoryProvider) {
        // Only checked when assertions are enabled. Otherwise a null provider fails on the first
        // get() call rather than here.
        assert coordinateTransformerProvider != null;
        this.coordinateTransformerProvider = coordinateTransformerProvider;
        assert colorWrapperProvider != null;
        this.colorWrapperProvider = colorWrapperProvider;
        assert optionsFactoryProvider != null;
        this.optionsFactoryProvider = optionsFactoryProvider;
        assert uiSettingsConfigurationProvider != null;
        this.uiSettingsConfigurationProvider = uiSettingsConfigurationProvider;
        assert polygonRepositoryProvider != null;
        this.polygonRepositoryProvider = polygonRepositoryProvider;
    }

    /**
     * Only stores the providers; none of them is called until get().
     */
    public static Factory<GoogleMapViewModel> create(Provider<LatLngCoordinateTransformer> coordinateTransformerProvider, Provider<ColorWrapper> colorWrapperProvider, Provider<OptionsFactory> optionsFactoryProvider, Provider<UiSettingsConfiguration> uiSettingsConfigurationProvider, Provider<PolygonRepository> polygonRepositoryProvider) {
        return new GoogleMapViewModel_Factory(coordinateTransformerProvider, colorWrapperProvider, optionsFactoryProvider, uiSettingsConfigurationProvider, polygonRepositoryProvider);
    }
}
