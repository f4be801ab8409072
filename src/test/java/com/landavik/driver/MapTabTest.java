/*
 * Robolectric tests of the Map tab after logging in through MapScreens. They cover the zone
 * polygons with the active zone highlighted and its sheet filled, statistics refreshed on a
 * twenty-second timer, vehicle markers loaded for the camera's view, a note that replaces the
 * markers once fifty vehicles are in view, and the my-location button turning camera following on
 * and off. One test checks RxExponentialBackoff's retry policy on its own, without the app. Edits
 * to the backend's data are made while holding the lock on run.backend.data(), and stop clears the
 * computation scheduler hook before ending the run.
 */
package com.landavik.driver;

import static com.landavik.driver.MapScreens.color;
import static com.landavik.driver.MapScreens.markers;
import static com.landavik.driver.MapScreens.near;
import static com.landavik.driver.MapScreens.text;
import static com.landavik.driver.MapScreens.zoneAt;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.landavik.driver.presentation.rx.RxExponentialBackoff;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.release.R;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Completable;
import rx.Observable;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Issue 6, job 2: the Map tab draws the zones, refreshes their statistics, shows the vehicles in view and follows the driver. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    /**
     * Stays null in the retry-policy test, which never starts the app; that is why stop checks for
     * null.
     */
    private AppRun run;

    @After
    public void stop() {
        // Clears the hook set by statisticsRefreshEveryTwentySeconds, so later tests get RxJava's
        // own computation scheduler again.
        RxJavaHooks.setOnComputationScheduler(null);
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void zonesAreDrawnAndTheActiveZoneIsHighlighted() throws Exception {
        run = new AppRun();
        MainActivity main = MapScreens.login(run, "driver", "secret");
        GoogleMap map = MapScreens.map(run, main);
        // Polled until the zone around 59.337, 18.06 is drawn with the active-zone stroke colour.
        run.until("the active zone", () -> zoneAt(map, 59.337, 18.06).getStrokeColor() == color(R.color.activeZoneBoundary));
        // A box from latitude 59.33 to 59.344 and longitude 18.045 to 18.075, with its corners
        // listed south-west, south-east, north-east, north-west; 59.337, 18.06 is its exact
        // centre.
        assertEquals(asList(new LatLng(59.33, 18.045), new LatLng(59.33, 18.075), new LatLng(59.344, 18.075), new LatLng(59.344, 18.045)),
                zoneAt(map, 59.337, 18.06).getPoints());
        assertEquals(color(R.color.defaultZoneBoundary), zoneAt(map, 59.339, 18.09).getStrokeColor());
        assertEquals(color(R.color.defaultZoneBoundary), zoneAt(map, 59.315, 18.06).getStrokeColor());
        // The camera is centred on the active zone, which is the centre of that box.
        assertTrue(near(map.getCameraPosition().target, 59.337, 18.06));

        // The sheet shows zone 101's name and counts, and the close-zone button is hidden.
        run.until("the active zone's sheet", () -> text(main, R.id.tv_zoneName).equals("101 - Norrmalm"));
        assertEquals("4", text(main, R.id.tv_totalVehiclesValue));
        assertEquals("3", text(main, R.id.tv_queValue));
        assertEquals(View.GONE, main.findViewById(R.id.fab_closeZone).getVisibility());
    }

    @Test
    public void statisticsRefreshEveryTwentySeconds() throws Exception {
        run = new AppRun();
        // The refresh waits on RxJava's computation timer: this clock stands in for it.
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler gets this TestScheduler, so timed refreshes
        // fire only when the test advances it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        MainActivity main = MapScreens.login(run, "driver", "secret");
        MapScreens.map(run, main);
        run.until("zone 1's vehicles", () -> text(main, R.id.tv_totalVehiclesValue).equals("4"));
        // The lock keeps this edit from interleaving with the backend's use of the same data.
        synchronized (run.backend.data()) {
            ((ObjectNode) run.backend.data().get("zoneStatistics").get(0)).put("numOfVehicles", 9).put("changed", 1735700000000L);
        }
        // At 19 seconds no refresh has happened, so the screen still shows the old count of 4.
        clock.advanceTimeBy(19, TimeUnit.SECONDS);
        run.settle(500);
        assertEquals("4", text(main, R.id.tv_totalVehiclesValue));
        // The twentieth second triggers the refresh, which fetches the edited count of 9.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        run.until("the refreshed count", () -> text(main, R.id.tv_totalVehiclesValue).equals("9"));
    }

    @Test
    public void vehiclesInViewBecomeMarkersWhenTheCameraStops() throws Exception {
        run = new AppRun();
        MainActivity main = MapScreens.login(run, "driver", "secret");
        GoogleMap map = MapScreens.map(run, main);
        // The vehicles the backend held from the start.
        run.until("the vehicles so far", () -> titles(markers(map)).containsAll(asList("501", "502", "503")));
        synchronized (run.backend.data()) {
            // 506 is placed just north of 59.315, 18.06, where the camera will go, and 507 far to
            // the north-east, outside that view.
            vehicle(506, 59.3160, 18.0600);
            vehicle(507, 59.3470, 18.1000);
        }
        // Moving the camera makes the app fetch the vehicles in the new view once it stops.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(59.315, 18.06), 15));
        run.until("vehicle 506", () -> titles(markers(map)).contains("506"));
        Marker marker = markers(map).stream().filter(m -> m.getTitle().equals("506")).findFirst().get();
        // The marker's position is exactly the one the backend sent.
        assertEquals(new LatLng(59.316, 18.06), marker.getPosition());
        // 507 is still missing after settling, so only vehicles inside the view become markers.
        run.settle(300);
        assertFalse(titles(markers(map)).contains("507"));
    }

    @Test
    public void fiftyVehiclesShowTheManyVehiclesNoteWhoseActionZoomsIn() throws Exception {
        run = new AppRun();
        MapScreens.grantLocation(run);
        MainActivity main = MapScreens.login(run, "driver", "secret");
        GoogleMap map = MapScreens.map(run, main);
        // The app needs the driver's position before the note's action can zoom in on it.
        followDriverOnceAndStop(map, 59.3370, 18.0550);
        run.until("the five vehicles", () -> markers(map).size() == 5);

        // Vehicles that move are new vehicles to the app: each stop of the camera adds what it finds.
        int seen = 5;
        // Moves the first vehicles to new places each round, until fifty have been seen.
        for (int round = 1; seen < 50; round++) {
            // The count stops exactly at 50: from 5 the rounds move 5 each up to 45, then min(5,
            // 49 - 45) = 4 gives 49, and the last round moves 1 to reach 50.
            int moved = seen < 49 ? Math.min(5, 49 - seen) : 1;
            synchronized (run.backend.data()) {
                for (int i = 0; i < moved; i++) {
                    ((ObjectNode) run.backend.data().get("vehicles").get(i).get("position"))
                            .put("latitude", 59.3330 + 0.0001 * round).put("longitude", 18.0500 + 0.002 * i);
                }
            }
            // Moving to the current target still counts as a camera stop, which triggers a new
            // fetch.
            map.moveCamera(CameraUpdateFactory.newLatLng(map.getCameraPosition().target));
            // Copied into a local that does not change, so the lambda below can use it.
            int expected = seen += moved;
            // Below 50 the marker count must equal the total; at 50 the note must be shown
            // instead.
            run.until(expected + " vehicles", () -> expected < 50 ? markers(map).size() == expected : note(main) != null);
            // At 49 there is no note yet, so 50 is the threshold.
            if (expected == 49) {
                assertNull(note(main));
            }
        }
        // Once the note shows, every marker has been removed.
        assertEquals(0, markers(map).size());
        assertEquals("Too many vehicles in view, zoom in", note(main).getText().toString());

        // The note's action zooms to level 16 on the driver's reported place, 59.337, 18.055.
        main.findViewById(R.id.snackbar_action).performClick();
        run.until("zoomed in on the driver", () -> map.getCameraPosition().zoom == 16 && near(map.getCameraPosition().target, 59.337, 18.055));
    }

    @Test
    public void myLocationButtonTogglesFollowingTheDriver() throws Exception {
        run = new AppRun();
        MapScreens.grantLocation(run);
        MainActivity main = MapScreens.login(run, "driver", "secret");
        GoogleMap map = MapScreens.map(run, main);
        // The listener the app registered for the my-location button.
        GoogleMap.OnMyLocationButtonClickListener button = MapScreens.listener(map, "onMyLocationButtonClickListener");

        // True means the app handled the click, so the map's default my-location behaviour is
        // skipped.
        assertTrue(button.onMyLocationButtonClick());
        // Reports the position again on each poll until the camera is on the driver at zoom 16 or
        // closer.
        run.until("the camera on the driver", () -> {
            MapScreens.driverAt(run, 59.3200, 18.0500);
            return near(map.getCameraPosition().target, 59.32, 18.05) && map.getCameraPosition().zoom >= 16;
        });
        MapScreens.driverAt(run, 59.3250, 18.0400);
        run.until("the camera following", () -> near(map.getCameraPosition().target, 59.325, 18.04));

        // A second click stops following: the camera goes back to the active zone, and a later GPS
        // report leaves it there.
        assertTrue(button.onMyLocationButtonClick());
        run.until("the camera back on the active zone", () -> near(map.getCameraPosition().target, 59.337, 18.06));
        MapScreens.driverAt(run, 59.3100, 18.0300);
        run.settle(300);
        assertTrue(near(map.getCameraPosition().target, 59.337, 18.06));
    }

    @Test
    public void withoutAZoneTheSheetIsHiddenAndTheCameraFollowsTheDriver() throws Exception {
        run = new AppRun();
        MapScreens.grantLocation(run);
        // driver2 has no active zone, so the camera follows the driver from the start without a
        // button click.
        MainActivity main = MapScreens.login(run, "driver2", "secret2");
        GoogleMap map = MapScreens.map(run, main);
        run.until("the camera on the driver", () -> {
            MapScreens.driverAt(run, 59.3200, 18.0500);
            return near(map.getCameraPosition().target, 59.32, 18.05);
        });
        // No zone is highlighted for this driver.
        for (double[] zone : new double[][] {{59.337, 18.06}, {59.339, 18.09}, {59.315, 18.06}}) {
            assertEquals(color(R.color.defaultZoneBoundary), zoneAt(map, zone[0], zone[1]).getStrokeColor());
        }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(main.findViewById(R.id.ll_zoneInformation)).getState());
    }

    /** The vehicle fetch's retry policy: other errors end the fetch at once, HTTP errors after three retries. */
    @Test
    public void aFailedVehicleFetchEndsWithItsErrorAfterTheRetries() {
        // Delays are counted in milliseconds, so three retries finish well within the five-second
        // timeout.
        Func1<Observable<? extends Throwable>, Observable<?>> policy = new RxExponentialBackoff(TimeUnit.MILLISECONDS).retryWhenFunc();
        IOException offline = new IOException("offline");
        HttpException expired = new HttpException(Response.error(401, ResponseBody.create(null, "")));
        HttpException failing = new HttpException(Response.error(500, ResponseBody.create(null, "")));
        AtomicInteger attempts = new AtomicInteger();
        // The offline error and the 401 end the fetch after one attempt; the 500 is tried four
        // times, the first attempt plus three retries.
        for (Throwable error : asList(offline, expired, failing)) {
            attempts.set(0);
            Completable fetch = Completable.defer(() -> {
                attempts.incrementAndGet();
                return Completable.error(error);
            });
            // get returns the error that ended the fetch; the timeout keeps the test from hanging
            // if the policy never ends it.
            assertSame(error, fetch.retryWhen(policy).timeout(5, TimeUnit.SECONDS).get());
            assertEquals(error == failing ? 4 : 1, attempts.get());
        }
        attempts.set(0);
        // Fails with a 500 once and then completes, so get returns null after two attempts.
        Completable fetch = Completable.defer(() -> attempts.incrementAndGet() == 1 ? Completable.error(failing) : Completable.complete());
        assertNull(fetch.retryWhen(policy).timeout(5, TimeUnit.SECONDS).get());
        assertEquals(2, attempts.get());
    }

    /** The my-location button on and off again: the app then knows where the driver is. */
    private void followDriverOnceAndStop(GoogleMap map, double latitude, double longitude) {
        GoogleMap.OnMyLocationButtonClickListener button = MapScreens.listener(map, "onMyLocationButtonClickListener");
        // The first click starts following; the driver is reported until the camera reaches them,
        // and the second click sends the camera back to the zone.
        button.onMyLocationButtonClick();
        run.until("the camera on the driver", () -> {
            MapScreens.driverAt(run, latitude, longitude);
            return near(map.getCameraPosition().target, latitude, longitude);
        });
        button.onMyLocationButtonClick();
        run.until("the camera back on the active zone", () -> near(map.getCameraPosition().target, 59.337, 18.06));
    }

    private void vehicle(int id, double latitude, double longitude) {
        // Appends the vehicle to the backend's vehicle list; callers hold the lock on the backend
        // data.
        ObjectNode vehicle = ((ArrayNode) run.backend.data().get("vehicles")).addObject();
        vehicle.put("id", id).put("brandId", 1).put("direction", 0.0).put("driverId", id).put("speed", 0.0)
                .put("metersToCustomer", 0).put("secondsToCustomer", 0).put("vehicleNumber", "V " + id);
        vehicle.putObject("position").put("latitude", latitude).put("longitude", longitude);
    }

    private static TextView note(MainActivity main) {
        // Null when there is no snackbar text or it is not shown, so callers can wait on it or
        // assert its absence.
        TextView note = main.findViewById(R.id.snackbar_text);
        return note != null && note.isShown() ? note : null;
    }

    private static List<String> titles(List<Marker> markers) {
        return markers.stream().map(Marker::getTitle).collect(Collectors.toList());
    }
}
