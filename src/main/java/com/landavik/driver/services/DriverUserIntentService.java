/*
 * Fetches the driver's queue number, ratings or daily earnings from the client API on request and
 * stores the result in the matching repository. Callers build an intent with one of the three
 * static factory methods and start the service. onCreate injects a controller and a schedulers
 * adapter from the user component. onHandleIntent then runs on the service's worker thread and
 * blocks on one fetch-and-store Rx chain, for up to two seconds per intent. Fetch failures are
 * logged, not rethrown.
 */
package com.landavik.driver.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.DriverApplication;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.Exceptions;

import timber.log.Timber;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DriverUserIntentService extends IntentService {
	/**
	 * Each action string selects one case of the switch in onHandleIntent; an action not listed
	 * there fails in its default branch.
	 */
	private static final String ACTION_UPDATE_QUEUE_NUMBER = "com.landavik.driver.actions.UpdateQueueNumber";
	private static final String ACTION_UPDATE_RATINGS = "com.landavik.driver.actions.UpdateRatings";
	private static final String ACTION_UPDATE_EARNINGS = "com.landavik.driver.actions.UpdateEarnings";

	/**
	 * Both fields start as empty references rather than null. When onCreate skips injection, get()
	 * then returns null and onHandleIntent drops the intent instead of failing on a null field.
	 */
	WeakReference<DriverUserServiceController> controllerRef = new WeakReference<>(null);
	WeakReference<SchedulersAdapter> schedulersRef = new WeakReference<>(null);

	public DriverUserIntentService() {
		super("DriverUserIntentService");
	}


	public static Intent createUpdateEarningsIntent(Context context) {
		return new Intent(context, DriverUserIntentService.class).setAction(ACTION_UPDATE_EARNINGS);
	}

	public static Intent createUpdateRatingsIntent(Context context) {
		return new Intent(context, DriverUserIntentService.class).setAction(ACTION_UPDATE_RATINGS);
	}

	public static Intent createUpdateQueueNumberIntent(Context context) {
		return new Intent(context, DriverUserIntentService.class).setAction(ACTION_UPDATE_QUEUE_NUMBER);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Without a user component nothing is injected and the service stops itself. Any intent
		// still handled then finds empty references and is dropped with a warning.
		UserComponent component = DriverApplication.getInstance(this).getUserComponent();
		if (component != null) {
			component.inject(this);
		} else {
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//noinspection ConstantConditions
		controllerRef = null;
		schedulersRef = null;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String action = intent.getAction();
		Timber.d("Handling intent with action %s", action);
		// Both dependencies are read once per intent. If either referent is missing, because
		// injection was skipped or the weakly held object was collected, the request is dropped.
		DriverUserServiceController controller = controllerRef.get();
		SchedulersAdapter schedulers = schedulersRef.get();
		if (controller == null || schedulers == null) {
			Timber.w("Tried to handle intent when torn down.");
			return;
		}

		// The action must be non-null, because switching on a null String throws
		// NullPointerException.
		switch (action) {
			// get() subscribes and blocks this worker thread until the chain completes or the
			// two-second timeout fires. It returns the error, or null on success, and a timeout
			// also arrives as an error. The fetch runs on the io scheduler, and doOnSuccess stores
			// the value before completion.
			case ACTION_UPDATE_QUEUE_NUMBER: {
				//@formatter:off
				Throwable error = controller
						.clientApi
						.getQueueNumber()
						.onErrorReturn(throwable -> {
							// An HTTP 500 becomes QueueNumber.EMPTY, which is then stored like a
							// real result. Any other error is rethrown through
							// Exceptions.propagate so that it reaches the Throwable returned by
							// get().
							if (throwable instanceof HttpException && ((HttpException)throwable).code() == 500) {
								Timber.w(throwable, "Received http status 500 from backend, handled by passing empty queue number");
								return QueueNumber.EMPTY;
							}
							throw Exceptions.propagate(throwable);
						})
						.doOnSuccess(controller.queueNumberRepository::updateQueueNumber)
						.toCompletable()
						.subscribeOn(schedulers.io())
						.timeout(2, TimeUnit.SECONDS).get();
				//@formatter:on
				if (error != null) {
					Timber.e(error, "Unhandled exception when fetching queue number");
				}
				break;
			}
			// Ratings have no fallback: any HTTP error, network error or timeout is only logged,
			// and the ratings repository is left unchanged.
			case ACTION_UPDATE_RATINGS: {
				//@formatter:off
				Throwable error = controller
						.clientApi
						.getUserRatings()
						.doOnSuccess(controller.ratingsRepository::updateRatings)
						.toCompletable()
						.subscribeOn(schedulers.io())
						.timeout(2, TimeUnit.SECONDS).get();
				//@formatter:on
				if (error != null) {
					Timber.e(error, "Unhandled exception when fetching ratings");
				}
				break;
			}
			case ACTION_UPDATE_EARNINGS: {
				//@formatter:off
				Throwable error = controller
						.clientApi
						.getDailyEarnings()
						.onErrorReturn(throwable -> {
							// A 404 is stored as DailyEarnings.EMPTY and, unlike the queue-number
							// 500 case, is not logged.
							if (throwable instanceof HttpException && ((HttpException)throwable).code() == 404){
								return DailyEarnings.EMPTY;
							}
							throw Exceptions.propagate(throwable);
						})
						.doOnSuccess(controller.earningsRepository::updateEarnings)
						.toCompletable()
						.subscribeOn(schedulers.io())
						.timeout(2, TimeUnit.SECONDS).get();
				//@formatter:on
				if (error != null) {
					Timber.e(error, "Unhandled exception when fetching earnings");
				}
				break;
			}
			default:
				// Throws IllegalArgumentException naming the action, so an unknown action
				// propagates out of onHandleIntent instead of being ignored.
				Preconditions.checkArgument(false, "Unhandled intent action %s", action);
				break;
		}
	}
}
