/*
 * Dagger factory holding the OkHttpClient provider. The client is fetched only in get(), so the
 * provider's scope decides whether probes share one client.
 */
package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() call makes a new probe from the provider's current client.
 */
public final class StreetViewProbe_Factory implements Factory<StreetViewProbe> {
    private final Provider<OkHttpClient> clientProvider;
    @Override
    public StreetViewProbe get() {
        return new StreetViewProbe(this.clientProvider.get());
    }

    private StreetViewProbe_Factory(Provider<OkHttpClient> clientProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on the first
        // get().
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }



    public static Factory<StreetViewProbe> create(Provider<OkHttpClient> okHttpClientProvider) {
        return new StreetViewProbe_Factory(okHttpClientProvider);
    }
}
