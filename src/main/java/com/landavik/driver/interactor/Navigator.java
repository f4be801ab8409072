package com.landavik.driver.interactor;

import rx.Completable;

public interface Navigator {

  void navigateToLocation(double lat, double lng);

  void navigateToUrl(String url);

  void showMessage(String message);

  void goBack();

  void openMenu();

  void openSettings();

  /**
   * These return Completables instead of values, so callers can chain follow-up work.
   */
  Completable awaitClose();

  Completable awaitDismissal();

  void restart();

  void goToHome();

  void finish();
}
