/*
 * Drives the Navigation tab of MainActivity. openNavigation grants location, feeds a GPS fix at
 * HOME, logs in and selects the tab; the tests then change the backend's order or send pushes
 * through MyFcmListenerService and wait for the views and the map to follow. The route, pins and
 * customers helpers read the map's private polylines and markers lists and keep only the visible
 * shapes, so they reflect what is drawn now. moveTo sleeps three seconds before each fix. Every
 * test gets its own AppRun from @Before, which @After stops.
 */
package com.landavik.driver;

import static com.landavik.driver.AppRun.field;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationMapsFragment;
import com.landavik.driver.release.R;
import com.landavik.driver.services.DriverStartupIntentService;
import com.landavik.driver.services.MyFcmListenerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 7, jobs 1-4: the Navigation tab with the current order, its routes, the customer position and the bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTabTest {

    /**
     * HOME is where the driver stands at login, so the first pickup route starts there; MOVED is a
     * later fix that must replace it as the route's start.
     */
    static final LatLng HOME = new LatLng(59.33, 18.05);
    static final LatLng MOVED = new LatLng(59.34, 18.04);
    /**
     * The route and pin helpers compare against these two exactly, so they must match the order's
     * pickup and destination points.
     */
    static final LatLng PICKUP = new LatLng(59.3326, 18.0635);
    static final LatLng DESTINATION = new LatLng(59.3118, 18.074);

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void anAcceptedOrderShowsTheTopBarAndTheSheet() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        // Reaching a translation of zero marks the end of the top bar's slide-in, so the texts
        // below are checked only after it has fully entered.
        run.until("the top bar", () -> topBar(view).getTranslationY() == 0);
        assertEquals("Anna Berg", text(view, R.id.tv_navigation_bottomsheet_customer));
        assertEquals("Drottninggatan 10, Stockholm", text(view, R.id.tv_navigation_bottomsheet_street));
        assertEquals(VISIBLE, view.findViewById(R.id.ll_navigationTopBarPickup).getVisibility());
        assertEquals(VISIBLE, view.findViewById(R.id.ll_navigationTopBarDestination).getVisibility());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(view).getState());
        // The order was fetched for where the driver is: its pickup route starts there.
        assertEquals(asList(HOME, PICKUP), route(map(run, view)));
    }

    @Test
    public void withTheCustomerAboardTheDestinationTabIsForced() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        GoogleMap map = map(run, view);
        assertEquals("Drottninggatan 10, Stockholm", text(view, R.id.tv_navigation_bottomsheet_street));
        // order() changes the backend only; the ORDER_CHANGED push that follows is what tells the
        // app to look at the order again, and without it the views would keep the old state.
        order(run, "orderState", "WITH_CUSTOMER");
        push(run, "command", "ORDER_CHANGED");
        run.until("the destination tab", () -> "Götgatan 50, Stockholm".equals(text(view, R.id.tv_navigation_bottomsheet_street)));
        // With the customer aboard, the pickup tab is disabled and the destination tab's
        // background takes the active color.
        assertFalse(view.findViewById(R.id.ll_navigationTopBarPickup).isEnabled());
        assertEquals(ContextCompat.getColor(run.app, R.color.navigation_order_topbar_active),
                ((ColorDrawable) view.findViewById(R.id.ll_navigationTopBarDestination).getBackground()).getColor());
        // A new fix is sent before the route is checked, since the route to the destination is
        // expected to start at the driver's latest position, here MOVED.
        moveTo(run, MOVED);
        run.until("the route to the destination", () -> asList(MOVED, DESTINATION).equals(route(map)));
    }

    @Test
    public void aFinishedOrderStopsNavigationAndTheNextOneStartsItAgain() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        GoogleMap map = map(run, view);
        run.until("the top bar", () -> topBar(view).getTranslationY() == 0);
        order(run, "orderState", "COMPLETED");
        push(run, "command", "ORDER_CHANGED");
        // COMPLETED must hide the sheet, slide the top bar up by its full height, hide the street
        // view button and drop the route.
        run.until("the sheet to hide", () -> sheet(view).getState() == BottomSheetBehavior.STATE_HIDDEN);
        run.until("the top bar to leave", () -> topBar(view).getTranslationY() == -topBar(view).getHeight());
        // A bar of height 0 would meet the check above at translation 0 (since -0 == 0) without
        // moving, so a positive height is asserted too.
        assertTrue(topBar(view).getHeight() > 0);
        assertEquals(GONE, view.findViewById(R.id.image_button_street_view_preview).getVisibility());
        assertEquals(emptyList(), route(map));

        // Setting EN_ROUTE after COMPLETED checks that navigation restarts in the same fragment,
        // without reopening the tab.
        order(run, "orderState", "EN_ROUTE");
        push(run, "command", "ORDER_CHANGED");
        run.until("navigation again", () -> sheet(view).getState() == BottomSheetBehavior.STATE_COLLAPSED
                && topBar(view).getTranslationY() == 0 && !route(map).isEmpty());
    }

    @Test
    public void theDriversPositionFetchesTheRouteAndEachTabDrawsItsOwn() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        GoogleMap map = map(run, view);
        moveTo(run, MOVED);
        // The route follows the new fix: its first point moves from HOME to MOVED, while the only
        // pin stays on the pickup.
        run.until("the route from the new position", () -> asList(MOVED, PICKUP).equals(route(map)));
        assertEquals(singletonList(PICKUP), pins(map));

        // The destination tab draws the leg from pickup to destination, with its pin at the
        // destination, instead of a route from the driver.
        view.findViewById(R.id.ll_navigationTopBarDestination).performClick();
        run.until("the destination route", () -> asList(PICKUP, DESTINATION).equals(route(map)));
        assertEquals(singletonList(DESTINATION), pins(map));
        assertEquals("Götgatan 50, Stockholm", text(view, R.id.tv_navigation_bottomsheet_street));

        // Back on the pickup tab, the route starts again at the driver's latest fix, MOVED, not at
        // HOME.
        view.findViewById(R.id.ll_navigationTopBarPickup).performClick();
        run.until("the pickup route", () -> asList(MOVED, PICKUP).equals(route(map)));
    }

    @Test
    public void touchingTheMapStopsFollowingAndMyLocationResumesIt() throws Exception {
        // Uses driver2; openNavigation waits for a customer name only if that user's backend entry
        // has an order.
        View view = openNavigation(run, "driver2", "secret2").getView();
        GoogleMap map = map(run, view);
        moveTo(run, MOVED);
        run.until("the camera on the driver", () -> MOVED.equals(map.getCameraPosition().target));

        View mapView = mapsFragment(view).getView();
        // A single ACTION_DOWN on the map's view is enough to stop the camera from following the
        // driver.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        moveTo(run, HOME);
        // Nothing appears to wait for here, so the run settles for 500 ms; the camera still on
        // MOVED shows that the HOME fix was not followed.
        run.settle(500);
        assertEquals(MOVED, map.getCameraPosition().target);

        // The listener is read from the map's private field and called directly; it must move the
        // camera to the last fix, HOME, at once and make later fixes move it again.
        GoogleMap.OnMyLocationButtonClickListener myLocation = field(map, "onMyLocationButtonClickListener");
        myLocation.onMyLocationButtonClick();
        assertEquals(HOME, map.getCameraPosition().target);
        moveTo(run, PICKUP);
        run.until("the camera to follow", () -> PICKUP.equals(map.getCameraPosition().target));
    }

    @Test
    public void aCustomerPositionPushShowsTheCustomerForItsDisplayDuration() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        GoogleMap map = map(run, view);
        moveTo(run, MOVED);
        // display_duration is a string of seconds, here 2.
        push(run, "command", "CONSUMER_POSITION_CHANGED", "position", "{\"latitude\":59.333,\"longitude\":18.063}",
                "display_duration", "2");
        run.until("the customer marker", () -> customers(map).size() == 1);
        // Timed from when the marker was first seen rather than from the push, so the bound below
        // is 1500 ms instead of 2000, which leaves room for the delay before the first check saw
        // it.
        long shown = System.currentTimeMillis();
        assertEquals(new LatLng(59.333, 18.063), customers(map).get(0).getPosition());
        run.until("the customer marker to go", () -> customers(map).isEmpty());
        assertTrue(System.currentTimeMillis() - shown >= 1500);
    }

    @Test
    public void noCustomerMarkerWhileTheFlagIsOff() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        GoogleMap map = map(run, view);
        // The flag turned off in remote config, as a config fetch brings it; the startup service applies it.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Every current flag_ value is copied first, so that setDefaults gets a full map in which
        // only flag_customer_position changes.
        Map<String, Object> flags = new HashMap<>();
        for (String key : config.getKeysByPrefix("flag_", "configns:firebase")) {
            flags.put(key, config.getBoolean(key, "configns:firebase"));
        }
        flags.put("flag_customer_position", false);
        config.setDefaults(flags);
        // The startup service applies the flags, as at an app start, and one step lets it run
        // before the push.
        run.app.startService(DriverStartupIntentService.createIntent(run.app));
        run.step();
        moveTo(run, MOVED);
        push(run, "command", "CONSUMER_POSITION_CHANGED", "position", "{\"latitude\":59.333,\"longitude\":18.063}",
                "display_duration", "30");
        // With the flag off nothing should appear, so there is no condition to wait on; 1000 ms
        // gives the push time to be handled before the markers are read.
        run.settle(1000);
        assertEquals(emptyList(), customers(map));
    }

    @Test
    public void theSheetTogglesOpensMapsCallsTheCustomerAndFinishes() throws Exception {
        View view = openNavigation(run, "driver", "secret").getView();
        // Clicking the peeking row toggles the sheet, expanded on the first click and collapsed on
        // the second.
        view.findViewById(R.id.ll_navigationBottomSheetPeaking).performClick();
        run.until("the sheet to open", () -> sheet(view).getState() == BottomSheetBehavior.STATE_EXPANDED);
        view.findViewById(R.id.ll_navigationBottomSheetPeaking).performClick();
        run.until("the sheet to close", () -> sheet(view).getState() == BottomSheetBehavior.STATE_COLLAPSED);

        view.findViewById(R.id.ll_navigationBottomSheetOpenNavigationInMaps).performClick();
        // run.otherApps collects intents aimed at other apps, one per action, so its size is 1
        // after the maps click and 2 after the call click.
        run.until("the maps app", () -> run.otherApps.size() == 1);
        Intent maps = run.otherApps.get(0);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("google.navigation:q=Drottninggatan 10, Stockholm&mode=d", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());

        view.findViewById(R.id.callCustomer).performClick();
        run.until("the dialer", () -> run.otherApps.size() == 2);
        assertEquals(Intent.ACTION_DIAL, run.otherApps.get(1).getAction());
        assertEquals("tel:+46701740605", run.otherApps.get(1).getDataString());

        // An order whose phone number is empty, once pushed as changed, must hide the call button.
        order(run, "phoneNumber", "");
        push(run, "command", "ORDER_CHANGED");
        run.until("the call button to hide", () -> view.findViewById(R.id.callCustomer).getVisibility() == GONE);

        // Finishing navigation must hide the sheet and clear the route line.
        view.findViewById(R.id.finishNavigation).performClick();
        run.until("the sheet to hide", () -> sheet(view).getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertEquals(emptyList(), route(map(run, view)));
    }

    /** Logs in with the driver's location known and opens the Navigation tab once the order (if any) was asked for. */
    static NavigationFragment openNavigation(AppRun run, String user, String password) throws InterruptedException {
        // Permissions, an enabled GPS provider and the HOME fix are all set before login, so the
        // order is asked for with the driver's position known.
        shadowOf(run.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf(locations(run)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(run, HOME);
        run.typeLogin(run.launch(), user, password);
        // The user component must exist before MainActivity is looked for.
        run.awaitUserComponent();
        run.until("the main screen", () -> run.open(MainActivity.class) != null);
        MainActivity main = run.open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tabs are matched by the text of their custom views, and the match is selected inside the
        // check, so the wait ends as soon as the Navigation tab exists.
        run.until("the Navigation tab", () -> {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if ("Navigation".contentEquals(((TextView) tabs.getTabAt(i).getCustomView()).getText())) {
                    tabs.getTabAt(i).select();
                    return true;
                }
            }
            return false;
        });
        // get() throws if no NavigationFragment was added after selecting the tab.
        NavigationFragment navigation = (NavigationFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NavigationFragment).findFirst().get();
        // Only users whose backend entry has an order get a wait for the customer name; for the
        // others the fragment is returned at once.
        if (user(run, user).has("order")) {
            run.until("the order", () -> text(navigation.getView(), R.id.tv_navigation_bottomsheet_customer).length() > 0);
        }
        return navigation;
    }

    static LocationManager locations(AppRun run) {
        return (LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A new fix from the GPS, the app's update interval (3 s) after the last one. */
    static void moveTo(AppRun run, LatLng place) {
        // The 3000 ms sleep keeps fixes at least the update interval apart, and the time stamps
        // set below mark each fix as current.
        SystemClock.sleep(3000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(place.latitude);
        location.setLongitude(place.longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations(run)).simulateLocation(location);
    }

    /** Changes a field of driver's order in the backend's live data. */
    static void order(AppRun run, String field, String value) {
        // Holds the same lock as user() and the other edits of the backend data; only the user
        // named driver is changed.
        synchronized (run.backend.data()) {
            ((ObjectNode) user(run, "driver").get("order")).put(field, value);
        }
    }

    /** The user's entry in the backend's live data. */
    static ObjectNode user(AppRun run, String username) {
        // order() calls this while it already holds this lock, which Java's reentrant monitors
        // allow.
        synchronized (run.backend.data()) {
            for (JsonNode user : run.backend.data().path("users")) {
                if (user.path("username").asText().equals(username)) {
                    return (ObjectNode) user;
                }
            }
        }
        // A missing user fails the test with its name instead of returning null.
        throw new AssertionError("no user " + username);
    }

    /** A push message, as the messaging service receives it. */
    static void push(AppRun run, String... keysAndValues) {
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // when it reaches the last key.
        RemoteMessage.Builder message = new RemoteMessage.Builder("driver-app");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Each push goes to a newly created service instance, whose onMessageReceived is called
        // directly.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message.build());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View topBar(View view) {
        // The top bar is the parent of the pickup tab, so its translation and height stand for the
        // whole bar.
        return (View) view.findViewById(R.id.ll_navigationTopBarPickup).getParent();
    }

    static BottomSheetBehavior<View> sheet(View view) {
        // The behavior is read from the pickup sheet's layout params on each call, so the state
        // returned is the current one.
        return BottomSheetBehavior.from(view.findViewById(R.id.fl_navigationBottomSheetPickup));
    }

    static NavigationMapsFragment mapsFragment(View view) {
        NavigationFragment navigation = (NavigationFragment) ((MainActivity) view.getContext()).getSupportFragmentManager()
                .getFragments().stream().filter(fragment -> fragment instanceof NavigationFragment).findFirst().get();
        // The maps fragment is a child of NavigationFragment, found by using its class name as the
        // tag.
        return (NavigationMapsFragment) navigation.getChildFragmentManager().findFragmentByTag(NavigationMapsFragment.class.getName());
    }

    static GoogleMap map(AppRun run, View view) {
        // A one-element array lets the callback hand out the map from inside the lambda; the wait
        // below holds until it has arrived.
        GoogleMap[] map = new GoogleMap[1];
        mapsFragment(view).getMapAsync(ready -> map[0] = ready);
        run.until("the map", () -> map[0] != null);
        return map[0];
    }

    /** The points of the route line on the map, empty without one. */
    static List<LatLng> route(GoogleMap map) {
        List<Polyline> lines = shown(field(map, "polylines"));
        // The last visible polyline counts as the current route, so any earlier visible line is
        // ignored.
        return lines.isEmpty() ? emptyList() : lines.get(lines.size() - 1).getPoints();
    }

    /** Where the untitled markers (the route's end pin) stand. */
    static List<LatLng> pins(GoogleMap map) {
        List<LatLng> places = new ArrayList<>();
        for (Marker marker : NavigationTabTest.<Marker>shown(field(map, "markers"))) {
            // Untitled markers are the route's end pins; the customer marker has the title
            // Customer, so pins and customers never share a marker.
            if (marker.getTitle() == null) {
                places.add(marker.getPosition());
            }
        }
        return places;
    }

    static List<Marker> customers(GoogleMap map) {
        List<Marker> customers = new ArrayList<>();
        for (Marker marker : NavigationTabTest.<Marker>shown(field(map, "markers"))) {
            if ("Customer".equals(marker.getTitle())) {
                customers.add(marker);
            }
        }
        return customers;
    }

    /** What is still on the map of the map stand-in's shapes (removed ones turn invisible). */
    private static <T> List<T> shown(List<T> shapes) {
        List<T> shown = new ArrayList<>();
        // Iterates over a copy, so the map's list changing during the scan cannot throw
        // ConcurrentModificationException.
        for (T shape : new ArrayList<>(shapes)) {
            // Only Polyline and Marker are expected; any other shape would be cast to Marker and
            // throw.
            if (shape instanceof Polyline ? ((Polyline) shape).isVisible() : ((Marker) shape).isVisible()) {
                shown.add(shape);
            }
        }
        return shown;
    }
}
