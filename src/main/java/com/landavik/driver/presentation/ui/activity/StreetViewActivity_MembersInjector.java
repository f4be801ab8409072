/*
 * Fills a StreetViewActivity from five providers. The activity has two fields named presenter. One
 * is inherited from AuthenticatedActivity, and the other is its own StreetViewActivityPresenter
 * field, which hides the first. injectMembers writes the inherited one through a cast and the
 * activity's own one by plain access, so both are set in one pass. A value is taken from each
 * provider on every call.
 */
package com.landavik.driver.presentation.ui.activity;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.StreetViewActivityPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreetViewActivity_MembersInjector implements MembersInjector<StreetViewActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider;

  private final Provider<OurEventBus> eventBusProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private final Provider<StreetViewActivityPresenter> presenterProvider;

  private StreetViewActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<StreetViewActivityPresenter> presenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later, at
    // its get() in injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert authenticatedPresenterProvider != null;
    this.authenticatedPresenterProvider = authenticatedPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector. The providers are
   * passed on in the constructor's order.
   */
  public static MembersInjector<StreetViewActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<StreetViewActivityPresenter> presenterProvider) {
    return new StreetViewActivity_MembersInjector(
        refWatcherProvider,
        authenticatedPresenterProvider,
        eventBusProvider,
        schedulersProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(StreetViewActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cast on the next line targets the inherited presenter field. Without it, the assignment
    // would hit the StreetViewActivityPresenter field and fail to compile, because the types
    // differ.
    instance.refWatcher = refWatcherProvider.get();
    ((AuthenticatedActivity) instance).presenter = authenticatedPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.schedulers = schedulersProvider.get();
    // Plain access resolves to the field declared on StreetViewActivity, whose view model onResume
    // fills with the coordinates.
    instance.presenter = presenterProvider.get();
  }
}
