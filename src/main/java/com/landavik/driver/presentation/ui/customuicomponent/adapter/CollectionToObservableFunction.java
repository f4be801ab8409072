/*
 * A single shared function that turns a collection of feature flags into an Observable, so each
 * flag can be handled on its own downstream.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.google.common.collect.ImmutableCollection;

import rx.Observable;
import rx.functions.Func1;

public final class CollectionToObservableFunction implements Func1<ImmutableCollection<FeatureFlag>, Observable<FeatureFlag>> {
    /**
     * The function keeps no state, so one instance serves every caller.
     */
    private static final CollectionToObservableFunction INSTANCE = new CollectionToObservableFunction();

    private CollectionToObservableFunction() {
    }

    public static Func1<ImmutableCollection<FeatureFlag>, Observable<FeatureFlag>> get() {
        return INSTANCE;
    }

    @Override
    public final Observable<FeatureFlag> call(ImmutableCollection<FeatureFlag> featureFlags) {
        // The Observable emits every element in the collection's iteration order and then
        // completes; an empty collection completes at once with no items.
        return Observable.from(featureFlags);
    }
}
