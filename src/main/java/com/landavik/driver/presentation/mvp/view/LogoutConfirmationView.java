package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call closes the confirmation screen.
 */
public interface LogoutConfirmationView {

    void dismiss();

}
