/*
 * Dagger factory whose single enum constant is the shared factory instance; each get() call builds
 * a fresh presenter with its package-private constructor.
 */
package com.landavik.driver.presentation.mvp.presenter;

import dagger.internal.Factory;

public enum NavigationFragmentOrderTopBarPresenter_Factory implements Factory<NavigationFragmentOrderTopBarPresenter> {
    INSTANCE;

    @Override
    public final NavigationFragmentOrderTopBarPresenter get() {
        return new NavigationFragmentOrderTopBarPresenter();
    }

    public static Factory<NavigationFragmentOrderTopBarPresenter> create() {
        return INSTANCE;
    }

}
