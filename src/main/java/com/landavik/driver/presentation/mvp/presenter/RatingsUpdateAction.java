/*
 * Handles each UserRatings result. It always ends the loading indicator first, then shows either
 * the ratings or the empty state depending on how many ratings there are. Every view call is
 * skipped when no view is attached.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.UserRatings;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.presentation.mvp.view.RatingsActivityView;

import rx.functions.Action1;

public final class RatingsUpdateAction implements Action1<UserRatings> {
    private final RatingsPresenter presenter;

    private RatingsUpdateAction(RatingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UserRatings> create(RatingsPresenter presenter) {
        return new RatingsUpdateAction(presenter);
    }

    @Override
    public void call(UserRatings userRatings) {
        presenter.showLoading(false);

        // The count must be strictly more than 10: a count of 10 still shows the empty state,
        // while 11 shows the ratings.
        boolean hasEnoughRatings = userRatings.getCount() > 10;
        if (hasEnoughRatings) {
            OptionalHelpers.ifPresent(presenter.view, ratingsActivityView -> ratingsActivityView.showRatings(userRatings));
        } else {
            OptionalHelpers.ifPresent(presenter.view, RatingsActivityView::showEmptyRatings);
        }

    }
}
