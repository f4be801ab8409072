package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call confirms the logout request.
 */
public interface LogoutConfirmationView {

    void confirmLogout();

}
