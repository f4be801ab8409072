package com.landavik.driver.presentation.mvp.view;

import android.net.Uri;

import com.landavik.driver.entities.Coordinate;

/**
 * Most calls come in show/hide pairs; showStreetViewPreview hands a ready Uri to the view, and
 * openStreetView takes a Coordinate entity.
 */
public interface NavigationFragmentView {

    void showStreetViewPreview(Uri uri);

    void openStreetView(Coordinate coordinate);

    void callCustomer(String phoneNumber);

    void showOrderPanels();

    void navigateToAddress(String address);

    void hideOrderPanels();

    void showCustomerName(String customerName);

    void highlightPickupTab();

    void showTitle(String title);

    void highlightDestinationTab();

    void disablePickupTab();

    void enablePickupTab();

    void hideStreetViewPreview();

    void hideDestinationTab();

    void hidePickupTab();

    void hideCallCustomerButton();

    void toggleBottomSheet();

    void showDestinationTab();

    void showPickupTab();

    void showCallCustomerButton();

}
