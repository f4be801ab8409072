package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.LoginModel;

import rx.functions.Action1;

final class LoginActivityPresenter$$Lambda$1 implements Action1 {
    private final LoginActivityPresenter presenter;

    private LoginActivityPresenter$$Lambda$1(LoginActivityPresenter loginActivityPresenter) {
        this.presenter = loginActivityPresenter;
    }

    public static Action1 create(LoginActivityPresenter loginActivityPresenter) {
        return new LoginActivityPresenter$$Lambda$1(loginActivityPresenter);
    }

    /**
     * The checks are independent, so one state can trigger several branches, and later calls
     * override earlier ones. For example, a logged-in state with a saved user ends with the
     * progress bar hidden.
     */
    @Override
    public void call(Object obj) {
        LoginModel state = (LoginModel) obj;
        if (state.needsPasswordLogin()) {
            presenter.view.showInputFields();
            presenter.view.setProgressVisible(false);
        }

        if (state.hasSavedUser()) {
            presenter.view.setProgressVisible(true);
        }

        String method = state.getLoginMethod();
        if (state.isLoggedIn()) {
            presenter.logLogin(method, state.isLoggedIn());
            presenter.view.setProgressVisible(false);
            presenter.view.navigateToMain();
        }

        if (state.hasFailedAuth()) {
            presenter.logLogin(method, state.isLoggedIn());
            // A failed "Headless" login is logged but shows no password error. The login method
            // must be non-null here.
            if (!method.equals("Headless"))
                presenter.view.showPasswordError();
        }

        if (state.isServerDown()) {
            presenter.view.navigateToServiceDown();
            presenter.view.close();
        }
    }
}
