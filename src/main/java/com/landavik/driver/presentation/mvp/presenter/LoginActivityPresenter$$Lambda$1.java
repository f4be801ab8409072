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
     * override earlier ones. For example, a logged-in state with a saved user ends with login
     * disabled.
     */
    @Override
    public void call(Object obj) {
        LoginModel state = (LoginModel) obj;
        if (state.needsPasswordLogin()) {
            presenter.view.showLoading();
            presenter.view.setLoginEnabled(false);
        }

        if (state.hasSavedUser()) {
            presenter.view.setLoginEnabled(true);
        }

        String method = state.getLoginMethod();
        if (state.isLoggedIn()) {
            presenter.showMessage(method, state.isLoggedIn());
            presenter.view.setLoginEnabled(false);
            presenter.view.navigateToDashboard();
        }

        if (state.hasFailedAuth()) {
            presenter.showMessage(method, state.isLoggedIn());
            // A failed "Headless" login shows the message but no password error. The login method
            // must be non-null here.
            if (!method.equals("Headless"))
                presenter.view.showPasswordError();
        }

        if (state.isServerDown()) {
            presenter.view.hideLoading();
            presenter.view.showUsernameError();
        }
    }
}
