/*
 * Builds GoogleMapsHelper instances for Dagger: get() pulls an Activity and Resources from their
 * providers and passes both to NavigationModule.createGoogleMapsHelper(), which reads the Maps API
 * key through the Activity and the fab size in pixels through Resources, then constructs a new
 * helper.
 */
package com.landavik.driver.di.module;

import android.app.Activity;
import android.content.res.Resources;

import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidesGoogleMapsHelperFactory implements Factory<GoogleMapsHelper> {
  private final NavigationModule module;
  /**
   * Held as a Provider so the Activity is looked up only when get() runs, not when the factory is
   * created.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<Resources> resourcesProvider;

  private NavigationModule_ProvidesGoogleMapsHelperFactory(
      NavigationModule module,
      Provider<Activity> activityProvider,
      Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GoogleMapsHelper get() {  
    // Java evaluates arguments left to right, so the Activity provider is asked before the
    // Resources provider; nothing is cached, so every get() repeats both lookups and returns a
    // distinct helper.
    return Preconditions.checkNotNull(
        NavigationModule.createGoogleMapsHelper(activityProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleMapsHelper> create(NavigationModule module, Provider<Activity> activityProvider, Provider<Resources> resourcesProvider) {
    return new NavigationModule_ProvidesGoogleMapsHelperFactory(module, activityProvider, resourcesProvider);
  }
}
