/*
 * Fills the five injected fields of a LogoutConfirmationActivity from providers passed to create.
 * Only logoutPresenter is declared in LogoutConfirmationActivity itself; refWatcher, presenter,
 * eventBus and schedulers are not. Each injectMembers call takes a fresh get from every provider,
 * in the order they are stored.
 */
package com.landavik.driver.presentation.ui.activity;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.LogoutConfirmationPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutConfirmationActivity_MembersInjector implements MembersInjector<LogoutConfirmationActivity> {
  @Override
  public void injectMembers(LogoutConfirmationActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.refWatcher = refWatcherProvider.get();
    // There are two presenters: presenter receives the AuthenticatedActivityPresenter, while
    // logoutPresenter receives the LogoutConfirmationPresenter that the buttons use.
    instance.presenter = authenticatedPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.logoutPresenter = presenterProvider.get();
  }

  public static MembersInjector<LogoutConfirmationActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<LogoutConfirmationPresenter> presenterProvider) {
    return new LogoutConfirmationActivity_MembersInjector(
        refWatcherProvider, authenticatedPresenterProvider, eventBusProvider, schedulersProvider, presenterProvider);
  }

  /**
   * Field names do not match the target fields one to one: authenticatedPresenterProvider feeds
   * presenter, and presenterProvider feeds logoutPresenter.
   */
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider;
  private final Provider<OurEventBus> eventBusProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;
  private final Provider<LogoutConfirmationPresenter> presenterProvider;

  private LogoutConfirmationActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<LogoutConfirmationPresenter> presenterProvider) {
    // These checks run only when JVM assertions are enabled. Without them a null provider is
    // accepted here and fails at its first get.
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
}
