/*
 * Static builders for order storage: createOrderDataStore() returns a fresh in-memory store, and
 * createOrderRepository() returns the injected OrderDataRepository itself typed as
 * OrderRepository, so both types resolve to the same object.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.order.InMemoryOrderDataStore;
import com.landavik.driver.repositories.OrderDataRepository;
import com.landavik.driver.repositories.OrderRepository;

/**
 * A module to provide dependencies for order related services.
 */
public class OrderModule {

    /* package */
    static InMemoryOrderDataStore createOrderDataStore() {
        return  new InMemoryOrderDataStore();
    }

    static OrderRepository createOrderRepository(OrderDataRepository orderDataRepository ) {
        return orderDataRepository;
    }
}
