/*
 * Runs as an unbound Android service that listens to the event bus once a user component exists
 * and hands each data update event to the controller, whose visit methods do the work. onCreate
 * injects the fields and then subscribes; onDestroy unsubscribes and drops the references. With no
 * user component the service stops itself without subscribing.
 */
package com.landavik.driver.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.events.DataUpdateEvent;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.DriverApplication;

import java.util.concurrent.ExecutorService;

import rx.Scheduler;
import rx.Subscription;

import timber.log.Timber;

public class BackgroundUpdateService extends Service {

  BackgroundUpdateServiceController controller;
  OurEventBus eventBus;
  SchedulersAdapter schedulersAdapter;
  ExecutorService executor;

  private Subscription eventSubscription;

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    UserComponent component = DriverApplication.getInstance(this).getUserComponent();
    // Without a user component nothing is injected, so the fields and eventSubscription stay null,
    // and onDestroy relies on its null check for this case.
    if (component == null) {
      Timber.d("No user component, closing service.");
      stopSelf();
      return;
    }
    component.inject(this);

    // Both subscribeOn and observeOn use the scheduler built from the executor, so the
    // controller's blocking visit methods run on executor threads rather than on the thread that
    // calls onCreate.
    Scheduler scheduler = schedulersAdapter.from(executor);
    eventSubscription = eventBus.eventStream()
        .filter(event -> event instanceof DataUpdateEvent)
        .cast(DataUpdateEvent.class)
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .subscribe(
            updateEvent -> updateEvent.accept(controller),
            exception -> {
              Timber.e(exception, "Unhandled exception from event stream");
            },
            () -> {
              Timber.w("Unexpected completion of infinite even stream from event bus");
            }
        );
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (eventSubscription != null) {
      eventSubscription.unsubscribe();
      eventSubscription = null;
    }

    controller = null;
    eventBus = null;
    schedulersAdapter = null;
    executor = null;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, BackgroundUpdateService.class);
  }
}
