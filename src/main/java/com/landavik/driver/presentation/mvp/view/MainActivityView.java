package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call reveals the main content.
 */
public interface MainActivityView {

    void showMainContent();

}
