/*
 * Covers the app's start and its logins against the BackendServer that AppRun starts for each
 * test. The tests run the startup service by hand, log in a saved user by itself, and try blank
 * fields, a wrong password, the right one and a service outage. Screens, services and toasts are
 * reached by stepping the app with AppRun.until. Where work happens off the main thread, the local
 * await polls instead, without idling the looper. The started service intents are compared as
 * short class name plus action.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.domain.LoginModel;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.activity.ServiceDownActivity;
import com.landavik.driver.release.R;
import com.landavik.driver.services.BackgroundUpdateService;
import com.landavik.driver.services.DriverStartupIntentService;
import com.landavik.driver.services.DriverUserIntentService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.schedulers.Schedulers;

/** Issue 5, jobs 1 and 2: the app's start, the login of a saved user, the password login and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void startLoadsTheFlagsFinishesAndShowsTheLoginForm() {
        // Taken from the shadow queue before any step, so AppRun does not run this start itself.
        Intent startup = shadowOf(run.app).getNextStartedService();
        assertEquals(DriverStartupIntentService.class.getName(), startup.getComponent().getClassName());
        // Run as the system runs an IntentService: on its own thread, stopping itself once the intent is handled.
        DriverStartupIntentService service =
                Robolectric.buildService(DriverStartupIntentService.class, startup).create().startCommand(0, 1).get();
        // The until keeps idling the main looper, which the service needs to finish and stop
        // itself.
        run.until("the startup service to finish", () -> shadowOf(service).isStoppedBySelf());
        // LOG_OUT reads as enabled only after the startup service has loaded the flags.
        assertTrue(run.app.getApplicationComponent().getFeatureFlags().isEnabled(FeatureName.LOG_OUT));

        LoginActivity login = run.launch();
        run.until("the login form", () -> visibility(login, R.id.login_input_fields) == View.VISIBLE);
        assertEquals(View.GONE, visibility(login, R.id.fl_loginProgressBar));
    }

    @Test
    public void savedUserLogsInByItselfWithThePushToken() throws Exception {
        LoginInteractor interactor = run.app.getApplicationComponent().getLoginInteractor();
        // A login straight through authApi gives a user with a session the backend issued; once it
        // is saved, the launch takes the saved-user path instead of showing the form.
        UserEntity earlier = interactor.authApi.login("driver", "secret").subscribeOn(Schedulers.io()).toBlocking().value();
        interactor.userPersister.saveUser(earlier).subscribeOn(Schedulers.io()).await();

        LoginActivity login = run.launch();
        // Waits without idling the looper, so the main screen does not run before the user
        // component exists.
        await("the user component", () -> run.app.getUserComponent() != null);
        run.until("the main screen", () -> run.open(MainActivity.class) != null);
        // The backend received FirebaseInstanceId's token for driver during the saved-user login.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), run.backend.pushToken("driver"));
        // INVISIBLE rather than GONE: the form keeps its space while hidden.
        assertEquals(View.INVISIBLE, visibility(login, R.id.login_input_fields));
        assertTrue(MoreScreens.logged("LoginEvent{method=Headless, success=true}"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheLoginScreen() {
        LoginActivity login = form();
        List<LoginModel> models = new CopyOnWriteArrayList<>();
        run.app.getApplicationComponent().getLoginStateMachine().observeStates().subscribe(models::add);
        // Two spaces count as an empty username, so the check trims before testing.
        run.typeLogin(login, "  ", "");
        run.settle(1000);
        assertEquals(login.getString(R.string.username_must_not_be_empty), error(login, R.id.et_username));
        assertEquals(login.getString(R.string.password_must_not_be_empty), error(login, R.id.et_password));
        // Client-side checks stop the request, so the state machine emits nothing.
        assertEquals("nothing sent, so no answer reaches the login state", 0, models.size());

        run.typeLogin(login, "driver", "wrong");
        run.until("the toast", () -> ShadowToast.shownToastCount() > 0);
        assertEquals(login.getString(R.string.invalid_username_or_password), ShadowToast.getTextOfLatestToast());
        // After the rejected password the last state asks for the password again, and the login
        // screen stays current.
        run.until("the form again", () -> !models.isEmpty() && models.get(models.size() - 1).needsPasswordLogin());
        assertEquals(login, run.current());
        assertNull(run.app.getUserComponent());
    }

    @Test
    public void rightPasswordSavesTheUserStartsTheServicesAndOpensTheMainScreen() throws Exception {
        LoginActivity login = form();
        // The earnings flag turned off, as a config fetch brings it: the startup service applies it.
        MoreScreens.flags("flag_dashboard_menu", false);
        // Started by hand and stepped once, so the flag takes effect before the login.
        run.app.startService(DriverStartupIntentService.createIntent(run.app));
        run.step();
        run.typeLogin(login, "driver", "secret");
        Set<String> expected = new HashSet<>(Arrays.asList(
                started(DriverUserIntentService.createUpdateRatingsIntent(run.app)),
                started(DriverUserIntentService.createUpdateQueueNumberIntent(run.app)),
                started(BackgroundUpdateService.createIntent(run.app))));
        // Earnings would come before the queue number, so its absence is final here.
        await("the user services", () -> startedServices().containsAll(expected));
        // Equality, not just containment: no earnings service was started.
        assertEquals(expected, startedServices());
        assertEquals("driver", run.app.getUserComponent().userEntity().getUserId());
        // The user is saved off the main thread, so the test polls until the stored JSON holds the
        // quoted id.
        await("the saved user", () -> run.app.getSharedPreferences("Default", 0)
                .getString("current_user", "").contains("\"driver\""));

        run.until("the main screen", () -> run.open(MainActivity.class) != null);
    }

    @Test
    public void serviceDownAtLoginOpensTheServiceDownScreen() {
        LoginActivity login = form();
        run.backend.setServiceDown(true);
        run.typeLogin(login, "driver", "secret");
        run.until("the service-down screen", () -> run.open(ServiceDownActivity.class) != null);
        // The login screen is finishing, so pressing back will not return to it.
        assertTrue(login.isFinishing());
        ServiceDownActivity down = run.open(ServiceDownActivity.class);
        assertEquals(down.getString(R.string.service_down_url),
                shadowOf((WebView) down.findViewById(R.id.service_down_message)).getLastLoadedUrl());
    }

    private LoginActivity form() {
        LoginActivity login = run.launch();
        run.until("the login form", () -> visibility(login, R.id.login_input_fields) == View.VISIBLE);
        return login;
    }

    private Set<String> startedServices() {
        // getAllStartedServices keeps intents that AppRun already ran, so it lists every start
        // made.
        return shadowOf(run.app).getAllStartedServices().stream().map(LoginTest::started).collect(Collectors.toSet());
    }

    private static String started(Intent intent) {
        // The short class name plus the action tell apart the two DriverUserIntentService intents,
        // which share one class.
        return intent.getComponent().getShortClassName() + " " + intent.getAction();
    }

    private static int visibility(LoginActivity login, int id) {
        return login.findViewById(id).getVisibility();
    }

    private static String error(LoginActivity login, int id) {
        CharSequence error = ((EditText) login.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Package-visible so other tests can share it; it polls every 20 ms for up to 15 s without
     * running the looper.
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }
}
