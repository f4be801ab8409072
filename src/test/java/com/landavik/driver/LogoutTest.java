/*
 * Robolectric tests that sign a driver in before each test and then check how the session ends:
 * through the More tab's logout confirmation, through a 401 from a data call, and through a
 * service-down answer. signIn fills the shared run, first login screen, main screen and session
 * token, and stop ends the run after each test. The helpers wait for a fresh login screen that
 * starts a new task on its own, check for a running BackgroundUpdateService, and send a GET with
 * the old token straight to the backend.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.landavik.driver.domain.LoginModel;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.presentation.ui.activity.LogoutConfirmationActivity;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.activity.ServiceDownActivity;
import com.landavik.driver.release.R;
import com.landavik.driver.services.BackgroundUpdateService;
import com.landavik.driver.services.DriverUserIntentService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 5, jobs 3 and 4: logout from the confirmation screen, and the session's end on a 401 or 599 from a data call. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Holds the app, its backend, its activities and its services for one test; signIn creates it
     * and stop ends it.
     */
    private AppRun run;
    /**
     * The login screen the run launched first; loginScreenAlone uses it to tell a newly opened
     * login screen from this one.
     */
    private LoginActivity first;
    private MainActivity main;
    /**
     * Read while the user component still exists, because after logout getUserComponent returns
     * null and the token could no longer be reached through the app.
     */
    private String session;

    /**
     * Runs before each test, so every test begins on the main screen with a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        run = new AppRun();
        first = run.launch();
        main = MoreScreens.login(run, first);
        session = run.app.getUserComponent().userEntity().getUserToken().getTokenValue();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void cancelOnlyClosesTheConfirmationAndLogoutEndsTheSession() throws Exception {
        RecyclerView grid = MoreScreens.moreTab(run, main);
        LogoutConfirmationActivity cancelled = MoreScreens.tap(run, grid, "Log out", LogoutConfirmationActivity.class);
        // Cancel must finish only the confirmation: the main screen is current again and the user
        // component and background service are still there.
        cancelled.findViewById(R.id.btn_cancel).performClick();
        run.settle(300);
        assertTrue(cancelled.isFinishing());
        assertEquals(main, run.current());
        assertNotNull(run.app.getUserComponent());
        assertTrue(backgroundServiceRunning());

        LogoutConfirmationActivity confirmation = MoreScreens.tap(run, grid, "Log out", LogoutConfirmationActivity.class);
        // Records each login state emitted after subscribing; the last assertion requires every
        // one to carry UserEntity.EMPTY, so no state after logout brings a user back.
        List<LoginModel> models = new CopyOnWriteArrayList<>();
        run.app.getApplicationComponent().getLoginStateMachine().observeStates().subscribe(models::add);
        confirmation.findViewById(R.id.btn_logout).performClick();
        LoginActivity login = loginScreenAlone();
        assertTrue(confirmation.isFinishing());
        // Polled, because the service may stop only after more steps of the run than the click
        // itself.
        run.until("the background service to stop", () -> !backgroundServiceRunning());
        assertNull(run.app.getUserComponent());
        // An empty current_user preference means the signed-in user is no longer stored on the
        // device.
        assertNull(run.app.getSharedPreferences("Default", 0).getString("current_user", null));
        // Probes the backend directly with the old token until the zone endpoint answers 401,
        // which shows the logout reached the backend and was not only local.
        run.until("the backend session to end", () -> answer("driver-app/api/zone/", session) == 401);
        // The logout stays done: the new login screen asks for the password.
        run.until("the login form", () -> login.findViewById(R.id.login_input_fields).getVisibility() == View.VISIBLE);
        // After 500 ms of settling the new login screen is still current, so nothing navigated
        // away from it.
        run.settle(500);
        assertEquals(login, run.current());
        assertTrue("no login state brings the user back", models.stream().allMatch(m -> UserEntity.EMPTY.equals(m.getUser())));
    }

    @Test
    public void unauthorizedDataCallLogsOutToTheLoginScreen() throws Exception {
        // The session ends at the backend, so the next data call answers 401.
        assertEquals(200, answer("logout", session));
        // The ratings update is a data call made with the ended token; its 401 is what must send
        // the app back to the login screen.
        run.app.startService(DriverUserIntentService.createUpdateRatingsIntent(run.app));
        LoginActivity login = loginScreenAlone();
        run.until("the main screen to close", main::isFinishing);
        assertNull(run.app.getUserComponent());
        assertNull(run.app.getSharedPreferences("Default", 0).getString("current_user", null));
        run.until("the login form", () -> login.findViewById(R.id.login_input_fields).getVisibility() == View.VISIBLE);
    }

    @Test
    public void serviceDownOnADataCallOpensTheServiceDownPage() {
        // The login screen left below is reclaimed, as the system may do, so only the signed-in screen answers.
        run.activities.get(0).pause().stop().destroy();
        // From here on the backend answers every call as a service outage.
        run.backend.setServiceDown(true);
        run.app.startService(DriverUserIntentService.createUpdateRatingsIntent(run.app));
        run.until("the service-down screen", () -> run.open(ServiceDownActivity.class) != null);
        ServiceDownActivity down = run.open(ServiceDownActivity.class);
        // The page must have loaded the URL held in the service_down_url string resource into its
        // WebView.
        assertEquals(down.getString(R.string.service_down_url),
                shadowOf((WebView) down.findViewById(R.id.service_down_message)).getLastLoadedUrl());
        // A service-down answer also ends the session: the main screen closes, the background
        // service stops and the user component is dropped.
        run.until("the main screen to close", main::isFinishing);
        run.until("the background service to stop", () -> !backgroundServiceRunning());
        assertNull(run.app.getUserComponent());
    }

    /** Waits for a new login screen, opened as the only screen of a new task. */
    private LoginActivity loginScreenAlone() {
        // A login screen other than first must be on top.
        run.until("the login screen", () -> run.current() instanceof LoginActivity && run.current() != first);
        LoginActivity login = (LoginActivity) run.current();
        // Masking with both flags and comparing against both fails if either is missing; for
        // example, with only FLAG_ACTIVITY_NEW_TASK set, the masked value is that flag alone and
        // does not equal alone.
        int alone = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(alone, login.getIntent().getFlags() & alone);
        return login;
    }

    private boolean backgroundServiceRunning() {
        // True while any service the run has started is a BackgroundUpdateService.
        return run.services.stream().anyMatch(service -> service.get() instanceof BackgroundUpdateService);
    }

    /** The backend's answer to a GET with that session token. */
    private int answer(String path, String token) {
        try {
            // Goes around the app: a plain GET to the backend's URL plus path, carrying the token
            // in the x-auth-token header.
            HttpURLConnection connection = (HttpURLConnection) new URL(run.backend.url() + path).openConnection();
            connection.setRequestProperty("x-auth-token", token);
            // HttpURLConnection returns error statuses such as 401 here without throwing, so
            // callers can compare the code.
            int code = connection.getResponseCode();
            connection.disconnect();
            return code;
        } catch (IOException e) {
            // A network failure fails the test as an unchecked error, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }
}
