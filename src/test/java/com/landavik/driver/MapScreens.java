package com.landavik.driver;

import static com.landavik.driver.AppRun.field;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.fragment.map.GoogleMapsFragment;
import com.landavik.driver.presentation.ui.fragment.map.MapFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/** Steps shared by issue 6's tests (not a test): login, the map tab's map, what is drawn on it and the driver's place. */
final class MapScreens {

    private static long reports;

    private MapScreens() {
    }

    /** Logs in from the login screen and waits for the main screen. */
    static MainActivity login(AppRun run, String user, String password) throws InterruptedException {
        run.typeLogin(run.launch(), user, password);
        run.awaitUserComponent();
        run.until("the main screen", () -> run.open(MainActivity.class) != null);
        return run.open(MainActivity.class);
    }

    /** The map of the Map tab, once the app has drawn the zones on it. */
    static GoogleMap map(AppRun run, MainActivity main) {
        run.until("the map tab", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MapFragment));
        MapFragment tab = (MapFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MapFragment).findFirst().get();
        GoogleMapsFragment maps = (GoogleMapsFragment) tab.getChildFragmentManager().findFragmentByTag(GoogleMapsFragment.class.getName());
        GoogleMap[] map = new GoogleMap[1];
        maps.getMapAsync(ready -> map[0] = ready);
        run.until("the zones on the map", () -> map[0] != null && polygons(map[0]).size() == 3);
        return map[0];
    }

    static List<Polygon> polygons(GoogleMap map) {
        List<Polygon> shown = new ArrayList<>();
        for (Polygon polygon : new ArrayList<Polygon>(field(map, "polygons"))) {
            if (polygon.isVisible()) {
                shown.add(polygon);
            }
        }
        return shown;
    }

    static List<Marker> markers(GoogleMap map) {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : new ArrayList<Marker>(field(map, "markers"))) {
            if (marker.isVisible()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** The zone outline around the point (the zones are boxes). */
    static Polygon zoneAt(GoogleMap map, double latitude, double longitude) {
        for (Polygon polygon : polygons(map)) {
            double south = 90, north = -90, west = 180, east = -180;
            for (LatLng point : polygon.getPoints()) {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            if (latitude > south && latitude < north && longitude > west && longitude < east) {
                return polygon;
            }
        }
        throw new AssertionError("no zone at " + latitude + "," + longitude);
    }

    /** The listener the app set on the map for the given event (the field of the map stand-in). */
    static <T> T listener(GoogleMap map, String name) {
        return field(map, name);
    }

    static boolean myLocationShown(GoogleMap map) {
        return field(map, "myLocationEnabled");
    }

    static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void grantLocation(AppRun run) {
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's GPS reports the driver at this place. */
    static void driverAt(AppRun run, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // Each report a minute after the last, so the location service never drops one as too frequent.
        here.setElapsedRealtimeNanos(TimeUnit.MINUTES.toNanos(++reports));
        shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    static boolean near(LatLng point, double latitude, double longitude) {
        return Math.abs(point.latitude - latitude) < 0.001 && Math.abs(point.longitude - longitude) < 0.001;
    }
}
