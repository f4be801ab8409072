/*
 * Error callback for the ratings stream. Whatever the Throwable, it stops the view's refresh
 * indicator and shows the empty-ratings state, and it leaves the view alone when none is attached.
 * The error itself is neither logged nor rethrown.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.presentation.mvp.view.RatingsActivityView;

import rx.functions.Action1;

public final class RatingsErrorAction implements Action1<Throwable> {

    private final RatingsPresenter presenter;

    private RatingsErrorAction(RatingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(RatingsPresenter presenter) {
        return new RatingsErrorAction(presenter);
    }

    @Override
    public void call(final Throwable throwable) {
        presenter.showLoading(false);
        OptionalHelpers.ifPresent(presenter.view, RatingsActivityView::showEmptyRatings);
    }
}
