/*
 * Ratings screen contract: shows loaded ratings or an empty state, and toggles the refresh
 * indicator.
 */
package com.landavik.driver.presentation.mvp.view;

import com.landavik.driver.domain.UserRatings;

public interface RatingsActivityView {

    void showRatings(UserRatings userRatings);

    void showEmptyRatings();

    void setRefreshing(boolean refreshing);

}
