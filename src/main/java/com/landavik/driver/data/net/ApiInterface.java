/*
 * Retrofit declaration of the driver backend's GET endpoints, each returning an RxJava Observable.
 * Every call takes the session token in the x-auth-token header. Results are wrapped in Response,
 * so HTTP error statuses reach the caller as ordinary emissions with status and body. Only
 * transport or conversion failures arrive as Observable errors. The interface is package-private,
 * so only code in this package can build and call it.
 */
package com.landavik.driver.data.net;

import com.landavik.driver.portsandadapters.json.AverageRatingJsonModel;
import com.landavik.driver.portsandadapters.json.DailyEarningsJsonModel;
import com.landavik.driver.portsandadapters.json.OrderResponseJsonModel;
import com.landavik.driver.portsandadapters.json.PropertiesResponseJsonModel;
import com.landavik.driver.portsandadapters.json.QueueNumberResponseJsonModel;
import com.landavik.driver.portsandadapters.json.RouteJsonModel;
import com.landavik.driver.portsandadapters.json.VehiclesJsonModel;
import com.landavik.driver.portsandadapters.json.ZoneDetailsJsonModel;
import com.landavik.driver.portsandadapters.json.ZoneJsonModel;
import com.landavik.driver.portsandadapters.json.ZoneStatisticsResponseJsonModel;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

interface ApiInterface {

    /**
     * The route runs from the From coordinate pair to the To pair, sent as four separate query
     * parameters.
     */
    @GET("driver-app/api/route/")
    Observable<Response<RouteJsonModel>> fetchRoute(
            @Header("x-auth-token") String xAuthToken,
            @Query("latitudeFrom") double latitudeFrom,
            @Query("longitudeFrom") double longitudeFrom,
            @Query("latitudeTo") double latitudeTo,
            @Query("longitudeTo") double longitudeTo
    );

    @GET("driver-app/api/zone/active")
    Observable<Response<ZoneJsonModel>> activeZone(
            @Header("x-auth-token") String xAuthToken
    );

    /**
     * The timestamp is sent as a plain long query value, so the caller must use whatever unit the
     * server expects.
     */
    @GET("driver-app/api/zone/statistics")
    Observable<Response<ZoneStatisticsResponseJsonModel>> zoneStatistics(
            @Header("x-auth-token") String xAuthToken,
            @Query("last_sync_timestamp") long lastSyncTimestamp
    );

    /**
     * zoneId is typically an id taken from a zone returned by activeZone or zones.
     */
    @GET("driver-app/api/zone/details")
    Observable<Response<ZoneDetailsJsonModel>> zoneDetails(
            @Header("x-auth-token") String xAuthToken,
            @Query("zoneId") long zoneId
    );

    @GET("driver-app/api/zone/")
    Observable<Response<List<ZoneJsonModel>>> zones(
            @Header("x-auth-token") String xAuthToken
    );

    @GET("driver-app/api/zone/queueNumber")
    Observable<Response<QueueNumberResponseJsonModel>> queueNumber(
            @Header("x-auth-token") String xAuthToken
    );

    /**
     * Besides the token, the caller's locale goes in a Locale header, so the returned attributes
     * can vary with it.
     */
    @GET("driver-app/api/driver/attributes")
    Observable<Response<PropertiesResponseJsonModel>> driverAttributes(
            @Header("x-auth-token") String xAuthToken,
            @Header("Locale") String locale
    );

    /**
     * Coordinate names here are latitude and longitude, unlike the lat and long used by
     * vehiclesWithinBounds.
     */
    @GET("driver-app/api/driver/order")
    Observable<Response<OrderResponseJsonModel>> order(
            @Header("x-auth-token") String xAuthToken,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    @GET("driver-app/api/driver/rating/average")
    Observable<Response<AverageRatingJsonModel>> averageDriverRating(
            @Header("x-auth-token") String xAuthToken
    );

    @GET("driver-app/api/trips/statistics")
    Observable<Response<DailyEarningsJsonModel>> earnings(
            @Header("x-auth-token") String xAuthToken
    );

    /**
     * Coordinates are placed in the path using their string form, so 54.5 and 18.6 produce
     * driver-app/api/address/54.5/18.6. The body is read as a raw String.
     */
    @GET("driver-app/api/address/{lat}/{lng}")
    Observable<Response<String>> streetAddressFromLatLng(
            @Header("x-auth-token") String xAuthToken,
            @Path("lat") double latitude,
            @Path("lng") double longitude
    );

    /**
     * The server receives a centre point, a min/max bounding box, and a cap on how many vehicles
     * to return. The boolean mock is sent as the text true or false.
     */
    @GET("driver-app/api/vehicles/find")
    Observable<Response<VehiclesJsonModel>> vehiclesWithinBounds(
            @Header("x-auth-token") String xAuthToken,
            @Query("brandId") long brandId,
            @Query("lat") double latitude,
            @Query("long") double longitude,
            @Query("minLat") double minLatitude,
            @Query("minLong") double minLongitude,
            @Query("maxLat") double maxLatitude,
            @Query("maxLong") double maxLongitude,
            @Query("maxVehicles") int maxVehicles,
            @Query("mock") boolean mock
    );

    /**
     * Takes only the token and shares its response type with vehiclesWithinBounds.
     */
    @GET("driver-app/api/vehicles")
    Observable<Response<VehiclesJsonModel>> vehicles(
            @Header("x-auth-token") String xAuthToken
    );

}
