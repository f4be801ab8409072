/*
 * Logs in, subscribes to the application event bus, and makes zone-detail calls through the user
 * component's ClientAPI to see how HTTP status codes surface. A 404 for an unknown zone comes back
 * as an HttpException and posts neither UserNotAuthenticatedEvent nor ServiceDownEvent. After the
 * session is logged out at the backend, the next call posts UserNotAuthenticatedEvent. With the
 * backend marked down, a call posts ServiceDownEvent.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.events.Event;
import com.landavik.driver.events.ServiceDownEvent;
import com.landavik.driver.events.UserNotAuthenticatedEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.adapter.rxjava.HttpException;

/** Issue 9, job 4: RetrofitClientAPI turns 401 and 599 on a data call into app events, other codes into an error. */
@RunWith(RobolectricTestRunner.class)
public class StatusCodeTest {

    private AppRun run;

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void statusCodesOnDataCalls() throws Exception {
        run = new AppRun();
        run.typeLogin(run.launch(), "driver", "secret");
        run.awaitUserComponent();
        ClientAPI api = run.app.getUserComponent().clientAPI();
        // A CopyOnWriteArrayList lets the subscriber add events while statusEvents streams over
        // the list, without a ConcurrentModificationException.
        List<Event> events = new CopyOnWriteArrayList<>();
        run.app.getApplicationComponent().getEventBus().eventStream().subscribe(events::add);

        // In RxJava 1, Completable.get() blocks until the call ends and returns its error, or null
        // on success; zone 99 is expected to get a 404.
        Throwable error = api.getZoneDetails(99).toCompletable().get();
        assertEquals(404, ((HttpException) error).code());
        assertEquals("[]", statusEvents(events));

        // The session ends at the backend, so the next data call gets a 401.
        run.app.getApplicationComponent().getLoginInteractor().authApi.logout(run.app.getUserComponent().userEntity()).await();
        api.getZoneDetails(1).toCompletable().get();
        assertEquals("[UserNotAuthenticatedEvent]", statusEvents(events));

        // Clearing the list first means that the next check sees only what the service-down call
        // posts.
        events.clear();
        run.backend.setServiceDown(true);
        api.getZoneDetails(1).toCompletable().get();
        assertEquals("[ServiceDownEvent]", statusEvents(events));
    }

    /**
     * Keeps only the two status event types, as simple class names, so other bus traffic does not
     * change the compared string; for example, one 401 gives "[UserNotAuthenticatedEvent]" and
     * none gives "[]".
     */
    private static String statusEvents(List<Event> events) {
        return events.stream().filter(e -> e instanceof UserNotAuthenticatedEvent || e instanceof ServiceDownEvent)
                .map(e -> e.getClass().getSimpleName()).collect(Collectors.toList()).toString();
    }
}
