/*
 * Provides OrderRepository by asking its provider for an OrderDataRepository on each get() and
 * passing it to OrderModule.createOrderRepository(), which returns that same object; the interface
 * binding therefore shares identity and lifetime with whatever the provider gives out.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.OrderDataRepository;
import com.landavik.driver.repositories.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvidesOrderRepositoryFactory implements Factory<OrderRepository> {
  private final OrderModule module;
  private final Provider<OrderDataRepository> dataRepositoryProvider;

  private OrderModule_ProvidesOrderRepositoryFactory(
      OrderModule module, Provider<OrderDataRepository> dataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public OrderRepository get() {  
    // A null from the data repository provider passes straight through the module method and is
    // rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        OrderModule.createOrderRepository(dataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRepository> create(OrderModule module, Provider<OrderDataRepository> dataRepositoryProvider) {
    return new OrderModule_ProvidesOrderRepositoryFactory(module, dataRepositoryProvider);
  }
}
