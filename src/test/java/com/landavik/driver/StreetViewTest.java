/*
 * Opens the Navigation tab with a street-view preview. One test checks that tapping the preview
 * opens StreetViewActivity at the pickup and that Up finishes it. The other checks that the
 * preview hides once the backend reports no imagery. Setup first removes the driver's order and
 * opens the tab, then points the presenter's street-view base URL at the backend. It then restores
 * the order, pushes ORDER_CHANGED, and waits until the preview button is visible with a drawable.
 */
package com.landavik.driver;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.maps.StreetViewPanorama;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter;
import com.landavik.driver.presentation.ui.activity.StreetViewActivity;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.StreetViewFragment;
import com.landavik.driver.release.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 7, job 5: the street-view preview of the Navigation tab and the street-view screen. */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {

    private AppRun run;
    private View view;
    private ImageButton preview;

    @Before
    public void openNavigation() throws Exception {
        run = new AppRun();
        ObjectNode driver = NavigationTabTest.user(run, "driver");
        JsonNode order;
        synchronized (run.backend.data()) {
            // The removed node is kept in a local so that the very same order can be put back
            // later.
            order = driver.remove("order");
        }
        NavigationFragment navigation = NavigationTabTest.openNavigation(run, "driver", "secret");
        view = navigation.getView();
        preview = view.findViewById(R.id.image_button_street_view_preview);
        // The street-view host (R.string.street_view_base_url) is the backend stand-in here, on its own port;
        // the order comes only then, so that every probe asks it.
        NavigationFragmentPresenter presenter = AppRun.field(navigation, "presenter");
        // AppRun.field reads the fragment's private presenter, whose bottom-sheet presenter's
        // streetViewBaseUrl is then overwritten with the backend's base URL.
        presenter.bottomSheetPresenter.streetViewBaseUrl = run.backend.url();
        synchronized (run.backend.data()) {
            driver.set("order", order);
        }
        // Announces the restored order to the app with an ORDER_CHANGED command push.
        NavigationTabTest.push(run, "command", "ORDER_CHANGED");
        run.until("the preview image", () -> {
            // Picasso hands its images over in batches 200 ms apart on the device's clock, which only moves when told.
            SystemClock.sleep(50);
            return preview.getVisibility() == VISIBLE && preview.getDrawable() != null;
        });
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void thePreviewOpensTheStreetViewOfItsPointAndUpClosesIt() {
        preview.performClick();
        run.until("the street-view screen", () -> run.open(StreetViewActivity.class) != null);
        StreetViewActivity screen = run.open(StreetViewActivity.class);
        // A one-element array lets the callback lambda store the panorama it receives, since a
        // captured local cannot be reassigned.
        StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((StreetViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.streetViewFragment))
                .getStreetViewPanoramaAsync(ready -> panorama[0] = ready);
        // The panorama and its location arrive asynchronously, so both are null-checked before the
        // position is compared with NavigationTabTest.PICKUP.
        run.until("the panorama at the pickup", () -> panorama[0] != null && panorama[0].getLocation() != null
                && NavigationTabTest.PICKUP.equals(panorama[0].getLocation().position));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noPreviewWhereTheProbeFindsNoImagery() {
        synchronized (run.backend.data()) {
            // With streetViewImagery false, the backend's street-view answer is a plain grey
            // picture, which the preview is expected to treat as no imagery.
            run.backend.data().put("streetViewImagery", false);
        }
        view.findViewById(R.id.ll_navigationTopBarDestination).performClick();
        run.until("the preview to hide", () -> preview.getVisibility() == GONE);
        // settle(300) lets further queued work run, and the repeated check confirms that the
        // preview stays GONE instead of coming back.
        run.settle(300);
        assertEquals(GONE, preview.getVisibility());
    }
}
