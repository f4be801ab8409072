/*
 * Stateless Action1 that casts its argument to InfoFragmentView and calls startRatingsActivity on
 * it. getInstance returns one shared instance, and any other argument type throws
 * ClassCastException.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.InfoFragmentView;

import rx.functions.Action1;

public final class InfoFragmentPresenter$$Lambda$1 implements Action1 {
    private static final InfoFragmentPresenter$$Lambda$1 instance = new InfoFragmentPresenter$$Lambda$1();

    private InfoFragmentPresenter$$Lambda$1() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((InfoFragmentView) obj).startRatingsActivity();
    }
}
