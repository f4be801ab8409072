/*
 * Fills the controllerLazy field of a DriverApplication with a lazy handle over the controller
 * provider, so the controller is built on the handle's first use and then kept by that handle.
 */
package com.landavik.driver.presentation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverApplication_MembersInjector
       implements MembersInjector<DriverApplication> {
  private final Provider<DriverApplicationController> applicationControllerProvider;

  private DriverApplication_MembersInjector(
      Provider<DriverApplicationController> applicationControllerProvider) {  
    assert applicationControllerProvider != null;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public void injectMembers(DriverApplication instance) {  
    // A null instance fails here with an explicit message, while a null provider is caught only by
    // the constructor assert.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call makes a new handle, so injecting the same object twice replaces the field, and a
    // controller built through the old handle is not reused.
    instance.controllerLazy = DoubleCheck.lazy(applicationControllerProvider);
  }

  public static MembersInjector<DriverApplication> create(
      Provider<DriverApplicationController> applicationControllerProvider) {  
    return new DriverApplication_MembersInjector(applicationControllerProvider);
  }
}
