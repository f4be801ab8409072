/*
 * Checks what the app stores after login about the driver's ratings, daily earnings and queue
 * number, reading each as the first value its repository's observable emits. One test waits until
 * none of the three is EMPTY and compares them with exact values. Another turns off
 * flag_dashboard_menu and flag_queue_number before login and expects earnings and queue number to
 * stay EMPTY while ratings arrive. The last removes the user's earnings and queueNumber from the
 * backend data and expects EMPTY values, a logged 500, and no unhandled-exception log.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.presentation.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 8, job 5: at login DriverUserIntentService fetches ratings, earnings and queue number into their stores. */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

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
    public void loginFetchesRatingsEarningsAndQueueNumber() throws Exception {
        MoreScreens.login(run, run.launch());
        UserComponent user = run.app.getUserComponent();
        run.until("all three", () -> !ratings(user).equals(UserRatingsEntity.EMPTY) && !earnings(user).equals(DailyEarnings.EMPTY)
                && !queueNumber(user).equals(QueueNumber.EMPTY));
        assertEquals(UserRatingsEntity.create("1001", 4.7, 132, 6), ratings(user));
        assertEquals(DailyEarnings.create(1840, "SEK", 9), earnings(user));
        assertEquals(QueueNumber.create(1, 3), queueNumber(user));
    }

    @Test
    public void earningsAndQueueNumberOnlyWithTheirFlags() throws Exception {
        LoginActivity login = run.launch();
        // The flags are set after the login screen is up but before logging in, so they are in
        // force when the login-time fetch runs.
        MoreScreens.flags("flag_dashboard_menu", false, "flag_queue_number", false);
        MoreScreens.login(run, login);
        UserComponent user = run.app.getUserComponent();
        // Ratings arriving shows that the login fetch ran; the one-second settle then gives any
        // flagged fetch time to land, so EMPTY afterwards means it was not stored.
        run.until("the ratings", () -> !ratings(user).equals(UserRatingsEntity.EMPTY));
        run.settle(1000);
        assertEquals(DailyEarnings.EMPTY, earnings(user));
        assertEquals(QueueNumber.EMPTY, queueNumber(user));
    }

    @Test
    public void earnings404AndQueueNumber500GiveEmptyValues() throws Exception {
        // In BackendServer, a user without an earnings object gets a 404 from trips/statistics,
        // and one without a numeric queueNumber gets a 500 from zone/queueNumber.
        synchronized (run.backend.data()) {
            ((ObjectNode) run.backend.data().get("users").get(0)).remove("earnings");
            ((ObjectNode) run.backend.data().get("users").get(0)).remove("queueNumber");
        }
        MoreScreens.login(run, run.launch());
        // The 500 log shows that the queue-number fetch has finished; the assertFalse then checks
        // that neither failure reached the unhandled path.
        run.until("the 500", () -> MoreScreens.logged("Received http status 500 from backend"));
        assertFalse(MoreScreens.logged("Unhandled exception when fetching"));
        assertEquals(DailyEarnings.EMPTY, earnings(run.app.getUserComponent()));
        assertEquals(QueueNumber.EMPTY, queueNumber(run.app.getUserComponent()));
    }

    /**
     * toBlocking().first() waits for the first emission and returns it, so each of these readers
     * gives the store's value at the moment it is called.
     */
    private static UserRatingsEntity ratings(UserComponent user) {
        return user.ratingsActivityInteractor().ratingsRepository.observeRatings().toBlocking().first();
    }

    private static DailyEarnings earnings(UserComponent user) {
        return user.tripUseCases().earningsRepository.observeEarnings().toBlocking().first();
    }

    private static QueueNumber queueNumber(UserComponent user) {
        return user.queueNumberRepository().observeQueueNumber().toBlocking().first();
    }
}
