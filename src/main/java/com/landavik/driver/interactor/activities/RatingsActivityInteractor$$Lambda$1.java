/*
 * Adapts the ratings mapper as an RxJava Func1 that casts each input to UserRatingsEntity and maps
 * it to user ratings.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.portsandadapters.datamappers.RatingsEntityDataMapper;

import rx.functions.Func1;

public final /* synthetic */ class RatingsActivityInteractor$$Lambda$1 implements Func1 {
    private final RatingsEntityDataMapper mapper;

    private RatingsActivityInteractor$$Lambda$1(RatingsEntityDataMapper ratingsEntityDataMapper) {
        this.mapper = ratingsEntityDataMapper;
    }

    public static Func1 lambdaFactory$(RatingsEntityDataMapper ratingsEntityDataMapper) {
        return new RatingsActivityInteractor$$Lambda$1(ratingsEntityDataMapper);
    }

    @Override
    public Object call(Object obj) {
        // An input that is not a UserRatingsEntity throws ClassCastException before any mapping
        // happens.
        return RatingsEntityDataMapper.toUserRatings((UserRatingsEntity) obj);
    }
}
