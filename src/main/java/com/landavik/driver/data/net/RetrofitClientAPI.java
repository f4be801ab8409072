/*
 * Fetches driver data from a remote HTTP service and turns each reply into the app's entity or
 * domain objects as RxJava Singles. Each public method follows the same path: it reads the session
 * token, calls one ApiInterface endpoint with it, and passes the raw Response through
 * handleResponse. That step either emits the body, reports 401 or 599 on the event bus and emits
 * nothing, or fails with an HttpException. Only getZoneStatistics keeps state between calls: it
 * sends a sync timestamp and stores the one the server returns.
 */
package com.landavik.driver.data.net;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.domain.Property;
import com.landavik.driver.domain.UserRatings;
import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.domain.ZoneStatistics;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.OrderEntity;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.entities.VehicleEntity;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.entities.ZoneStatisticsEntity;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.events.ServiceDownEvent;
import com.landavik.driver.events.UserNotAuthenticatedEvent;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.ZoneStatisticsEntityDataMapper;
import com.landavik.driver.portsandadapters.json.AverageRatingJsonModel;
import com.landavik.driver.portsandadapters.json.OrderResponseJsonModel;
import com.landavik.driver.portsandadapters.json.PropertiesResponseJsonModel;
import com.landavik.driver.portsandadapters.json.RouteJsonModel;
import com.landavik.driver.portsandadapters.json.VehicleJsonModel;
import com.landavik.driver.portsandadapters.json.VehiclesJsonModel;
import com.landavik.driver.portsandadapters.json.ZoneJsonModel;
import com.landavik.driver.portsandadapters.json.ZoneStatisticsResponseJsonModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;
import rx.exceptions.Exceptions;

/**
 * ClientAPI backed by the Retrofit-generated ApiInterface. Every request is scoped to the current
 * driver's session token. Raw responses pass through handleResponse before they are mapped to domain or
 * entity types.
 */
public class RetrofitClientAPI implements ClientAPI {

    /**
     * Proxy built by Retrofit from the ApiInterface annotations; every request goes through it.
     */
    final ApiInterface apiInterface;
    /**
     * Starts at 0, so the first statistics request sends 0. Each successful response replaces it,
     * and the next request sends the new value.
     */
    long lastSyncTimestamp = 0;
    private final UserEntity userEntity;
    private final VehicleEntityDataMapper vehicleEntityDataMapper;
    private final OrderEntityDataMapper orderEntityDataMapper;
    private final ZoneStatisticsEntityDataMapper zoneStatisticsEntityDataMapper;
    private final OurEventBus eventBus;

    public RetrofitClientAPI(
            Retrofit retrofit,
            UserEntity userEntity,
            VehicleEntityDataMapper vehicleEntityDataMapper,
            OrderEntityDataMapper orderEntityDataMapper,
            ZoneStatisticsEntityDataMapper zoneStatisticsEntityDataMapper,
            OurEventBus eventBus) {
        this.userEntity = userEntity;
        this.vehicleEntityDataMapper = vehicleEntityDataMapper;
        this.orderEntityDataMapper = orderEntityDataMapper;
        // Retrofit.create builds the endpoint proxy once, here, rather than per request.
        this.apiInterface = retrofit.create(ApiInterface.class);
        this.zoneStatisticsEntityDataMapper = zoneStatisticsEntityDataMapper;
        this.eventBus = eventBus;
    }

    /**
     * Fixed arguments 0L, 5 and false are sent with every call. If handleResponse emits nothing,
     * toList still emits an empty list, so a 401 or 599 ends this Single with an empty list rather
     * than an error.
     */
    @Override
    public final Single<List<VehicleEntity>> getVehicles(Coordinate boundCenter, Coordinate southwest, Coordinate northeast) {
        return currentSessionToken().flatMap(sessionToken -> apiInterface.vehiclesWithinBounds(sessionToken,
                0L,
                boundCenter.latitude(),
                boundCenter.longitude(),
                southwest.latitude(),
                southwest.longitude(),
                northeast.latitude(),
                northeast.longitude(),
                5,
                false))
                .flatMap(this::handleResponse)
                .map(VehiclesJsonModel::vehicles)
                .flatMap(Observable::from)
                .map(VehicleJsonModel::toVehicle)
                .toList()
                .map(vehicles -> {
                    // Each Vehicle is converted with the static mapper method, one entity per
                    // vehicle, keeping the server's order.
                    List<VehicleEntity> vehicleEntities = new ArrayList<>();
                    for (Vehicle vehicle : vehicles) {
                        vehicleEntities.add(VehicleEntityDataMapper.toVehicleEntity(vehicle));
                    }
                    return vehicleEntities;
                })
                .toSingle();
    }

    /**
     * The call fails with HttpException for any non-success code other than 401 or 599.
     */
    @Override
    public final Single<Zone> getZone() {
        return currentSessionToken().flatMap(apiInterface::activeZone)
                .flatMap(this::handleResponse)
                .map(ZoneJsonModel::toZone)
                .onErrorReturn(throwable -> {
                    // A server error 500 is treated as "no active zone" and yields Zone.EMPTY
                    // instead of an error. For example, 404 is not matched here and goes to the
                    // next step.
                    if (hasResponseCode(throwable, 500)) {
                        return Zone.EMPTY;
                    }
                    // Exceptions.propagate always throws, so any other error leaves the pipeline.
                    // The return below only satisfies the compiler.
                    Exceptions.propagate(throwable);
                    return Zone.EMPTY;
                })
                .toSingle();
    }

    /**
     * If handleResponse emits nothing, RxJava 1's toSingle fails with NoSuchElementException. The
     * same holds for each method below that has no toList.
     */
    @Override
    public final Single<List<Zone>> getZones() {
        return currentSessionToken().flatMap(apiInterface::zones)
                .flatMap(this::handleResponse)
                .flatMap(Observable::from)
                .map(ZoneJsonModel::toZone)
                .toList()
                .toSingle();
    }

    @Override
    public final Single<List<ZoneStatisticsEntity>> getZoneStatistics() {
        // The lambda reads lastSyncTimestamp when it runs at subscription. A second call made
        // before the first reply arrives sends the same old value.
        return currentSessionToken().flatMap(sessionToken -> apiInterface.zoneStatistics(sessionToken, lastSyncTimestamp))
                .flatMap(this::handleResponse)
                .doOnNext(response -> lastSyncTimestamp = response.lastSyncTimestamp())
                .map(ZoneStatisticsResponseJsonModel::getZoneStatistics)
                .map(zoneStatistics -> {
                    List<ZoneStatisticsEntity> zoneStatisticsEntities = new ArrayList<>();
                    for (ZoneStatistics statistics : zoneStatistics) {
                        zoneStatisticsEntities.add(ZoneStatisticsEntityDataMapper.toZoneStatisticsEntity(statistics));
                    }
                    return zoneStatisticsEntities;
                })
                .toSingle();
    }

    @Override
    public final Single<UserRatingsEntity> getUserRatings() {
        // The ratings go first to the domain UserRatings and then field by field into a
        // UserRatingsEntity.
        return currentSessionToken().flatMap(apiInterface::averageDriverRating)
                .flatMap(this::handleResponse)
                .map(AverageRatingJsonModel::toUserRatings)
                .map((UserRatings ratings) -> UserRatingsEntity.create(ratings.getDriverId(), ratings.getRating(),
                        ratings.getCount(), ratings.getMonths()))
                .toSingle();
    }

    @Override
    public final Single<OrderEntity> getOrder(Coordinate currentPosition) {
        // The current position is sent as separate latitude and longitude values.
        return currentSessionToken().flatMap(sessionToken -> apiInterface.order(sessionToken, currentPosition.latitude(), currentPosition.longitude()))
                .flatMap(this::handleResponse)
                .map(OrderResponseJsonModel::toOrder)
                .map(OrderEntityDataMapper::toOrderEntity)
                .toSingle();
    }

    @Override
    public final Single<RouteEntity> getRoute(Coordinate source, Coordinate target) {
        // The reply's coordinate list is wrapped in a single RouteEntity.
        return currentSessionToken().flatMap(sessionToken -> apiInterface.fetchRoute(sessionToken, source.latitude(), source.longitude(), target.latitude(), target.longitude()))
                .flatMap(this::handleResponse)
                .map(RouteJsonModel::toCoordinates)
                .map(RouteEntity::create)
                .toSingle();
    }

    @Override
    public final Single<List<Property>> getProperties() {
        // The fixed string argument "sv" is sent with every request for driver attributes.
        return currentSessionToken().flatMap(sessionToken -> apiInterface.driverAttributes(sessionToken, "sv"))
                .flatMap(this::handleResponse)
                .map(PropertiesResponseJsonModel::getProperties)
                .toSingle();
    }

    @Override
    public final Single<DailyEarnings> getDailyEarnings() {
        // Earnings, currency and trip count are copied from the JSON model into a DailyEarnings
        // value.
        return currentSessionToken().flatMap(apiInterface::earnings)
                .flatMap(this::handleResponse)
                .map(earnings -> DailyEarnings.create(earnings.earnings(), earnings.currency(), earnings.trips()))
                .toSingle();
    }

    @Override
    public final Single<QueueNumber> getQueueNumber() {
        // Only the zone id and queue number from the reply are kept.
        return currentSessionToken().flatMap(apiInterface::queueNumber)
                .flatMap(this::handleResponse)
                .map(queueNumber -> QueueNumber.create(queueNumber.zoneId(), queueNumber.queueNumber()))
                .toSingle();

    }

    @Override
    public final Single<ZoneDetails> getZoneDetails(long zoneId) {
        // The zoneId given by the caller is sent as is. The result holds the zone id and matching
        // orders that the server returns.
        return currentSessionToken().flatMap(sessionToken -> apiInterface.zoneDetails(sessionToken, zoneId))
                .flatMap(this::handleResponse)
                .map(zoneDetailsJsonModel -> ZoneDetails.create(
                        zoneDetailsJsonModel.zoneId(),
                        zoneDetailsJsonModel.matchingOrders()))
                .toSingle();
    }

    /**
     * Observable.just reads the session token when the get method is called, not at subscription. A
     * Single that is subscribed again reuses that token.
     */
    private Observable<String> currentSessionToken() {
        // getUserToken() is read each time a get method runs.
        return Observable.just(userEntity.getUserToken().getTokenValue());
    }
    /**
     * Returns false for anything that is not an HttpException, such as a network failure, so those
     * errors are never matched by code.
     */
    private boolean hasResponseCode(Throwable throwable, int code) {
        return (throwable instanceof HttpException) &&
                ((HttpException) throwable).code() == code;
    }
    
    // 401 and 599 are reported on the event bus and complete without emitting
    final <T> Observable<T> handleResponse(final Response<T> response) {
        // Observable.defer delays the body's emission until the returned Observable is subscribed,
        // which here happens at once inside the caller's flatMap.
        if (response.isSuccessful()) {
            return Observable.defer(() -> Observable.just(response.body()));
        }

        switch (response.code()) {
            case 599:
                // The event is sent synchronously while handleResponse runs, before the caller's
                // Single ends.
                eventBus.dispatch(new ServiceDownEvent());
                return Observable.empty();
            case 401:
                eventBus.dispatch(new UserNotAuthenticatedEvent());
                return Observable.empty();
        }
        // The HttpException keeps the Response, so hasResponseCode can read its status code later,
        // for example 500 in getZone.
        return Observable.error(new HttpException(response));
    }

}
