/*
 * Supplies a VehicleRepository by taking an InMemoryVehicleRepository from its provider and
 * returning it through VehicleModule.provideVehicleRepository, which passes it back as is.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.InMemoryVehicleRepository;
import com.landavik.driver.repositories.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleModule_ProvidesVehicleRepositoryFactory
    implements Factory<VehicleRepository> {
  private final VehicleModule module;

  private final Provider<InMemoryVehicleRepository> provider;

  private VehicleModule_ProvidesVehicleRepositoryFactory(
      VehicleModule module, Provider<InMemoryVehicleRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Whether callers share one repository depends only on the provider: this factory adds no
   * caching, and a null from the provider throws NullPointerException with the message below.
   */
  @Override
  public VehicleRepository get() {
    return Preconditions.checkNotNull(
        VehicleModule.provideVehicleRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleRepository> create(
      VehicleModule module, Provider<InMemoryVehicleRepository> provider) {
    return new VehicleModule_ProvidesVehicleRepositoryFactory(module, provider);
  }
}
