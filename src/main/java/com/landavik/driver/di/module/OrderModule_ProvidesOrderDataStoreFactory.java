/*
 * Dagger Factory for InMemoryOrderDataStore: each get() calls OrderModule.createOrderDataStore()
 * and returns a new store, so two get() calls give independent in-memory stores unless something
 * holding this factory keeps one instance.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.order.InMemoryOrderDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvidesOrderDataStoreFactory implements Factory<InMemoryOrderDataStore> {
  private final OrderModule module;

  private OrderModule_ProvidesOrderDataStoreFactory(
      OrderModule module) {
    // Assertion only; skipped when assertions are off.
    assert module != null;
    this.module = module;
  }

  @Override
  public InMemoryOrderDataStore get() {  
    return Preconditions.checkNotNull(
        OrderModule.createOrderDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InMemoryOrderDataStore> create(OrderModule module) {
    return new OrderModule_ProvidesOrderDataStoreFactory(module);
  }
}
