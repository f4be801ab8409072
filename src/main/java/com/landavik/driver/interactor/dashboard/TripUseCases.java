/*
 * Holds the earnings and ratings repositories and derives a flag stream that is true only when
 * both the DASHBOARD_MENU and MOVE_RATINGS_TO_DASHBOARD features are enabled.
 */
package com.landavik.driver.interactor.dashboard;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.RatingsRepository;

import java.util.EnumSet;

import rx.Observable;

public class TripUseCases {

    public final EarningsRepository earningsRepository;
    public final RatingsRepository ratingsRepository;
    public final Observable<Boolean> dashboardMenuEnabled;

    public TripUseCases(EarningsRepository earningsRepository, RatingsRepository ratingsRepository,
                        FeatureFlags featureFlags) {
        this.earningsRepository = earningsRepository;
        this.ratingsRepository = ratingsRepository;
        // Both flags come from one observeFlags call and are re-evaluated on each emission, so
        // DASHBOARD_MENU on with MOVE_RATINGS_TO_DASHBOARD off gives false.
        this.dashboardMenuEnabled = featureFlags
                .observeFlags(EnumSet.of(FeatureName.DASHBOARD_MENU, FeatureName.MOVE_RATINGS_TO_DASHBOARD))
                .map(flags -> flags.get(FeatureName.DASHBOARD_MENU).isEnabled()
                        && flags.get(FeatureName.MOVE_RATINGS_TO_DASHBOARD).isEnabled());
    }
}
