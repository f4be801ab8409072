/*
 * Holds the three repositories and the client API. DriverUserIntentService reads these
 * package-private fields directly to fetch the queue number, ratings and earnings and to store
 * them.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.RatingsRepository;

public class DriverUserServiceController {
	final EarningsRepository earningsRepository;
	final RatingsRepository ratingsRepository;
	final QueueNumberRepository queueNumberRepository;
	final ClientAPI clientApi;

	/**
	 * The constructor is package-private, so outside this package instances come through
	 * DriverUserServiceController_Factory.
	 */
	DriverUserServiceController(
			EarningsRepository earningsRepository,
			RatingsRepository ratingsRepository,
			QueueNumberRepository queueNumberRepository,
			ClientAPI clientApi) {
		this.earningsRepository = earningsRepository;
		this.ratingsRepository = ratingsRepository;
		this.queueNumberRepository = queueNumberRepository;
		this.clientApi = clientApi;
	}

}
