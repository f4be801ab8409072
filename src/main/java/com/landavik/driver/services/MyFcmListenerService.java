/*
 * Turns incoming Firebase Cloud Messaging data messages into app events and dispatches them on the
 * event bus. onCreate injects the bus and a transformer from the application component before
 * messages are handled. onMessageReceived reads the "command" key and picks an event factory
 * method for that command. It dispatches one event per message, a dummy event for unknown commands
 * or disabled features, unless a required field is missing or malformed.
 */
package com.landavik.driver.services;

import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.events.Event;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.FcmToEventTransformer;
import com.landavik.driver.portsandadapters.events.EventFactory;
import com.landavik.driver.presentation.DriverApplication;
import com.google.common.base.Preconditions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import timber.log.Timber;

public class MyFcmListenerService extends FirebaseMessagingService {

	OurEventBus eventBus;
	FcmToEventTransformer transformer;

	public MyFcmListenerService() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		((DriverApplication)getApplication()).getApplicationComponent().inject(this);
	}

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		String from = remoteMessage.getFrom();
		Map<String, String> data = remoteMessage.getData();
		Timber.d("GCM message from: %s containing: \n\t%s", from, data);
		// A missing command key maps to a value no case matches, so such messages reach the
		// default dummy event.
		String command = Nullability.firstNonNull(data.get("command"), "");
		Event event;
		switch (command) {
			case "ACTIVE_ZONE_CHANGED":
				event = EventFactory.createActiveZoneChangeEvent();
				break;
			case "ORDER_CHANGED":
				event = EventFactory.createOrderChangeEvent();
				break;
			case "CONSUMER_POSITION_CHANGED": {
				// Both fields are required. A missing one throws NullPointerException, and a
				// non-numeric display_duration throws NumberFormatException; either way nothing is
				// dispatched. For example, display_duration "5" is passed on as 5.
				String position = Preconditions.checkNotNull(data.get("position"));
				String displayDuration = Preconditions.checkNotNull(data.get("display_duration"));
				event = transformer.eventFactory.createCustomerPositionEvent(position, Integer.parseInt(displayDuration));
				break;
			}
			case "DRIVER_TRIP_CREATED":
				// tripStatisticUpdate is passed without a null check and may be null if the key is
				// absent.
				event = transformer.eventFactory.createEarningsUpdatedEvent(data.get("tripStatisticUpdate"));
				break;
			case "QUEUE_NUMBER_UPDATED":
				// With the queue-number feature off, the payload is never read and a dummy event
				// is sent. The break inside the if skips that fallback.
				if (transformer.featureFlags.isEnabled(FeatureName.QUEUE_NUMBER)) {
					String queueNumberUpdate = Preconditions.checkNotNull(data.get("queueNumberUpdate"));
					event = transformer.eventFactory.createQueueNumberUpdatedEvent(queueNumberUpdate);
					break;
				}
				event = EventFactory.createDummyEvent();
				break;
			case "ZONE_DETAILS_UPDATED":
				if (transformer.featureFlags.isEnabled(FeatureName.ZONE_DETAILS)) {
					// Like tripStatisticUpdate, zoneDetailsUpdate is passed without a null check.
					event = transformer.eventFactory.createZoneDetailsUpdatedEvent(data.get("zoneDetailsUpdate"));
					break;
				}
				event = EventFactory.createDummyEvent();
				break;
			default:
				event = EventFactory.createDummyEvent();
				break;
		}
		eventBus.dispatch(event);
	}
}
