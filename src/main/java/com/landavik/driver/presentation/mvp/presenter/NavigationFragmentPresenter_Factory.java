/*
 * A dagger Factory that builds a new NavigationFragmentPresenter on every get() call. It holds one
 * Provider per constructor parameter and asks each one for a value in constructor-argument order.
 * The factory caches nothing, so whether the parts are shared depends only on what each provider
 * returns.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationFragmentPresenter_Factory implements Factory<NavigationFragmentPresenter> {
  private final Provider<NavigationFragmentInteractor> interactorProvider;

  private final Provider<NavigationFragmentOrderBottomSheetPresenter> bottomSheetPresenterProvider;

  private final Provider<NavigationFragmentOrderTopBarPresenter> topBarPresenterProvider;

  private final Provider<NavigationMapsFragmentPresenter> mapsPresenterProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Without them a null provider is
   * accepted here and fails later with a NullPointerException in get().
   */
  private NavigationFragmentPresenter_Factory(
      Provider<NavigationFragmentInteractor> interactorProvider,
      Provider<NavigationFragmentOrderBottomSheetPresenter> bottomSheetPresenterProvider,
      Provider<NavigationFragmentOrderTopBarPresenter> topBarPresenterProvider,
      Provider<NavigationMapsFragmentPresenter> mapsPresenterProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert bottomSheetPresenterProvider != null;
    this.bottomSheetPresenterProvider = bottomSheetPresenterProvider;
    assert topBarPresenterProvider != null;
    this.topBarPresenterProvider = topBarPresenterProvider;
    assert mapsPresenterProvider != null;
    this.mapsPresenterProvider = mapsPresenterProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call creates a new presenter, which also sets the top bar listener again, and asks each
   * provider anew for its part.
   */
  @Override
  public NavigationFragmentPresenter get() {
    return new NavigationFragmentPresenter(
        interactorProvider.get(),
        bottomSheetPresenterProvider.get(),
        topBarPresenterProvider.get(),
        mapsPresenterProvider.get(),
        schedulersProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static Factory<NavigationFragmentPresenter> create(
      Provider<NavigationFragmentInteractor> interactorProvider,
      Provider<NavigationFragmentOrderBottomSheetPresenter> bottomSheetPresenterProvider,
      Provider<NavigationFragmentOrderTopBarPresenter> topBarPresenterProvider,
      Provider<NavigationMapsFragmentPresenter> mapsPresenterProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    return new NavigationFragmentPresenter_Factory(
        interactorProvider, bottomSheetPresenterProvider, topBarPresenterProvider, mapsPresenterProvider, schedulersProvider);
  }
}
