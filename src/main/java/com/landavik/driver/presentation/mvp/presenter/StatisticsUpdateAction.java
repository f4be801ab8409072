/*
 * Pushes one TripDataModel onto a DashboardView: earnings and trip count every time, then the
 * rating area according to the feature flag and the rating count.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.DashboardView;

import rx.functions.Action1;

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
        dashboardView.showAmountEarned(model.getMoneyEarned());
        dashboardView.showNumberOfTrips(model.getNumberOfTrips());
        // With the feature off, the container is hidden and count, rating and months are never
        // read.
        if (model.isRatingsFeatureEnabled()) {
            dashboardView.showRatingContainer();
            // The detailed statistics need at least 10 ratings. 9 takes the showNotEnoughRatings
            // path, and 10 shows them.
            if (model.getCount() >= 10) {
                dashboardView.showRatingDetails();
                // Rating as a percentage of the five-point maximum
                dashboardView.showRatingPercentage((int) Math.round(model.getRating() * 100.0 / 5.0));
                dashboardView.updateStatistics(model.getRating(), model.getCount(), model.getMonths());
            } else {
                // Any count below 10, including 0, lands here, and neither rating nor months reach
                // the view.
                dashboardView.showNotEnoughRatings();
            }
        } else {
            dashboardView.hideRatingContainer();
        }
    }
}
