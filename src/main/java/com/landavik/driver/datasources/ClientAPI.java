/*
 * Declares queries for queue number, properties, earnings, zones and zone statistics, ratings,
 * nearby vehicles, routes and orders. Each returns an Rx Single, so a subscriber receives exactly
 * one value or one error, and list results arrive whole rather than streamed.
 */
package com.landavik.driver.datasources;

import com.landavik.driver.domain.Property;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.OrderEntity;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.entities.VehicleEntity;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.entities.ZoneStatisticsEntity;

import java.util.List;

import rx.Single;

public interface ClientAPI {

    Single<QueueNumber> getQueueNumber();

    Single<List<Property>> getProperties();

    Single<DailyEarnings> getDailyEarnings();

    Single<Zone> getZone();

    Single<UserRatingsEntity> getUserRatings();

    Single<List<ZoneStatisticsEntity>> getZoneStatistics();

    Single<List<Zone>> getZones();

    Single<ZoneDetails> getZoneDetails(long zoneId);

    /**
     * Vehicles inside the box spanned by the southwest and northeast corners, around its center.
     */
    Single<List<VehicleEntity>> getVehicles(Coordinate boundCenter,
                                            Coordinate southwest,
                                            Coordinate northeast);

    /**
     * The route runs from the first coordinate to the second.
     */
    Single<RouteEntity> getRoute(Coordinate source, Coordinate target);

    Single<OrderEntity> getOrder(Coordinate currentPosition);
}
