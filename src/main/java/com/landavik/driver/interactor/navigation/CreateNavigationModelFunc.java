/*
 * Stateless Func3 that turns a customer position, a permission flag and a current position into a
 * NavigationModel. Its parameters are in the same order as NavigationModel.create, so it can
 * combine three sources directly.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.entities.Coordinate;
import com.google.common.base.Optional;

import rx.functions.Func3;

public final class CreateNavigationModelFunc implements Func3<Optional<Coordinate>, Boolean, Coordinate, NavigationModel> {

    private static final CreateNavigationModelFunc INSTANCE = new CreateNavigationModelFunc();

    private CreateNavigationModelFunc() {
    }

    public static Func3<Optional<Coordinate>, Boolean, Coordinate, NavigationModel> getInstance() {
        return INSTANCE;
    }

    @Override
    public NavigationModel call(final Optional<Coordinate> customerPosition,
                                final Boolean isLocationPermissionGranted,
                                final Coordinate currentPosition) {
        // The Boolean is unboxed here, so a null flag throws NullPointerException; a null Optional
        // is rejected by the model's constructor.
        return NavigationModel.create(customerPosition,
                                      isLocationPermissionGranted,
                                      currentPosition);
    }

}
