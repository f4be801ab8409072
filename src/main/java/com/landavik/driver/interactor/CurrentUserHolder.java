/*
 * Declares logging out the current user as a deferred RxJava Completable.
 */
package com.landavik.driver.interactor;

import rx.Completable;

public interface CurrentUserHolder {
  Completable logoutCurrentUser();
}
