package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call closes the screen.
 */
public interface AuthenticatedActivityView {

    void close();

}
