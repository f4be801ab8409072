/*
 * Base for screens that need a signed-in user: onCreate finishes the activity when the application
 * holds no user component. Each onResume builds or reuses an activity component from the user
 * component and the subclass's module, injects the fields, points the presenter at this view and
 * subscribes to the event bus, passing every AppEvent to the presenter on the main thread. onPause
 * reverses this: it unsubscribes, hands the component to the leak watcher and drops every injected
 * reference, so the next onResume builds a fresh component and injects again.
 */
package com.landavik.driver.presentation.ui.activity;

import android.os.Bundle;

import com.landavik.driver.di.component.ActivityComponent;
import com.landavik.driver.di.component.DaggerActivityComponent;
import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.events.AppEvent;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.DriverApplication;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.view.AuthenticatedActivityView;
import com.google.common.base.Preconditions;
import com.squareup.leakcanary.RefWatcher;

import rx.Subscription;

import timber.log.Timber;

/**
 * This class has everything that an authenticated activity needs.
 */
public abstract class AuthenticatedActivity extends BaseActivity
    implements AuthenticatedActivityView {

  OurEventBus eventBus;

  RefWatcher refWatcher;

  SchedulersAdapter schedulers;

  AuthenticatedActivityPresenter presenter;

  /**
   * Cached by getActivityComponent; null before its first use and again after each onPause.
   */
  private ActivityComponent activityComponent;

  /**
   * Live only between onResume and onPause; the state check in onResume relies on onPause ending
   * it.
   */
  private Subscription subscription;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UserComponent userComponent = ((DriverApplication) getApplication()).getUserComponent();
    // Without a user component getActivityComponent would throw, so the activity closes here
    // instead.
    if (userComponent == null) {
      finish();
      return;
    }
  }

  @Override protected void onResume() {
    super.onResume();
    getActivityComponent().inject(this);
    presenter.view = this;
    // Throws IllegalStateException if an earlier subscription is still active, so a resume without
    // a matching pause is caught rather than subscribing twice.
    Preconditions.checkState(subscription == null || subscription.isUnsubscribed());
    subscription = eventBus.eventStream()
        .filter(event -> event instanceof AppEvent)
        .cast(AppEvent.class)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .subscribe(event -> event.accept(presenter),
            throwable -> Timber.e(throwable, "Unexpected exception from rxEventBus"),
            () -> Timber.w("Unexpected completion of event stream.")
        );
  }

  @Override protected void onPause() {
    super.onPause();
    // Unsubscribing before the fields are nulled keeps events from being passed to a null
    // presenter.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    if (refWatcher != null) {
      refWatcher.watch(activityComponent);
    }
    activityComponent = null;
    presenter = null;
    eventBus = null;
    schedulers = null;
    refWatcher = null;
  }

  public final ActivityComponent getActivityComponent() {
    if(activityComponent == null) {
      // Builds the activity component on first use, defaulting the analytics module
      UserComponent userComponent = ((DriverApplication) getApplication()).getUserComponent();
      DaggerActivityComponent.Builder builder = DaggerActivityComponent.builder();
      // Throws NullPointerException when the application has no user component at this point.
      builder.userComponent = dagger.internal.Preconditions.checkNotNull(Preconditions.checkNotNull(userComponent));
      builder.activityModule = dagger.internal.Preconditions.checkNotNull(getActivityModule());
      if (builder.activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (builder.analyticsModule == null) {
        builder.analyticsModule = new AnalyticsModule();
      }
      if (builder.userComponent == null) {
        throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
      }
      activityComponent = new DaggerActivityComponent(builder);
    }
    return activityComponent;
  }

  protected abstract ActivityModule getActivityModule();

  @Override
  public void close() {
    finish();
  }
}
