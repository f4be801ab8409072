package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new instance from the providers' current values.
 */
public final class GoogleMapDelegatingMultiListener_Factory implements Factory {
    private final Provider<LatLngCoordinateTransformer> coordinateTransformerProvider;
    private final Provider<PolygonRepository> polygonRepositoryProvider;
    @Override
    public final Object get() {
        return new GoogleMapDelegatingMultiListener(this.coordinateTransformerProvider.get(), this.polygonRepositoryProvider.get());
    }

    private GoogleMapDelegatingMultiListener_Factory(Provider<LatLngCoordinateTransformer> coordinateTransformer, Provider<PolygonRepository> polygonRepositoryProvider) {
        // Only checked when assertions are enabled. Otherwise a null provider first fails inside
        // get().
        assert coordinateTransformer != null;
        this.coordinateTransformerProvider = coordinateTransformer;
        assert polygonRepositoryProvider != null;
        this.polygonRepositoryProvider = polygonRepositoryProvider;
    }

    public static Factory<GoogleMapDelegatingMultiListener> create(Provider<LatLngCoordinateTransformer> coordinateTransformer, Provider<PolygonRepository> polygonRepositoryProvider) {
        return new GoogleMapDelegatingMultiListener_Factory(coordinateTransformer, polygonRepositoryProvider);
    }
}
