package com.landavik.driver.di.component;

import com.landavik.driver.presentation.ui.fragment.navigation.NavigationFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationMapsFragment;

/**
 * A graph of objects which can be injected by a containing {@link NavigationFragmentComponent}
 */
public interface NavigationFragmentGraph {
    /**
     * Each overload is picked by the argument's compile-time type. Add an overload for each
     * further fragment class that needs fields filled.
     */
    void inject(NavigationFragment navigationFragment);
    void inject(NavigationMapsFragment mapsFragment);
}
