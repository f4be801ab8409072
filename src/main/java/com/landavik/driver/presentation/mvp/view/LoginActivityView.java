package com.landavik.driver.presentation.mvp.view;

/**
 * Credentials are read back through getUsername and getPassword; showMessage marks errors with
 * isError.
 */
public interface LoginActivityView {

    void showLoginForm();

    void showMessage(String message, boolean isError);

    void setLoginEnabled(boolean enabled);

    void clearPassword();

    void showLoading();

    void navigateToDashboard();

    void hideLoading();

    String getUsername();

    void showPasswordError();

    String getPassword();

    void showUsernameError();

}
