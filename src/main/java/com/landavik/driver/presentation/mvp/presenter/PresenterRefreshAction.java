/*
 * Action that receives each TripDataModel and applies a StatisticsUpdateAction built from it to
 * the presenter's view. It reads presenter.view on every call, so a view attached after
 * subscribing still gets later updates.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;

import rx.functions.Action1;

public final class PresenterRefreshAction implements Action1<TripDataModel> {
  private final DashboardPresenter presenter;

  private PresenterRefreshAction(DashboardPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<? super TripDataModel> create(DashboardPresenter presenter) {
    return new PresenterRefreshAction(presenter);
  }

  @Override
  public void call(TripDataModel trip) {
    OptionalHelpers.ifPresent(presenter.view, StatisticsUpdateAction.create(trip));
  }

}
