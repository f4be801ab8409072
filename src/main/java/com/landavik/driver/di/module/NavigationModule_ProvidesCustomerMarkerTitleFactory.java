/*
 * Supplies the customer marker title as a Dagger Factory: each get() takes Resources from the
 * injected provider and passes them to NavigationModule.createCustomerMarkerTitle(), which looks
 * up R.string.customer_marker_title.
 */
package com.landavik.driver.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidesCustomerMarkerTitleFactory implements Factory<String> {
  private final NavigationModule module;
  private final Provider<Resources> resourcesProvider;

  private NavigationModule_ProvidesCustomerMarkerTitleFactory(
      NavigationModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    // Resources come through a Provider, so they are resolved on each get() rather than at
    // construction.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // Preconditions.checkNotNull throws with the given message if the lookup yields null.
    return Preconditions.checkNotNull(
        NavigationModule.createCustomerMarkerTitle(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NavigationModule module, Provider<Resources> resourcesProvider) {
    return new NavigationModule_ProvidesCustomerMarkerTitleFactory(module, resourcesProvider);
  }
}
