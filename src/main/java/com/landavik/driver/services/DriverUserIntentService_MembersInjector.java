/*
 * Dagger member injector that fills DriverUserIntentService's two weak-reference fields from
 * providers. An instance is obtained through create, since the constructor is private.
 */
package com.landavik.driver.services;

import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DriverUserIntentService_MembersInjector implements MembersInjector<DriverUserIntentService> {
  private final Provider<DriverUserServiceController> controllerProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;

  @Override
  public void injectMembers(DriverUserIntentService instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again and wraps the results in new weak references. The
    // service therefore keeps the controller and schedulers only while something else keeps them
    // reachable.
    instance.controllerRef = new WeakReference<>(controllerProvider.get());
    instance.schedulersRef = new WeakReference<>(schedulersProvider.get());
  }

  private DriverUserIntentService_MembersInjector(
      Provider<DriverUserServiceController> controllerProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later, in
    // injectMembers.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<DriverUserIntentService> create(
      Provider<DriverUserServiceController> controllerProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    return new DriverUserIntentService_MembersInjector(controllerProvider, schedulersProvider);
  }
}
