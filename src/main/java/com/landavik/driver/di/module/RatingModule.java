/*
 * Static builders for ratings: the data store is a new InMemoryRatingsDataStore typed as
 * RatingsDataStore, and the RatingsRepository binding is the passed RatingsDataRepository returned
 * unchanged.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.ratings.InMemoryRatingsDataStore;
import com.landavik.driver.datasources.ratings.RatingsDataStore;
import com.landavik.driver.repositories.RatingsDataRepository;
import com.landavik.driver.repositories.RatingsRepository;

/**
 * A module to provide dependencies for rating-related services.
 */
public class RatingModule {

    static RatingsDataStore createRatingsDataStore() {
        return  new InMemoryRatingsDataStore();
    }

    static RatingsRepository createRatingsRepository(RatingsDataRepository ratingsDataRepository ) {
        // Returning the argument itself makes the interface binding and the concrete repository
        // one object.
        return ratingsDataRepository;
    }
}
