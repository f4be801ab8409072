/*
 * Turns MapModule.getCustomerMarkerTitle into a Dagger Factory for the title String: each get()
 * first pulls Resources from the injected provider, passes them to the static method and throws
 * NullPointerException if the title comes back null.
 */
package com.landavik.driver.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvidesCustomerMarkerTitleFactory implements Factory<String> {
  private final MapModule module;
  private final Provider<Resources> resourcesProvider;

  private MapModule_ProvidesCustomerMarkerTitleFactory(
      MapModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // Resources are fetched on every call rather than cached, so a provider that changes its
    // answer is seen on the next get().
    return Preconditions.checkNotNull(
        MapModule.getCustomerMarkerTitle(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MapModule module, Provider<Resources> resourcesProvider) {
    return new MapModule_ProvidesCustomerMarkerTitleFactory(module, resourcesProvider);
  }
}
