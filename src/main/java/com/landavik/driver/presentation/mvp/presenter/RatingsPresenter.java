/*
 * Holds the ratings interactor and the optionally attached view. showLoading toggles the view's
 * refresh indicator and does nothing while no view is attached, which both RatingsUpdateAction and
 * RatingsErrorAction depend on.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor;
import com.landavik.driver.presentation.mvp.view.RatingsActivityView;
import com.google.common.base.Optional;

public class RatingsPresenter {
    public Optional<RatingsActivityView> view = Optional.absent();
    public final RatingsActivityInteractor interactor;

    RatingsPresenter(RatingsActivityInteractor interactor) {
        this.interactor = interactor;
    }

    public final void showLoading(boolean loading) {
        OptionalHelpers.ifPresent(view, ratingsActivityView -> ratingsActivityView.setRefreshing(loading));
    }
}
