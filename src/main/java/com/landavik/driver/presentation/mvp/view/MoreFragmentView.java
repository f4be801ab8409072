package com.landavik.driver.presentation.mvp.view;

/**
 * The logout option's visibility is toggled by paired show and hide calls.
 */
public interface MoreFragmentView {

    void showLogoutOption();

    void hideLogoutOption();

    void showVersion();

    void openHelp();

}
