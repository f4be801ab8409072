package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call reports that the location settings could not be resolved.
 */
public interface MainActivityView {

    void showLocationSettingsError();

}
