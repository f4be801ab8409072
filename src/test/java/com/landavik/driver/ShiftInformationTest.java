/*
 * Drives the app from login through the More tab to the shift information screen and checks the
 * list it builds from the backend's driver attributes. The first test blanks the second
 * attribute's subtitle and expects two rows: the first shows its subtitle and the second hides it.
 * It then expects the Up menu item to finish the screen. The second test turns the first
 * attribute's title into an object and expects the list to stay without an adapter or rows, with
 * an error logged under fetchProperties. Each test gets a fresh AppRun in start and stops it in
 * stop.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landavik.driver.presentation.ui.activity.ShiftInformationActivity;
import com.landavik.driver.release.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 8, job 3: the shift information screen lists driver/attributes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigateUpShadow.class)
public class ShiftInformationTest {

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
    public void listsTitlePropertiesAndSubtitleWhenNotEmptyAndUpClosesIt() throws Exception {
        // Edits are made holding the data object's lock, as BackendServer's data() asks, so they
        // cannot interleave with a request being answered. The blanked subtitle is why the second
        // row's subtitle view is expected GONE while the first row's stays VISIBLE.
        synchronized (run.backend.data()) {
            ((ObjectNode) run.backend.data().get("users").get(0).get("attributes").get(1)).put("subtitle", "");
        }
        ShiftInformationActivity shift = MoreScreens.tap(run, MoreScreens.moreTab(run, MoreScreens.login(run, run.launch())),
                "Shift information", ShiftInformationActivity.class);
        RecyclerView list = shift.findViewById(R.id.recycler_view_shift_information);
        // Rows appear only after an asynchronous fetch, so the test polls until exactly two
        // children are laid out before reading them.
        run.until("two rows", () -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Shift", MoreScreens.text(first, R.id.text_view_title));
        assertEquals("06:00 - 16:00", MoreScreens.text(first, R.id.text_view_subtitle));
        assertEquals(View.VISIBLE, first.findViewById(R.id.text_view_subtitle).getVisibility());
        assertEquals("Vehicle ABC 123, Station Norrmalm", MoreScreens.text(first, R.id.text_view_attributes));
        assertEquals("Vehicle", MoreScreens.text(second, R.id.text_view_title));
        assertEquals(View.GONE, second.findViewById(R.id.text_view_subtitle).getVisibility());
        assertEquals("Estate car, 4 seats, Child seat", MoreScreens.text(second, R.id.text_view_attributes));

        // Robolectric's shadow delivers android.R.id.home as a menu selection, which is the Up
        // arrow; isFinishing then shows that the activity called finish.
        shadowOf(shift).clickMenuItem(android.R.id.home);
        assertTrue(shift.isFinishing());
    }

    @Test
    public void anErrorLeavesTheListEmptyAndIsLogged() throws Exception {
        // A title that is an empty JSON object instead of text is the input that this test expects
        // to end in a logged fetchProperties error.
        synchronized (run.backend.data()) {
            ((ObjectNode) run.backend.data().get("users").get(0).get("attributes").get(0)).putObject("title");
        }
        MoreScreens.login(run, run.launch());
        // Opened directly by Intent after login, skipping the More tab.
        ShiftInformationActivity shift = run.start(new Intent(run.app, ShiftInformationActivity.class), ShiftInformationActivity.class);
        run.until("the logged error", () -> MoreScreens.logged("fetchProperties"));
        RecyclerView list = shift.findViewById(R.id.recycler_view_shift_information);
        // After the failure the adapter is expected to be unset, not merely empty, and no children
        // are drawn.
        assertEquals(null, list.getAdapter());
        assertEquals(0, list.getChildCount());
    }
}
