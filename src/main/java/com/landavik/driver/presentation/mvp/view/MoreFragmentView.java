package com.landavik.driver.presentation.mvp.view;

/**
 * Each call opens the screen behind one tile of the More tab.
 */
public interface MoreFragmentView {

    void openLogoutConfirmation();

    void openRatings();

    void openShiftInformation();

    void openDashboard();

}
