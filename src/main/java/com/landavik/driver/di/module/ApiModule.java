/*
 * Builds the app's ClientAPI as a RetrofitClientAPI from a Retrofit instance, the user entity,
 * three entity data mappers and the event bus.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.net.RetrofitClientAPI;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.ZoneStatisticsEntityDataMapper;

import retrofit2.Retrofit;

/**
 * Provides wrappers for network APIs.
 */
public class ApiModule {

    static ClientAPI clientAPI(Retrofit retrofit, UserEntity userEntity, VehicleEntityDataMapper vehicleEntityDataMapper, OrderEntityDataMapper orderEntityDataMapper, ZoneStatisticsEntityDataMapper zoneStatisticsEntityDataMapper, OurEventBus ourEventBus) {
        // Arguments pass through in the order they arrive, and nothing is checked here, so nulls
        // reach the RetrofitClientAPI constructor.
        return new RetrofitClientAPI(retrofit, userEntity, vehicleEntityDataMapper, orderEntityDataMapper, zoneStatisticsEntityDataMapper, ourEventBus);
    }
}
