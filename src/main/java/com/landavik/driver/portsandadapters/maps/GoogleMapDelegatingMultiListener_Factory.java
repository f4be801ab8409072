/*
 * Dagger factory that builds the delegating listener from two providers, fetching a coordinate
 * transformer and a polygon repository on each get(). Whether listeners share one repository
 * depends on that provider, and polygon clicks are resolved through it.
 */
package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new instance from the providers' current values.
 */
public final class GoogleMapDelegatingMultiListener_Factory implements Factory<GoogleMapDelegatingMultiListener> {
    private final Provider<LatLngCoordinateTransformer> coordinateTransformerProvider;
    private final Provider<PolygonRepository> polygonRepositoryProvider;
    @Override
    public GoogleMapDelegatingMultiListener get() {
        return new GoogleMapDelegatingMultiListener(this.coordinateTransformerProvider.get(), this.polygonRepositoryProvider.get());
    }

    private GoogleMapDelegatingMultiListener_Factory(Provider<LatLngCoordinateTransformer> coordinateTransformerProvider, Provider<PolygonRepository> polygonRepositoryProvider) {
        // Only checked when assertions are enabled. Otherwise a null provider first fails inside
        // get().
        assert coordinateTransformerProvider != null;
        this.coordinateTransformerProvider = coordinateTransformerProvider;
        assert polygonRepositoryProvider != null;
        this.polygonRepositoryProvider = polygonRepositoryProvider;
    }

    /**
     * The constructor is private, so this is the entry point. The providers are stored here and
     * not called until get().
     */
    public static Factory<GoogleMapDelegatingMultiListener> create(Provider<LatLngCoordinateTransformer> coordinateTransformerProvider, Provider<PolygonRepository> polygonRepositoryProvider) {
        return new GoogleMapDelegatingMultiListener_Factory(coordinateTransformerProvider, polygonRepositoryProvider);
    }
}
