/*
 * Logs in through the MoreScreens helpers, opens the More tab's RecyclerView and checks three
 * things: the grid has two columns, its tiles come in a fixed order, and each tile starts its own
 * activity. It also switches flags through the startup service and checks that tiles are removed
 * and then restored in the same grid. The AppRun is made inside the test and shared with the
 * @After method, which stops it. The NavigateUpShadow config gives the opened activities a
 * navigateUpTo that finishes them.
 */
package com.landavik.driver;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.landavik.driver.presentation.ui.activity.DashboardActivity;
import com.landavik.driver.presentation.ui.activity.LogoutConfirmationActivity;
import com.landavik.driver.presentation.ui.activity.RatingsActivity;
import com.landavik.driver.presentation.ui.activity.ShiftInformationActivity;
import com.landavik.driver.services.DriverStartupIntentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 8, job 1: the More tab's grid follows the flags and each tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigateUpShadow.class)
public class MoreTabTest {

    /**
     * Set by the test itself and stopped after it, so one run serves every step, including both
     * flag changes.
     */
    private AppRun run;

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void tilesFollowTheFlagsInFeatureOrderAndOpenTheirScreens() throws Exception {
        run = new AppRun();
        RecyclerView grid = MoreScreens.moreTab(run, MoreScreens.login(run, run.launch()));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(asList("Dashboard", "Ratings", "Shift information", "Log out"), MoreScreens.tiles(grid));

        // New values from remote config, applied by the app's startup service as at a start.
        MoreScreens.flags("flag_ratings", false, "flag_log_out", false);
        // Starting the startup service is what applies the changed flags; the grid held from
        // before is checked again, so it must update in place.
        run.app.startService(DriverStartupIntentService.createIntent(run.app));
        run.until("the new tiles", () -> MoreScreens.tiles(grid).equals(asList("Dashboard", "Shift information")));
        MoreScreens.flags("flag_ratings", true, "flag_log_out", true);
        run.app.startService(DriverStartupIntentService.createIntent(run.app));
        // The wait only looks for four tiles; the assert after it then shows the order in its
        // failure message if the tiles come back shuffled.
        run.until("the tiles back", () -> MoreScreens.tiles(grid).size() == 4);
        assertEquals(asList("Dashboard", "Ratings", "Shift information", "Log out"), MoreScreens.tiles(grid));
        // Equal tops of the first two children show that the tiles sit side by side in the two
        // spans rather than stacked.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());

        open(grid, "Dashboard", DashboardActivity.class);
        open(grid, "Ratings", RatingsActivity.class);
        open(grid, "Shift information", ShiftInformationActivity.class);
        open(grid, "Log out", LogoutConfirmationActivity.class);
    }

    /**
     * Each opened screen is finished and one step run, so the More tab is in front again before
     * the next tile is tapped.
     */
    private void open(RecyclerView grid, String tile, Class<? extends Activity> screen) {
        MoreScreens.tap(run, grid, tile, screen).finish();
        run.step();
    }
}
