/*
 * Builds a PositionToFeatureMapper from a FeatureOrder supplied by a provider.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionToFeatureMapper_Factory implements Factory<PositionToFeatureMapper> {
    private final Provider<FeatureOrder> orderProvider;

    @Override
    public final PositionToFeatureMapper get() {
        // The provider is asked on every call, so each call returns a new mapper and no mapper is
        // shared between calls.
        return new PositionToFeatureMapper(orderProvider.get());
    }

    private PositionToFeatureMapper_Factory(Provider<FeatureOrder> orderProvider) {
        // This check only runs when assertions are enabled; otherwise a null provider fails later,
        // when get is called.
        assert orderProvider != null;
        this.orderProvider = orderProvider;
    }

    public static Factory<PositionToFeatureMapper> create(Provider<FeatureOrder> orderProvider) {
        return new PositionToFeatureMapper_Factory(orderProvider);
    }
}
