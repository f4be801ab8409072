/*
 * Declares navigation actions: opening screens, street view, address navigation and phone dialing;
 * two return Completables for the login and service-down screens.
 */
package com.landavik.driver.interactor;

import rx.Completable;

public interface Navigator {

  void openStreetView(double latitude, double longitude);

  void navigateToAddress(String address);

  void dialPhoneNumber(String phoneNumber);

  void openMain();

  void openLogoutConfirmation();

  void openServiceDown();

  Completable deferOpenLogin();

  Completable deferOpenServiceDown();

  void openRatings();

  void openShiftInformation();

  void openDashboard();
}
