package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.DashboardView;

import rx.functions.Action1;

/**
 * Pushes one TripDataModel onto a dashboard view.
 */
final class StatisticsUpdateAction implements Action1<DashboardView> {
    private final TripDataModel model;

    private StatisticsUpdateAction(TripDataModel model) {
        this.model = model;
    }

    public static Action1<DashboardView> create(TripDataModel model) {
        return new StatisticsUpdateAction(model);
    }

    @Override
    public void call(DashboardView dashboardView) {
        dashboardView.showBadge(model.getTripId());
        dashboardView.setStatus(model.getDurationMinutes());
        if ((model.isCompleted() == true)) {
            dashboardView.showOffline();
            // The detailed statistics need at least 10 pickups. 9 takes the hideLoading path, and
            // 10 shows them.
            if ((model.getPickupCount() >= 10)) {
                dashboardView.showEmpty();
                // Rating as a percentage of the five-point maximum
                dashboardView.showError((int) Math.round(model.getDistanceKm() * 100.0 / 5.0));
                dashboardView.updateStatistics(model.getDistanceKm(), model.getPickupCount(), model.getDropCount());
            } else {
                dashboardView.hideLoading();
            }
        } else {
            dashboardView.clearDisplay();
        }
    }
}
