/*
 * Builds a new EventFactory on each get(), wrapping the ObjectMapper provider in DoubleCheck.lazy.
 * That factory then fetches the mapper only when it first parses a payload, and reuses it
 * afterwards. Because the constructor is private, instances come from create().
 */
package com.landavik.driver.portsandadapters.events;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventFactory_Factory implements Factory<EventFactory> {
  private final Provider<ObjectMapper> objectMapperProvider;

  @Override
  public EventFactory get() {
    return new EventFactory(DoubleCheck.lazy(objectMapperProvider));
  }

  private EventFactory_Factory(Provider<ObjectMapper> objectMapperProvider) {
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static Factory<EventFactory> create(Provider<ObjectMapper> objectMapperProvider) {
    return new EventFactory_Factory(objectMapperProvider);
  }
}
