/*
 * Logout confirmation presenter holding the interactor and an optional view that starts absent, so
 * callbacks reading it find no view until one is assigned.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.logout.LogoutInteractor;
import com.landavik.driver.presentation.mvp.view.LogoutConfirmationView;
import com.google.common.base.Optional;

public class LogoutConfirmationPresenter {
    public final LogoutInteractor interactor;
    public Optional<LogoutConfirmationView> view;

    LogoutConfirmationPresenter(LogoutInteractor interactor) {
        this.interactor = interactor;
        view = Optional.absent();
    }
}
