package com.landavik.driver.portsandadapters.datamappers;

import com.landavik.driver.domain.UserRatings;
import com.landavik.driver.entities.UserRatingsEntity;

/**
 * Class to translate between API model and domain objects
 */
public class RatingsEntityDataMapper {

    /**
     * Both mapping methods are static, so an instance carries no state; this constructor exists so
     * the factory can hand one out.
     */
    public RatingsEntityDataMapper() {
    }

    /**
     * Translate ratings API model to business domain object
     */
    public static UserRatings toUserRatings(UserRatingsEntity ratingsEntity) {
        if (ratingsEntity == null) {
            throw new NullPointerException();
        }

        // The average is rounded to a single decimal place before building the domain model
        double trimmedAverage = Math.round(ratingsEntity.getRating() * 10.0) / 10.0;
        // Only the rating is altered. Math.round sends halves upward, so 4.26 and 4.25 both become
        // 4.3 and 4.24 becomes 4.2.
        return UserRatings.createUserRatings(ratingsEntity.getDriverId(), trimmedAverage, ratingsEntity.getCount(), ratingsEntity.getMonths());
    }
}
