/*
 * Dashboard screen contract: a presenter pushes rating statistics, earnings, trip counts and a
 * rating percentage, and shows or hides the rating container.
 */
package com.landavik.driver.presentation.mvp.view;

/**
 * Dashboard view contract; showRatingPercentage takes a value from 0 to 100.
 */
public interface DashboardView {

    void updateStatistics(double averageRating, int ratingCount, int months);

    void showAmountEarned(int amountEarned);

    void showNotEnoughRatings();

    void showNumberOfTrips(int numberOfTrips);

    void showRatingPercentage(int percentage);

    void showRatingDetails();

    void showRatingContainer();

    void hideRatingContainer();

}
