/*
 * Supplies DashboardPresenter instances, building a new one on each get() from the current values
 * of the trip use-case and schedulers providers. Because the presenter sets its own defaults,
 * every instance starts with no view and its own empty subscription set.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.dashboard.TripUseCases;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory
       implements Factory<DashboardPresenter> {
  private final Provider<TripUseCases> tripUseCasesProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private DashboardPresenter_Factory(
      Provider<TripUseCases> tripUseCasesProvider,
      Provider<SchedulersAdapter> schedulersProvider) {  
    // Checked only when assertions are enabled; a null provider would otherwise fail only at
    // get().
    assert tripUseCasesProvider != null;
    this.tripUseCasesProvider = tripUseCasesProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DashboardPresenter get() {  
    return new DashboardPresenter(
        tripUseCasesProvider.get(),
        schedulersProvider.get()
    );
  }

  /**
   * Public entry point, since the constructor is private.
   */
  public static Factory<DashboardPresenter> create(
      Provider<TripUseCases> tripUseCasesProvider,
      Provider<SchedulersAdapter> schedulersProvider) {  
    return new DashboardPresenter_Factory(tripUseCasesProvider, schedulersProvider);
  }
}
