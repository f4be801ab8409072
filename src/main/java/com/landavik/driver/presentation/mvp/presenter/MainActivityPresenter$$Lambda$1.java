/*
 * Shared do-nothing callback that ignores every value passed to it; one instance serves every
 * caller because it holds no state.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;

public final class MainActivityPresenter$$Lambda$1 implements Action1 {
    private static final MainActivityPresenter$$Lambda$1 instance = new MainActivityPresenter$$Lambda$1();

    private MainActivityPresenter$$Lambda$1() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
    }
}
