package com.landavik.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.landavik.driver.data.net.ChangeableBaseUrl;
import com.landavik.driver.presentation.DriverApplication;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.release.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import backend.BackendServer;
import okhttp3.HttpUrl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Plays the system's part for a run of the app under Robolectric: starts the backend stand-in, points the app's
 * ChangeableBaseUrl at it, runs the services and activities the app starts, and idles the main looper.
 */
public final class AppRun {

    public final DriverApplication app;
    public final BackendServer backend;
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    public final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** Intents the app started for other apps (no component of its own, e.g. the dialer), in order, left for the test to read. */
    public final List<Intent> otherApps = new ArrayList<>();

    public AppRun() throws Exception {
        this(BackendServer.start("stubs/backend/data.json", 0));
    }

    public AppRun(BackendServer backend) {
        this.backend = backend;
        this.app = (DriverApplication) RuntimeEnvironment.getApplication();
        // What FirebaseInitProvider does when the system starts the process.
        FirebaseApp.initializeApp(app);
        if (backend != null) {
            baseUrl().baseUrl.set(HttpUrl.parse(backend.url()));
        }
    }

    /** The base URL that the application component holds. */
    public ChangeableBaseUrl baseUrl() {
        return AppRun.<Provider<ChangeableBaseUrl>>field(app.getApplicationComponent(), "apiBaseUrlProvider").get();
    }

    /** A field that the app keeps to itself, read as the test needs it. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the launcher activity. */
    public LoginActivity launch() {
        return start(new Intent(app, LoginActivity.class), LoginActivity.class);
    }

    public <T extends Activity> T start(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        return controller.get();
    }

    /** Logs in through the login form with the given credentials. */
    public void typeLogin(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((Button) login.findViewById(R.id.btn_login)).performClick();
    }

    /**
     * Waits after a login, without running the looper, until the app has built the user component off the main
     * thread: on a phone the main screen takes longer to come up than that, and without the component it closes.
     */
    public void awaitUserComponent() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; app.getUserComponent() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    /** Runs the looper, the started services and the started activities until the condition holds. */
    public void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app work for a while, doing what the system does. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        until("settle", () -> System.currentTimeMillis() > end);
    }

    /** One round of the system's work: the main looper, then each started service and activity. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication shadow = shadowOf(app);
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) {
            runService(intent);
        }
        while ((intent = shadow.getNextStoppedService()) != null) {
            for (ServiceController<? extends Service> running : new ArrayList<>(services)) {
                if (running.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    running.destroy();
                    services.remove(running);
                }
            }
        }
        while ((intent = shadow.getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                otherApps.add(intent);
            } else {
                startActivity(intent);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        Class<? extends Service> type = (Class<? extends Service>) classOf(intent.getComponent());
        if (IntentService.class.isAssignableFrom(type)) {
            Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().destroy();
            return;
        }
        for (ServiceController<? extends Service> running : services) {
            if (running.get().getClass() == type) {
                running.withIntent(intent).startCommand(0, 2);
                return;
            }
        }
        services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) {
        start(intent, (Class<Activity>) classOf(intent.getComponent()));
    }

    /** The activity started last that is still open. */
    public Activity current() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The open activity of that type, or null. */
    public <T extends Activity> T open(Class<T> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (type.isInstance(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                return type.cast(activity);
            }
        }
        return null;
    }

    private static Class<?> classOf(ComponentName component) {
        try {
            return Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        if (backend != null) {
            backend.stop();
        }
    }
}
