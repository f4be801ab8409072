/*
 * Combines a menu flag, daily earnings and user ratings into one TripDataModel, using a single
 * stateless instance returned by instance().
 */
package com.landavik.driver.interactor.dashboard;

import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.presentation.mvp.presenter.TripDataModel;

import rx.functions.Func3;

public final class TripDataMapper implements Func3 {
    private TripDataMapper() {
    }

    public static Func3 instance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object menuEnabled, Object earnings, Object ratings) {
        // Arguments are positional and cast without checks, so passing them in another order fails
        // with ClassCastException.
        return TripDataModel.create(((DailyEarnings) earnings).getMoneyEarned(), ((DailyEarnings) earnings).getTripsCompleted(), ((UserRatingsEntity) ratings).getRating(), ((UserRatingsEntity) ratings).getCount(), ((UserRatingsEntity) ratings).getMonths(), (Boolean) menuEnabled);
    }

    private static final TripDataMapper INSTANCE = new TripDataMapper();
}
