/*
 * Action that forwards to openLogoutConfirmation on the MoreFragmentView it is called with; a
 * non-view argument fails the cast.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.MoreFragmentView;

import rx.functions.Action1;

/**
 * Shared stateless handler that opens the logout confirmation from the received view.
 */
public final class MoreFragmentPresenter$$Lambda$3 implements Action1 {
    private static final MoreFragmentPresenter$$Lambda$3 instance = new MoreFragmentPresenter$$Lambda$3();

    private MoreFragmentPresenter$$Lambda$3() {
    }

    /**
     * Each call returns the one static instance, as the action keeps no reference to a presenter
     * or view.
     */
    public static Action1 create() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        ((MoreFragmentView) obj).openLogoutConfirmation();
    }
}
