package com.landavik.driver.presentation.mvp.view;

/**
 * View contract whose single call starts the ratings screen.
 */
public interface InfoFragmentView {

    void startRatingsActivity();

}
