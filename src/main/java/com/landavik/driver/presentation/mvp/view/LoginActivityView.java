package com.landavik.driver.presentation.mvp.view;

/**
 * Credentials are read back through getUsername and getPassword; logLogin reports each login
 * attempt with its method and outcome.
 */
public interface LoginActivityView {

    void showEmptyUsernameError();

    void logLogin(String method, boolean success);

    void setProgressVisible(boolean visible);

    void showEmptyPasswordError();

    void showInputFields();

    void navigateToMain();

    void navigateToServiceDown();

    String getUsername();

    void showPasswordError();

    String getPassword();

    void close();

}
