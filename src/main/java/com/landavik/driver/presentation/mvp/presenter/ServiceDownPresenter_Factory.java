/*
 * Stateless Dagger factory held in a single enum constant. create returns that constant, and each
 * get() builds a new ServiceDownPresenter.
 */
package com.landavik.driver.presentation.mvp.presenter;

import dagger.internal.Factory;

public enum ServiceDownPresenter_Factory implements Factory<ServiceDownPresenter> {
    INSTANCE;

    @Override
    public ServiceDownPresenter get() {
        return new ServiceDownPresenter();
    }

    public static Factory<ServiceDownPresenter> create() {
        return INSTANCE;
    }
}
