/*
 * Dagger factory that takes a color wrapper, three icon adapters and a title from five providers
 * and passes them to the OptionsFactory constructor. The providers are only stored when the
 * factory is created. Each get() calls them again and sees their values at that moment.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.portsandadapters.ColorWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Three providers share the BitmapDescriptorAdapter type, so the compiler cannot catch a swapped
 * argument. The order in get() alone decides which icon reaches which constructor slot.
 */
public final class OptionsFactory_Factory implements Factory<OptionsFactory> {
    private final Provider<ColorWrapper> colorWrapperProvider;
    /**
     * Feeds the constructor's second argument, which becomes the private defaultIcon field.
     */
    private final Provider<BitmapDescriptorAdapter> defaultIconProvider;
    /**
     * Feeds the third argument, which becomes the public startIcon.
     */
    private final Provider<BitmapDescriptorAdapter> startIconProvider;
    /**
     * Feeds the fourth argument, which becomes endIcon.
     */
    private final Provider<BitmapDescriptorAdapter> endIconProvider;
    /**
     * Feeds the fifth argument, the title.
     */
    private final Provider<String> titleProvider;
    @Override
    public OptionsFactory get() {
        return new OptionsFactory(this.colorWrapperProvider.get(), this.defaultIconProvider.get(), this.startIconProvider.get(), this.endIconProvider.get(), this.titleProvider.get());
    }

    private OptionsFactory_Factory(Provider<ColorWrapper> colorWrapperProvider, Provider<BitmapDescriptorAdapter> defaultIconProvider, Provider<BitmapDescriptorAdapter> startIconProvider, Provider<BitmapDescriptorAdapter> endIconProvider, Provider<String> titleProvider) {
        // Assertions only run when enabled. A null provider otherwise surfaces on the first get()
        // call.
        assert colorWrapperProvider != null;
        this.colorWrapperProvider = colorWrapperProvider;
        assert defaultIconProvider != null;
        this.defaultIconProvider = defaultIconProvider;
        assert startIconProvider != null;
        this.startIconProvider = startIconProvider;
        assert endIconProvider != null;
        this.endIconProvider = endIconProvider;
        assert titleProvider != null;
        this.titleProvider = titleProvider;
    }

    /**
     * Parameter order matches both the constructor and get(). The constructor is private, so this
     * is the entry point.
     */
    public static Factory<OptionsFactory> create(Provider<ColorWrapper> colorWrapperProvider, Provider<BitmapDescriptorAdapter> defaultIconProvider, Provider<BitmapDescriptorAdapter> startIconProvider, Provider<BitmapDescriptorAdapter> endIconProvider, Provider<String> titleProvider) {

        return new OptionsFactory_Factory(colorWrapperProvider, defaultIconProvider, startIconProvider, endIconProvider, titleProvider);
    }
}
