package com.landavik.driver.di.component;

import com.landavik.driver.presentation.ui.fragment.map.GoogleMapsFragment;
import com.landavik.driver.presentation.ui.fragment.map.MapFragment;

/**
 * A graph of objects which can be injected by a containing {@link MapFragmentComponent}
 */
public interface MapFragmentGraph {
    /**
     * Each overload fills the fields of the given fragment. The overload is chosen by the
     * argument's declared type.
     */
    void inject(MapFragment mapFragment);
    void inject(GoogleMapsFragment googleMapsFragment);
}
