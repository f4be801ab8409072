/*
 * Sets earnings or a rating count in the served user data, then opens the dashboard through the
 * login form and the More tab with the MoreScreens helpers. Each test waits until the screen's
 * text and views match. One test hands a push message straight to MyFcmListenerService and checks
 * that its trip statistics replace the shown ones. The other sets a feature flag and starts
 * DriverUserIntentService, so ratings are fetched again while the screen stays open.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.firebase.messaging.RemoteMessage;
import com.landavik.driver.presentation.ui.activity.DashboardActivity;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.release.R;
import com.landavik.driver.services.DriverUserIntentService;
import com.landavik.driver.services.MyFcmListenerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 8, job 4: the dashboard shows today's earnings and trips, and the rating part under its flags. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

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
    public void showsTodaysEarningsAndTripsAndAPushUpdatesThem() throws Exception {
        synchronized (run.backend.data()) {
            // 250 SEK over one trip; the screen shows these as "250 kr earned today" and the
            // singular "1 trip today".
            backendUser().putObject("earnings").put("income", 250).put("currencyDisplayName", "SEK").put("trips", 1);
        }
        DashboardActivity dashboard = MoreScreens.tap(run, MoreScreens.moreTab(run, MoreScreens.login(run, run.launch())),
                "Dashboard", DashboardActivity.class);
        run.until("the earnings", () -> MoreScreens.text(dashboard, R.id.earned).equals("250 kr earned today"));
        assertEquals("1 trip today", MoreScreens.text(dashboard, R.id.number_of_trips));
        // Hidden, because this test sets no rating flag.
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_rating_container).getVisibility());

        // Built directly and called on the test thread; only onMessageReceived is needed, so
        // AppRun's service list never holds it.
        MyFcmListenerService fcm = Robolectric.buildService(MyFcmListenerService.class).create().get();
        // tripStatisticUpdate carries the same fields as the earnings object, as a JSON string;
        // two trips bring the plural form.
        fcm.onMessageReceived(new RemoteMessage.Builder("driver").addData("command", "DRIVER_TRIP_CREATED")
                .addData("tripStatisticUpdate", "{\"income\":600,\"currencyDisplayName\":\"SEK\",\"trips\":2}").build());
        run.until("the pushed earnings", () -> MoreScreens.text(dashboard, R.id.earned).equals("600 kr earned today"));
        assertEquals("2 trips today", MoreScreens.text(dashboard, R.id.number_of_trips));
    }

    @Test
    public void theRatingPartNeedsBothFlagsAndShowsTheRatingFromTenReviews() throws Exception {
        // Nine ratings, one short of the ten the screen needs before it shows a rating.
        rating(9);
        LoginActivity login = run.launch();
        // Set after the launch and before the dashboard opens.
        MoreScreens.flags("flag_move_ratings_to_dashboard", true);
        DashboardActivity dashboard = MoreScreens.tap(run, MoreScreens.moreTab(run, MoreScreens.login(run, login)),
                "Dashboard", DashboardActivity.class);
        run.until("not enough ratings", () -> dashboard.findViewById(R.id.not_enough_ratings).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_rating_container).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.rating).getVisibility());

        // The ratings fetch of a login landing while the screen is open.
        rating(10);
        // Started through the app, so the next AppRun.step runs it as an IntentService while the
        // dashboard is open.
        run.app.startService(DriverUserIntentService.createUpdateRatingsIntent(run.app));
        run.until("the rating", () -> dashboard.findViewById(R.id.rating).getVisibility() == View.VISIBLE);
        assertEquals("4.7", MoreScreens.text(dashboard, R.id.rating));
        // 4.7 of a possible 5 is 94 percent, the bar's value.
        assertEquals(94, ((ProgressBar) dashboard.findViewById(R.id.progress_ratings)).getProgress());
        assertEquals("Based on 10 ratings over the past 6 months", MoreScreens.text(dashboard, R.id.ratings_description));
        assertEquals(View.GONE, dashboard.findViewById(R.id.not_enough_ratings).getVisibility());
    }

    private ObjectNode backendUser() {
        return (ObjectNode) run.backend.data().get("users").get(0);
    }

    /**
     * Changes only count inside the served rating object, leaving its other fields as loaded.
     */
    private void rating(int count) {
        synchronized (run.backend.data()) {
            ((ObjectNode) backendUser().get("rating")).put("count", count);
        }
    }
}
