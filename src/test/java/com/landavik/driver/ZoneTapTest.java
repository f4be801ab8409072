/*
 * Logs in to the map screen and selects zones by calling the map's registered polygon and map
 * click listeners directly, then checks the bottom sheet, polygon stroke colours and camera. Setup
 * waits until the sheet shows the active zone, 101 - Norrmalm. The tests cover a selected zone
 * taking precedence over the active one until the close button is pressed, and clearing the
 * selection by tapping outside any zone or by hiding the sheet. They also cover the zone details
 * that appear once the sheet is expanded.
 */
package com.landavik.driver;

import static com.landavik.driver.MapScreens.color;
import static com.landavik.driver.MapScreens.near;
import static com.landavik.driver.MapScreens.text;
import static com.landavik.driver.MapScreens.zoneAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.release.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 6, job 3: tapping a zone selects it and the bottom sheet shows it; the sheet and the map clear the selection. */
@RunWith(RobolectricTestRunner.class)
public class ZoneTapTest {

    private AppRun run;
    private MainActivity main;
    private GoogleMap map;

    @Before
    public void logIn() throws Exception {
        run = new AppRun();
        main = MapScreens.login(run, "driver", "secret");
        map = MapScreens.map(run, main);
        run.until("the active zone's sheet", () -> text(main, R.id.tv_zoneName).equals("101 - Norrmalm"));
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void tappedZoneIsSelectedOverTheActiveOneUntilTheCloseButton() {
        tap(59.339, 18.09);
        run.until("Östermalm selected", () -> text(main, R.id.tv_zoneName).equals("102 - Östermalm"));
        // Both states show at once: Östermalm at 59.339, 18.09 takes the selected colour while
        // Norrmalm at 59.337, 18.06 keeps the active colour.
        assertEquals(color(R.color.selectedZoneBoundary), zoneAt(map, 59.339, 18.09).getStrokeColor());
        assertEquals(color(R.color.activeZoneBoundary), zoneAt(map, 59.337, 18.06).getStrokeColor());
        assertEquals("2", text(main, R.id.tv_totalVehiclesValue));
        // The queue row stays hidden for a selected zone that is not the active one; it shows,
        // with value 3, once Norrmalm itself is selected.
        assertEquals(View.GONE, main.findViewById(R.id.rl_que).getVisibility());
        assertEquals(color(R.color.color_zone_title_background_selected), background(R.id.currentZone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab_closeZone).getVisibility());
        assertTrue(((ImageView) main.findViewById(R.id.fab_closeZone)).getDrawable() != null);
        // The camera is expected to have moved to about the tapped point, within the tolerance
        // that near allows.
        assertTrue(near(map.getCameraPosition().target, 59.339, 18.09));

        // The active zone selected: the selection's colour wins, and the queue number is the zone's.
        tap(59.337, 18.06);
        run.until("Norrmalm selected", () -> zoneAt(map, 59.337, 18.06).getStrokeColor() == color(R.color.selectedZoneBoundary));
        // Selecting Norrmalm returns Östermalm to the default colour, so only one zone is drawn as
        // selected at a time.
        assertEquals(color(R.color.defaultZoneBoundary), zoneAt(map, 59.339, 18.09).getStrokeColor());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_que).getVisibility());
        assertEquals("3", text(main, R.id.tv_queValue));

        main.findViewById(R.id.fab_closeZone).performClick();
        // After the close button, Norrmalm falls back to the active colour rather than the
        // default, because it is still the driver's active zone.
        run.until("no zone selected", () -> zoneAt(map, 59.337, 18.06).getStrokeColor() == color(R.color.activeZoneBoundary));
        assertEquals(color(R.color.color_zone_title_background), background(R.id.currentZone));
        assertEquals(View.GONE, main.findViewById(R.id.fab_closeZone).getVisibility());
    }

    @Test
    public void tapOutsideAnyZoneOrSwipingTheSheetAwayClearsTheSelection() {
        tap(59.315, 18.06);
        run.until("Södermalm selected", () -> text(main, R.id.tv_zoneName).equals("103 - Södermalm"));
        // The map's own click listener is fetched under its field name and called with a point
        // that is expected to lie outside every zone.
        GoogleMap.OnMapClickListener mapTap = MapScreens.listener(map, "onMapClickListener");
        mapTap.onMapClick(new LatLng(59.36, 18.2));
        run.until("back to the active zone", () -> text(main, R.id.tv_zoneName).equals("101 - Norrmalm"));
        assertEquals(color(R.color.defaultZoneBoundary), zoneAt(map, 59.315, 18.06).getStrokeColor());

        // Swiping the sheet away clears it too.
        tap(59.315, 18.06);
        run.until("Södermalm selected again", () -> text(main, R.id.tv_zoneName).equals("103 - Södermalm"));
        // Hiding the sheet through its BottomSheetBehavior takes the place of a real swipe.
        BottomSheetBehavior.from(main.findViewById(R.id.ll_zoneInformation)).setState(BottomSheetBehavior.STATE_HIDDEN);
        run.until("the selection cleared", () -> zoneAt(map, 59.315, 18.06).getStrokeColor() == color(R.color.defaultZoneBoundary));
    }

    @Test
    public void swipingTheSheetUpFetchesTheZoneDetails() {
        tap(59.315, 18.06);
        run.until("Södermalm selected", () -> text(main, R.id.tv_zoneName).equals("103 - Södermalm"));
        // No details yet: the sheet shows that they are coming.
        assertEquals(View.VISIBLE, main.findViewById(R.id.zone_details_progress_bar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.zone_details_content).getVisibility());

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(main.findViewById(R.id.ll_zoneInformation));
        // BackendServer's zone/details answers matchingOrders from the data's zoneDetails entry
        // for that zone, or 0 for a known zone without an entry, so the expected 5 comes from the
        // data file.
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        run.until("the matching orders", () -> main.findViewById(R.id.zone_details_content).getVisibility() == View.VISIBLE);
        assertEquals("5", text(main, R.id.num_matching_orders));
        assertEquals(View.GONE, main.findViewById(R.id.zone_details_progress_bar).getVisibility());
    }

    /**
     * Finds the polygon covering the point through zoneAt and passes it to the listener stored
     * under onPolygonClickListener, as a real tap on that polygon would.
     */
    private void tap(double latitude, double longitude) {
        GoogleMap.OnPolygonClickListener zoneTap = MapScreens.listener(map, "onPolygonClickListener");
        zoneTap.onPolygonClick(zoneAt(map, latitude, longitude));
    }

    /**
     * Expects a plain colour background; a view with any other kind of drawable fails the cast.
     */
    private int background(int id) {
        return ((ColorDrawable) main.findViewById(id).getBackground()).getColor();
    }
}
