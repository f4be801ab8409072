/*
 * Dagger member injector that assigns MyFcmListenerService's transformer and event-bus fields from
 * providers. An instance is obtained through create, since the constructor is private.
 */
package com.landavik.driver.services;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.FcmToEventTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFcmListenerService_MembersInjector implements MembersInjector<MyFcmListenerService> {
  private final Provider<FcmToEventTransformer> transformerProvider;
  private final Provider<OurEventBus> eventBusProvider;

  @Override
  public void injectMembers(MyFcmListenerService instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned as strong references, unlike the weak references used for
    // DriverUserIntentService. Each injection asks the providers again.
    instance.transformer = transformerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  private MyFcmListenerService_MembersInjector(
      Provider<FcmToEventTransformer> transformerProvider,
      Provider<OurEventBus> eventBusProvider) {
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MyFcmListenerService> create(
      Provider<FcmToEventTransformer> transformerProvider,
      Provider<OurEventBus> eventBusProvider) {
    return new MyFcmListenerService_MembersInjector(transformerProvider, eventBusProvider);
  }
}
