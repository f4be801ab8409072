/*
 * Fills the injectable fields of a RatingsActivity from six providers. create wraps the providers
 * in an injector. injectMembers asks each provider for a value and writes it straight into the
 * matching field of the given activity. The authenticated presenter goes into the presenter field
 * and the ratings presenter into ratingsPresenter, so the two are kept apart. Every call to
 * injectMembers takes a new get() from each provider, so whether values are shared across
 * activities depends on each provider.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.res.Resources;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.RatingsPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingsActivity_MembersInjector implements MembersInjector<RatingsActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider;

  private final Provider<OurEventBus> eventBusProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RatingsPresenter> ratingsPresenterProvider;

  private RatingsActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<Resources> resourcesProvider,
      Provider<RatingsPresenter> ratingsPresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and fails with a NullPointerException at its first get() in injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert authenticatedPresenterProvider != null;
    this.authenticatedPresenterProvider = authenticatedPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert ratingsPresenterProvider != null;
    this.ratingsPresenterProvider = ratingsPresenterProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector. Arguments
   * are passed on in the same order the constructor declares them.
   */
  public static MembersInjector<RatingsActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> authenticatedPresenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<Resources> resourcesProvider,
      Provider<RatingsPresenter> ratingsPresenterProvider) {
    return new RatingsActivity_MembersInjector(
        refWatcherProvider,
        authenticatedPresenterProvider,
        eventBusProvider,
        schedulersProvider,
        resourcesProvider,
        ratingsPresenterProvider);
  }

  @Override
  public void injectMembers(RatingsActivity instance) {
    // A null activity is rejected before any provider is called, so a bad call never triggers a
    // get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one by one. If a provider throws, the fields before it stay set and the
    // ones after it stay untouched.
    instance.refWatcher = refWatcherProvider.get();
    instance.presenter = authenticatedPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.resources = resourcesProvider.get();
    instance.ratingsPresenter = ratingsPresenterProvider.get();
  }
}
