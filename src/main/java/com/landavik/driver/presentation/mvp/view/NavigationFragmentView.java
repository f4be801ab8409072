package com.landavik.driver.presentation.mvp.view;

import android.net.Uri;

import com.landavik.driver.entities.Coordinate;

/**
 * Most calls come in show/hide pairs; openUri hands a ready Uri to the view, and showDestination
 * takes a Coordinate entity.
 */
public interface NavigationFragmentView {

    void openUri(Uri uri);

    void showDestination(Coordinate coordinate);

    void showAddress(String address);

    void clearRoute();

    void showPhone(String phone);

    void hideRoute();

    void showNote(String note);

    void startNavigation();

    void showTitle(String title);

    void stopNavigation();

    void showArrival();

    void hideArrival();

    void showTraffic();

    void hideTraffic();

    void showRecenter();

    void hideRecenter();

    void showSpinner();

    void hideSpinner();

    void showNavError();

    void hideNavError();

}
