/*
 * Logs in, waits until BackgroundUpdateService is among the running services, then delivers push
 * messages directly to a new MyFcmListenerService. Each test checks the event that a push puts on
 * the app's event bus. push() subscribes to the bus only around the delivery and keeps only the
 * events raised on the test's thread. It asserts that there is exactly one. Flags are turned off
 * by writing DISABLED entries into the application's feature flag map, and the next push reflects
 * the change.
 */
package com.landavik.driver;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.messaging.RemoteMessage;
import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.events.ActiveZoneChangeEvent;
import com.landavik.driver.events.CustomerPositionEvent;
import com.landavik.driver.events.DummyEvent;
import com.landavik.driver.events.EarningsUpdatedEvent;
import com.landavik.driver.events.Event;
import com.landavik.driver.events.OrderChangeEvent;
import com.landavik.driver.events.QueueNumberUpdatedEvent;
import com.landavik.driver.events.ZoneDetailsUpdatedEvent;
import com.landavik.driver.services.BackgroundUpdateService;
import com.landavik.driver.services.MyFcmListenerService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

/** Issue 9, job 2: a push message delivered to MyFcmListenerService dispatches exactly one event for its command. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private AppRun run;

    @Before
    public void logIn() throws Exception {
        run = new AppRun();
        run.typeLogin(run.launch(), "driver", "secret");
        run.awaitUserComponent();
        // Pushes are sent only once the background service is among run.services, as in a
        // logged-in app.
        run.until("the background service", () -> run.services.stream().anyMatch(s -> s.get() instanceof BackgroundUpdateService));
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void fetchCommandsDispatchTheirFetchEvents() {
        // These two commands carry no payload and each maps to its own event class.
        assertEquals(ActiveZoneChangeEvent.class, push("command", "ACTIVE_ZONE_CHANGED").getClass());
        assertEquals(OrderChangeEvent.class, push("command", "ORDER_CHANGED").getClass());
    }

    @Test
    public void consumerPositionCarriesPositionAndDisplayDuration() {
        // position is a JSON object string and display_duration a decimal string; the event holds
        // them as a Coordinate and the number 30.
        CustomerPositionEvent event = (CustomerPositionEvent) push("command", "CONSUMER_POSITION_CHANGED",
                "position", "{\"latitude\":59.33,\"longitude\":18.06}", "display_duration", "30");
        assertEquals(Coordinate.create(59.33, 18.06), event.getCoordinate());
        assertEquals(30, event.getDisplayDuration());
    }

    @Test
    public void tripCreatedCarriesEarnings() {
        // Income, currency name and trip count of the JSON end up in DailyEarnings in that order:
        // 2100, SEK, 10.
        EarningsUpdatedEvent event = (EarningsUpdatedEvent) push("command", "DRIVER_TRIP_CREATED",
                "tripStatisticUpdate", "{\"income\":2100,\"currencyDisplayName\":\"SEK\",\"trips\":10}");
        assertEquals(DailyEarnings.create(2100, "SEK", 10), event.getDailyEarnings());
    }

    @Test
    public void queueNumberOnlyWithItsFlag() {
        QueueNumberUpdatedEvent event = (QueueNumberUpdatedEvent) push("command", "QUEUE_NUMBER_UPDATED",
                "queueNumberUpdate", "{\"id\":2,\"queueNumber\":5}");
        assertEquals(QueueNumber.create(2, 5), event.getQueueNumber());
        // After the flag is turned off, the same push gives a DummyEvent, so the flag is read on
        // each message.
        turnOff(FeatureName.QUEUE_NUMBER);
        assertEquals(DummyEvent.class, push("command", "QUEUE_NUMBER_UPDATED",
                "queueNumberUpdate", "{\"id\":2,\"queueNumber\":5}").getClass());
    }

    @Test
    public void zoneDetailsOnlyWithItsFlagAndReachTheStore() {
        AtomicReference<ZoneDetails> stored = new AtomicReference<>();
        // Subscribed before the push, so the stored value can be awaited; it may reach the store
        // after the event is dispatched, hence until() and not an assert.
        run.app.getUserComponent().zoneDetailsRepository().observeZoneDetails().subscribe(stored::set);
        ZoneDetailsUpdatedEvent event = (ZoneDetailsUpdatedEvent) push("command", "ZONE_DETAILS_UPDATED",
                "zoneDetailsUpdate", "{\"zoneId\":2,\"matchingOrders\":4}");
        assertEquals(ZoneDetails.create(2, 4), event.getZoneDetails());
        run.until("the details in the store", () -> ZoneDetails.create(2, 4).equals(stored.get()));
        turnOff(FeatureName.ZONE_DETAILS);
        // A different payload, zone 3 with 1 order, is used with the flag off, so a DummyEvent
        // cannot be mistaken for a repeat of the earlier details.
        assertEquals(DummyEvent.class, push("command", "ZONE_DETAILS_UPDATED",
                "zoneDetailsUpdate", "{\"zoneId\":3,\"matchingOrders\":1}").getClass());
    }

    @Test
    public void otherCommandsAndBadPayloadsGiveEmptyOrDummyEvents() {
        // An unknown command, a missing command and a broken position JSON all give DummyEvent,
        // while broken payloads of the other three commands still give their own event holding
        // EMPTY.
        assertEquals(DummyEvent.class, push("command", "SOMETHING_ELSE").getClass());
        assertEquals(DummyEvent.class, push("text", "no command").getClass());
        assertEquals(DummyEvent.class, push("command", "CONSUMER_POSITION_CHANGED",
                "position", "{latitude", "display_duration", "30").getClass());
        // [1] is valid JSON but not an object, and it too yields DailyEarnings.EMPTY.
        assertEquals(DailyEarnings.EMPTY, ((EarningsUpdatedEvent) push("command", "DRIVER_TRIP_CREATED",
                "tripStatisticUpdate", "[1]")).getDailyEarnings());
        assertEquals(QueueNumber.EMPTY, ((QueueNumberUpdatedEvent) push("command", "QUEUE_NUMBER_UPDATED",
                "queueNumberUpdate", "not json")).getQueueNumber());
        assertEquals(ZoneDetails.EMPTY, ((ZoneDetailsUpdatedEvent) push("command", "ZONE_DETAILS_UPDATED",
                "zoneDetailsUpdate", "{\"zoneId\":")).getZoneDetails());
    }

    /** Delivers a push with the given data entries and returns the one event it dispatched on this thread. */
    private Event push(String... entries) {
        ImmutableMap.Builder<String, String> data = ImmutableMap.builder();
        for (int i = 0; i < entries.length; i += 2) {
            data.put(entries[i], entries[i + 1]);
        }
        // Events raised on other threads during the delivery are filtered out, so the count covers
        // only what this call dispatched synchronously.
        Thread thread = Thread.currentThread();
        List<Event> events = new ArrayList<>();
        Subscription subscription = run.app.getApplicationComponent().getEventBus().eventStream()
                .filter(event -> Thread.currentThread() == thread)
                .subscribe(events::add);
        Robolectric.buildService(MyFcmListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(data.build()).build());
        // Unsubscribing before the count means that later events cannot be added to this list.
        subscription.unsubscribe();
        // The failure message lists every event caught, which shows what arrived when the count is
        // not 1.
        assertEquals(events.toString(), 1, events.size());
        return events.get(0);
    }

    private void turnOff(FeatureName name) {
        // Replaces the entry for that name in the shared flagMap, which stays changed for the rest
        // of the test.
        run.app.getApplicationComponent().getFeatureFlags().flagMap.put(name, new FeatureFlag(name, FeatureFlag.State.DISABLED));
    }
}
