/*
 * Each test logs a driver in through the login form with location permission granted, waits for
 * the user component and for BackgroundUpdateService to be running, and then drives the app
 * through AppRun. The tests dispatch events on the app's event bus and change the JSON that the
 * BackendServer serves. They then step the app until the stores' observables report the matching
 * values. One test checks that logout stops the service and drops the user component. Another
 * checks that an HTTP error is logged while the stored zone details stay.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.OrderEntity;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.entities.ZoneStatisticsEntity;
import com.landavik.driver.events.ActiveZoneChangeEvent;
import com.landavik.driver.events.DestinationRouteChangedEvent;
import com.landavik.driver.events.OrderChangeEvent;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.events.PickupRouteChangedEvent;
import com.landavik.driver.events.ShowZoneDetailsEvent;
import com.landavik.driver.events.UpdateZoneStatsEvent;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.services.BackgroundUpdateService;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

/** Issue 9, job 1: the background service runs while a driver is logged in and keeps the stores current. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundUpdateTest {

    private AppRun run;
    private OurEventBus bus;
    private UserComponent user;

    @Before
    public void logIn() throws Exception {
        run = new AppRun();
        // Granted before the login, so the app has location access from its first screen on.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        run.typeLogin(run.launch(), "driver", "secret");
        // This wait sleeps without running the looper; only the until below steps the looper and
        // runs the services that the login started.
        run.awaitUserComponent();
        // until runs started services through AppRun.step, so this holds once AppRun has created
        // BackgroundUpdateService from a start request the app made.
        run.until("the background service", () -> serviceRunning());
        bus = run.app.getApplicationComponent().getEventBus();
        // Read only after the login, since getUserComponent is null before it.
        user = run.app.getUserComponent();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void startsAfterLoginAndStopsAtLogout() {
        // await blocks until the logout completes; the until then steps the looper so the stop
        // request reaches AppRun, which destroys the service and drops it from its list.
        user.currentUserHolder().logoutCurrentUser().await();
        run.until("the service to stop and the user component to go", () -> !serviceRunning() && run.app.getUserComponent() == null);
    }

    @Test
    public void eachDataEventFetchesAndStores() throws Exception {
        // zoneUpdates is a private field of ZoneInteractor, read by reflection; latest keeps
        // whatever it emitted last.
        AtomicReference<Zone> zone = latest(zoneUpdates(user.zoneInteractor()));
        synchronized (run.backend.data()) {
            backendUser().put("activeZoneId", 3);
        }
        bus.dispatch(new ActiveZoneChangeEvent());
        run.until("active zone 3", () -> zone.get() != null && zone.get().getId() == 3);
        synchronized (run.backend.data()) {
            backendUser().remove("activeZoneId");
        }
        bus.dispatch(new ActiveZoneChangeEvent());
        // Without activeZoneId the backend fails the fetch with a 500, as the wait's label says,
        // and the interactor then emits Zone.EMPTY rather than keeping zone 3.
        run.until("the empty zone after a 500", () -> Zone.EMPTY.equals(zone.get()));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.34);
        here.setLongitude(18.05);
        here.setTime(System.currentTimeMillis());
        // This GPS fix at 59.34, 18.05 is expected below as the first pickup route coordinate of
        // the fetched order.
        shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AtomicReference<OrderEntity> order = latest(user.orderRepository().observeOrder());
        synchronized (run.backend.data()) {
            ((ObjectNode) backendUser().get("order")).put("customerName", "Bo Ek");
        }
        bus.dispatch(new OrderChangeEvent());
        // Waits on the customer name, the one field just changed, so an order stored earlier
        // cannot satisfy the wait.
        run.until("the new order", () -> order.get() != null && order.get().getCustomerName().equals("Bo Ek"));
        assertEquals(Coordinate.create(59.34, 18.05), order.get().getOrderRouteEntity().getPickupRouteCoordinates().get(0));

        AtomicReference<OrderRouteEntity> route = latest(user.routeRepository().observeRoute());
        Coordinate a = Coordinate.create(59.30, 18.00);
        Coordinate b = Coordinate.create(59.31, 18.01);
        bus.dispatch(new PickupRouteChangedEvent(a, b));
        run.until("the pickup route", () -> route.get() != null && route.get().getPickupRouteCoordinates().equals(Arrays.asList(a, b)));
        bus.dispatch(new DestinationRouteChangedEvent(b, a));
        run.until("the destination route", () -> route.get().getDestinationRouteCoordinates().equals(Arrays.asList(b, a)));
        // Pickup is checked again after the destination event, showing that the second event
        // replaced only the destination list.
        assertEquals(Arrays.asList(a, b), route.get().getPickupRouteCoordinates());

        AtomicReference<Map<Long, ZoneStatisticsEntity>> stats = latest(user.zoneStatisticsRepository().observeStatistics());
        bus.dispatch(new UpdateZoneStatsEvent());
        // The served data holds three zone statistics; the entry at index 2 is edited below and
        // read back under key 3L, since the map is keyed by zone id.
        run.until("statistics of three zones", () -> stats.get() != null && stats.get().size() == 3);
        synchronized (run.backend.data()) {
            ((ObjectNode) run.backend.data().get("zoneStatistics").get(2)).put("numOfVehicles", 7).put("changed", 1735700000000L);
        }
        bus.dispatch(new UpdateZoneStatsEvent());
        run.until("zone 3 updated", () -> stats.get().get(3L).getCurrentNumberOfVehicles() == 7);
        // The size stays 3 and zone 1 keeps 4 vehicles, so the second fetch neither added nor lost
        // entries.
        assertEquals(3, stats.get().size());
        assertEquals(4, stats.get().get(1L).getCurrentNumberOfVehicles());

        AtomicReference<ZoneDetails> details = latest(user.zoneDetailsRepository().observeZoneDetails());
        bus.dispatch(new ShowZoneDetailsEvent(3));
        run.until("details of zone 3", () -> details.get().equals(ZoneDetails.create(3, 5)));
    }

    @Test
    public void anErrorIsLoggedAndTheStoredDataStays() {
        AtomicReference<ZoneDetails> details = latest(user.zoneDetailsRepository().observeZoneDetails());
        bus.dispatch(new ShowZoneDetailsEvent(1));
        run.until("details of zone 1", () -> details.get().equals(ZoneDetails.create(1, 2)));
        bus.dispatch(new ShowZoneDetailsEvent(99));
        // The failed fetch for zone 99 is found as a log entry under the Crashlytics tag carrying
        // an HttpException with code 404.
        run.until("the 404 in the log", () -> ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(log -> log.throwable instanceof HttpException && ((HttpException) log.throwable).code() == 404));
        // Zone 1's details survive the failure, and the next event still fetches zone 3, so the
        // error did not end the event handling.
        assertEquals(ZoneDetails.create(1, 2), details.get());
        bus.dispatch(new ShowZoneDetailsEvent(3));
        run.until("details of zone 3 after the error", () -> details.get().equals(ZoneDetails.create(3, 5)));
    }

    private boolean serviceRunning() {
        // Reads AppRun's list, which holds only services AppRun created and has not destroyed.
        return run.services.stream().anyMatch(s -> s.get() instanceof BackgroundUpdateService);
    }

    private ObjectNode backendUser() {
        // The first entry of the served users array, the one the login as driver uses in these
        // tests.
        return (ObjectNode) run.backend.data().get("users").get(0);
    }

    private static <T> AtomicReference<T> latest(Observable<T> values) {
        // Holds null until the observable first emits, so the waits check for null before reading
        // fields.
        AtomicReference<T> latest = new AtomicReference<>();
        values.subscribe(latest::set);
        return latest;
    }

    private static Observable<Zone> zoneUpdates(ZoneInteractor interactor) throws ReflectiveOperationException {
        return AppRun.field(interactor, "zoneUpdates");
    }
}
