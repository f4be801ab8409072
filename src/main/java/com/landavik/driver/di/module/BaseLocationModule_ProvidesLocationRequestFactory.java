/*
 * Provides the LocationRequest built by BaseLocationModule.createLocationRequest: a 3000 ms
 * interval, a 1500 ms fastest interval and high-accuracy priority. Each get() builds a fresh
 * request, and changing those settings means editing that method, not this factory.
 */
package com.landavik.driver.di.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLocationModule_ProvidesLocationRequestFactory implements Factory<LocationRequest> {
  private final BaseLocationModule module;

  private BaseLocationModule_ProvidesLocationRequestFactory(BaseLocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return Preconditions.checkNotNull(
        BaseLocationModule.createLocationRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRequest> create(BaseLocationModule module) {
    return new BaseLocationModule_ProvidesLocationRequestFactory(module);
  }
}
