/*
 * Drives the application's LoginStateMachine with no screen open. Each test saves a user with a
 * token through the user persister, calls reset so the machine starts again from that stored user,
 * and waits on the LoginModels it emits. Every emitted model is appended to one list, and the
 * waits poll that list from the test thread without running the looper.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landavik.driver.domain.LoginModel;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginStateMachine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.schedulers.Schedulers;

/**
 * Issue 2, item 6: the application's login state machine, fed by the backend's answers to the stored user's
 * session (no screen): a 401 leads to FAILED_AUTH and the stored user is cleared, a 599 to SERVER_DOWN.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateMachineTest {

    private AppRun run;
    private LoginStateMachine machine;
    /**
     * A copy-on-write list, so states added from other threads can be read by the polling test
     * thread.
     */
    private final List<LoginModel> models = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        run = new AppRun();
        machine = run.app.getApplicationComponent().getLoginStateMachine();
        // Subscribed before any test step, so every state from reset on is recorded.
        machine.observeStates().subscribe(models::add);
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void unauthorizedFailsAuthAndClearsTheStoredUser() throws Exception {
        storedUser(UserEntity.createWithToken("driver", "session-the-backend-never-gave"));
        machine.reset();
        await("FAILED_AUTH", () -> models.stream().anyMatch(LoginModel::hasFailedAuth));
        // Cleared, the machine starts over and asks for the password.
        await("the password form", () -> last().needsPasswordLogin());
        // The stored user sits under current_user in the Default preferences; null means it was
        // removed.
        assertNull(run.app.getSharedPreferences("Default", 0).getString("current_user", null));
    }

    @Test
    public void serviceDownIsServerDown() throws Exception {
        storedUser(UserEntity.createWithToken("driver", "some-session"));
        run.backend.setServiceDown(true);
        machine.reset();
        // The isEmpty check guards last, which would fail on an empty list.
        await("SERVER_DOWN", () -> !models.isEmpty() && last().isServerDown());
        // A stored token leads to a Headless login rather than a password one.
        assertEquals("Headless", last().getLoginMethod());
    }

    private void storedUser(UserEntity user) {
        LoginInteractor interactor = run.app.getApplicationComponent().getLoginInteractor();
        // subscribeOn and await block the test thread until the save finishes, so reset finds the
        // user.
        interactor.userPersister.saveUser(user).subscribeOn(Schedulers.io()).await();
    }

    private LoginModel last() {
        return models.get(models.size() - 1);
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 15 s; unlike AppRun.until, it never idles the main looper.
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }
}
