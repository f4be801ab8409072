/*
 * Holds the location provider, client API, schedulers and order repository used by OrderUpdater's
 * function objects. The coordinate-to-order function reads clientApi and schedulers at each call,
 * and the storing action uses the repository.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.OrderRepository;

class OrderUpdater {
	final LocationProvider locationProvider;
	final ClientAPI clientApi;
	final SchedulersAdapter schedulers;
	final OrderRepository orderRepository;

	/**
	 * The constructor is package-private, so outside this package instances come through
	 * OrderUpdater_Factory.
	 */
	OrderUpdater(
			LocationProvider locationProvider,
			ClientAPI clientApi,
			SchedulersAdapter schedulers,
			OrderRepository orderRepository) {
		this.locationProvider = locationProvider;
		this.clientApi = clientApi;
		this.schedulers = schedulers;
		this.orderRepository = orderRepository;
	}

}
