package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call asks the screen to refresh its info.
 */
public interface InfoFragmentView {

    void refreshInfo();

}
