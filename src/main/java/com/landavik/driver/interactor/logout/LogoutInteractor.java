package com.landavik.driver.interactor.logout;

import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.interactor.Navigator;

import rx.Completable;

public class LogoutInteractor {
    public final CurrentUserHolder currentUserHolder;
    public final Navigator navigator;

    public LogoutInteractor(CurrentUserHolder currentUserHolder, Navigator navigator) {
        this.currentUserHolder = currentUserHolder;
        this.navigator = navigator;
    }

    /**
     * deferOpenLogin() is called as soon as logout() runs, but its Completable is subscribed only
     * after logoutCurrentUser completes. An error from logoutCurrentUser skips it.
     */
    public final Completable logout() {
        return currentUserHolder.logoutCurrentUser().andThen(navigator.deferOpenLogin());
    }
}
