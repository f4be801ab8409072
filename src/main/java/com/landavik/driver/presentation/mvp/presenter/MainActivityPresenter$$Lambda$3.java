/*
 * Shared stateless action that casts its argument to MainActivityView and tells it to show the
 * location settings error; a different argument type throws ClassCastException.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.MainActivityView;

import rx.functions.Action1;

public final class MainActivityPresenter$$Lambda$3 implements Action1 {
    private static final MainActivityPresenter$$Lambda$3 instance = new MainActivityPresenter$$Lambda$3();

    private MainActivityPresenter$$Lambda$3() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ((MainActivityView) obj).showLocationSettingsError();
    }
}
