/*
 * Dagger members injector for the dashboard screen, holding six providers and writing each value
 * directly into the package-private field of the same name. Because it also assigns the inherited
 * fields, one call sets all six without the base class's injector. The private constructor is
 * reached only through create, and injectMembers asks each provider once per call.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.res.Resources;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.DashboardPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the four inherited fields plus resources and dashboardPresenter.
 */
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<AuthenticatedActivityPresenter> presenterProvider;
  private final Provider<OurEventBus> eventBusProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;
  /**
   * Supplies the Resources that the dashboard uses for its plural and formatted strings.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  private DashboardActivity_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> presenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<Resources> resourcesProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    // Checked only when assertions are enabled; with them off a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dashboardPresenterProvider != null;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.refWatcher = refWatcherProvider.get();
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.schedulers = schedulersProvider.get();
    // The two dashboard-only fields come last, after the four that
    // AuthenticatedActivity_MembersInjector also sets; an exception from an earlier provider
    // leaves them unset.
    instance.resources = resourcesProvider.get();
    instance.dashboardPresenter = dashboardPresenterProvider.get();
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> presenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<Resources> resourcesProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    return new DashboardActivity_MembersInjector(refWatcherProvider, presenterProvider, eventBusProvider, schedulersProvider, resourcesProvider, dashboardPresenterProvider);
  }
}
