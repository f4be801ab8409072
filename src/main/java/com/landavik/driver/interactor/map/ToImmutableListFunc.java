/*
 * Shared stateless function that turns a mutable zone list into a Guava ImmutableList snapshot in
 * the same order.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;
import com.google.common.collect.ImmutableList;

import java.util.List;

import rx.functions.Func1;

final class ToImmutableListFunc implements Func1<List<Zone>, ImmutableList<Zone>> {
    private static final ToImmutableListFunc INSTANCE = new ToImmutableListFunc();

    private ToImmutableListFunc() {
    }

    public static Func1<List<Zone>, ImmutableList<Zone>> getInstance() {
        return INSTANCE;
    }

    @Override
    public ImmutableList<Zone> call(List<Zone> zones) {
        // Guava copyOf rejects null elements with a NullPointerException.
        return ImmutableList.copyOf(zones);
    }
}
