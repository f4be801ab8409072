/*
 * Dagger members injector that fills the four injected fields of an AuthenticatedActivity, one
 * provider per field. The static factory is the only way to build it, and each injectMembers call
 * asks every provider for a value once and writes it straight into the package-private field.
 */
package com.landavik.driver.presentation.ui.activity;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedActivity_MembersInjector implements MembersInjector<AuthenticatedActivity> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<AuthenticatedActivityPresenter> presenterProvider;
  private final Provider<OurEventBus> eventBusProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;

  private AuthenticatedActivity_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> presenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers calls it.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public void injectMembers(AuthenticatedActivity instance) {
    // Rejected before any provider is called, so no field is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; a provider that throws leaves the later fields
    // untouched.
    instance.refWatcher = refWatcherProvider.get();
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.schedulers = schedulersProvider.get();
  }

  public static MembersInjector<AuthenticatedActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> presenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    return new AuthenticatedActivity_MembersInjector(refWatcherProvider, presenterProvider, eventBusProvider, schedulersProvider);
  }
}
