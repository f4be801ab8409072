package com.landavik.driver.interactor.dashboard;

import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.presentation.mvp.presenter.TripDataModel;

import rx.functions.Func3;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class TripDataMapper implements Func3 {
    private TripDataMapper() {
    }

    public static Func3 instance() {
        return INSTANCE;
    }

    /**
     * The argument order is fixed: the Boolean menu flag, then DailyEarnings, then
     * UserRatingsEntity. Any other order fails the casts with ClassCastException, and a null
     * Boolean fails on unboxing.
     */
    @Override
    public final Object call(Object boxInput, Object boxInput1, Object boxInput2) {
        return TripDataModel.create(((DailyEarnings) boxInput1).getMoneyEarned(), ((DailyEarnings) boxInput1).getTripsCompleted(), ((UserRatingsEntity) boxInput2).getRating(), ((UserRatingsEntity) boxInput2).getCount(), ((UserRatingsEntity) boxInput2).getMonths(), ((Boolean) boxInput).booleanValue());
    }

    private static final TripDataMapper INSTANCE = new TripDataMapper();
}
