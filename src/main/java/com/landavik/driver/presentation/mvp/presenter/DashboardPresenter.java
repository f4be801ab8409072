/*
 * Holds the dashboard's dependencies and mutable state: an optional view that starts absent and a
 * subscription set that starts empty. The fields are public and read by actions such as
 * PresenterRefreshAction.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.dashboard.TripUseCases;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.view.DashboardView;
import com.google.common.base.Optional;

import rx.subscriptions.CompositeSubscription;

public class DashboardPresenter {

  /**
   * PresenterRefreshAction reads this at call time and hands it to OptionalHelpers.ifPresent.
   */
  public Optional<DashboardView> view = Optional.absent();
  public CompositeSubscription subscriptions = new CompositeSubscription();
  public final TripUseCases tripUseCases;
  public final SchedulersAdapter schedulers;

  public DashboardPresenter(TripUseCases tripUseCases, SchedulersAdapter schedulers) {
    this.tripUseCases = tripUseCases;
    this.schedulers = schedulers;
  }
}
