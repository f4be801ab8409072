/*
 * Dagger factory as a single-constant enum: create returns INSTANCE, while each get call builds a
 * fresh MoreFragmentPresenter.
 */
package com.landavik.driver.presentation.mvp.presenter;

import dagger.internal.Factory;

public enum MoreFragmentPresenter_Factory implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new MoreFragmentPresenter();
    }

    public static Factory<MoreFragmentPresenter> create() {
        return INSTANCE;
    }
}
