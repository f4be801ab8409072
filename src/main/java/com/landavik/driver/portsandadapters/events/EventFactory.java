package com.landavik.driver.portsandadapters.events;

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
import com.landavik.driver.portsandadapters.json.CoordinateJsonModel;
import com.landavik.driver.portsandadapters.json.DailyEarningsJsonModel;
import com.landavik.driver.portsandadapters.json.QueueNumberResponseJsonModel;
import com.landavik.driver.portsandadapters.json.ZoneDetailsJsonModel;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;

import java.io.IOException;

import timber.log.Timber;

/**
 * Factory to create new Events
 */
public class EventFactory {

    /**
     * This is held lazily so the ObjectMapper is obtained only when a payload is first parsed; the
     * static creators never touch it.
     */
    private final Lazy<ObjectMapper> objectMapper;

    public EventFactory(Lazy<ObjectMapper> objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Creates a new OrderChangeEvent
     */
    public static Event createOrderChangeEvent() {
        return new OrderChangeEvent();
    }

    /**
     * The creators without a payload are static because they need no ObjectMapper.
     */
    public static Event createActiveZoneChangeEvent() {
        return new ActiveZoneChangeEvent();
    }

    public static Event createDummyEvent() {
        return new DummyEvent();
    }

    /**
     * Creates a new CustomerPositionEvent, which will hold a position from the customer
     *
     * @param position position json
     * @param displayDurationSeconds display duration of the position
     * @return Created event
     */
    public Event createCustomerPositionEvent(String position, int displayDurationSeconds) {
        // Parse and IO failures end in a DummyEvent rather than an exception, so callers must
        // accept that event type. The Jackson parse and mapping exceptions extend IOException, so
        // their catch must stay ahead of the IOException catch; the reverse order does not
        // compile.
        try {
            // Need to process the position json
            CoordinateJsonModel coordinate = objectMapper.get().readValue(position, CoordinateJsonModel.class);
            return new CustomerPositionEvent(coordinate.toCoordinate(), displayDurationSeconds);
        } catch (JsonParseException | JsonMappingException e) {
            Timber.e(e, "Failed to serialize consumer position for position json: %s and display duration %d", position, displayDurationSeconds);
        } catch (IOException e) {
            Timber.e(e, "IO failed while deserializing consumer position for position json: %s and display duration %d", position, displayDurationSeconds);
        }

        // Not a happy path, the position could not be parsed. Return empty event.
        return new DummyEvent();
    }

    /**
     * Creates a new event for earnings updated. It will create a valid event even if any exception is thrown while trying
     * to parse the earnings payload.
     *
     * @param earnings response payload
     * @return Created event
     */
    public Event createEarningsUpdatedEvent(String earnings) {
        EarningsUpdatedEvent earningsUpdatedEvent;
        // Only IOException is caught, which covers Jackson's parse and mapping errors. Such a
        // failure still yields an event, carrying DailyEarnings.EMPTY.
        try {
            // Need to process the json
            DailyEarningsJsonModel jsonEarnings = objectMapper.get().readValue(earnings, DailyEarningsJsonModel.class);
            earningsUpdatedEvent = new EarningsUpdatedEvent(DailyEarnings.create(jsonEarnings.earnings(), jsonEarnings.currency(), jsonEarnings.trips()));
        } catch (IOException e) {
            // Create an empty set of daily earnings
            earningsUpdatedEvent = new EarningsUpdatedEvent(DailyEarnings.EMPTY);
        }

        return earningsUpdatedEvent;
    }

    /**
     * Creates a new event for queue number updated. It will create a valid event even if any exception is thrown while trying
     * to parse the queue number payload.
     *
     * @param queueNumber response payload
     * @return Created event
     */
    public Event createQueueNumberUpdatedEvent(String queueNumber) {
        QueueNumberUpdatedEvent queueNumberUpdatedEvent;
        // This follows the same pattern as earnings: on IOException the event carries
        // QueueNumber.EMPTY instead.
        try {
            QueueNumberResponseJsonModel jsonQueueNumber = objectMapper.get().readValue(queueNumber, QueueNumberResponseJsonModel.class);
            queueNumberUpdatedEvent = new QueueNumberUpdatedEvent(QueueNumber.create(jsonQueueNumber.zoneId(), jsonQueueNumber.queueNumber()));
        } catch (IOException e) {
            // Create an empty queue Number
            queueNumberUpdatedEvent = new QueueNumberUpdatedEvent(QueueNumber.EMPTY);
        }

        return queueNumberUpdatedEvent;
    }

    /**
     * Creates a new event for zone details updated. It will create a valid event even if any exception is thrown while trying
     * to parse the payload.
     *
     * @param zoneDetails response payload
     * @return Created event
     */
    public Event createZoneDetailsUpdatedEvent(String zoneDetails) {
        ZoneDetailsUpdatedEvent zoneDetailsUpdatedEvent;
        // This follows the same pattern: on IOException the event carries ZoneDetails.EMPTY
        // instead.
        try {
            ZoneDetailsJsonModel jsonZoneDetails = objectMapper.get().readValue(zoneDetails, ZoneDetailsJsonModel.class);
            zoneDetailsUpdatedEvent = new ZoneDetailsUpdatedEvent(ZoneDetails.create(jsonZoneDetails.zoneId(), jsonZoneDetails.matchingOrders()));
        } catch (IOException e) {
            // Create empty zone details
            zoneDetailsUpdatedEvent = new ZoneDetailsUpdatedEvent(ZoneDetails.EMPTY);
        }

        return zoneDetailsUpdatedEvent;
    }
}
