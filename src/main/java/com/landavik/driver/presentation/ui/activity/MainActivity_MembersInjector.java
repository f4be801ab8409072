/*
 * Fills each injected field of a MainActivity from its own provider, calling get() on every
 * injection, so whether instances are shared depends on each provider. Four of the fields are
 * declared above MainActivity in its class hierarchy; the other five are MainActivity's own, the
 * same five its onStop sets to null, so injecting again restores them. Instances come only from
 * create, since the constructor is private.
 */
package com.landavik.driver.presentation.ui.activity;

import android.os.Handler;

import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per field, kept for the life of the injector and read anew on each injectMembers
   * call.
   */
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<AuthenticatedActivityPresenter> presenterProvider;
  private final Provider<OurEventBus> eventBusProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;
  private final Provider<MainActivityPresenter> mainPresenterProvider;
  private final Provider<CustomPagerAdapter> pagerAdapterProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ReactiveLocationProviderWrapper> locationProvider;

  private MainActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> presenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<MainActivityPresenter> mainPresenterProvider,
      Provider<CustomPagerAdapter> pagerAdapterProvider,
      Provider<Handler> handlerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ReactiveLocationProviderWrapper> locationProvider) {
    // These asserts run only when the runtime has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null target up front with a clear message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are assigned before MainActivity's own, in the order create takes them.
    instance.refWatcher = refWatcherProvider.get();
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.pagerAdapter = pagerAdapterProvider.get();
    instance.handler = handlerProvider.get();
    instance.navigator = navigatorProvider.get();
    // locationProvider on the right is this injector's provider field; the activity's field of the
    // same name receives its value.
    instance.locationProvider = locationProvider.get();
  }

  /**
   * Each parameter has a distinct provider type, so passing them in the wrong order fails to
   * compile; the order matches the constructor and the assignments in injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<AuthenticatedActivityPresenter> presenterProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<MainActivityPresenter> mainPresenterProvider,
      Provider<CustomPagerAdapter> pagerAdapterProvider,
      Provider<Handler> handlerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ReactiveLocationProviderWrapper> locationProvider) {
    return new MainActivity_MembersInjector(
        refWatcherProvider,
        presenterProvider,
        eventBusProvider,
        schedulersProvider,
        mainPresenterProvider,
        pagerAdapterProvider,
        handlerProvider,
        navigatorProvider,
        locationProvider);
  }
}
