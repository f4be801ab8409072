/*
 * Func1 that ignores its input and answers whether the CUSTOMER_POSITION feature flag is enabled
 * in the featureFlags held by the given NavigationUseCases.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.data.configuration.FeatureName;

import rx.functions.Func1;

public final class CustomerPositionEnabledFunc implements Func1<Object, Boolean> {

    @Override
    public Boolean call(final Object o) {
        // The flag is read on every call and never cached, so a change to it affects the next item
        // evaluated.
        return this.navigationUseCases.featureFlags.isEnabled(FeatureName.CUSTOMER_POSITION);
    }

    private CustomerPositionEnabledFunc(final NavigationUseCases navigationUseCases) {
        this.navigationUseCases = navigationUseCases;
    }

    private final NavigationUseCases navigationUseCases;

    public static Func1<Object, Boolean> create(NavigationUseCases navigationUseCases) {
        return new CustomerPositionEnabledFunc(navigationUseCases);
    }
}
