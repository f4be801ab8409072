/*
 * Reacts to app events on a screen that needs a signed-in user. A service-down event clears the
 * current user and then opens the service-down screen. A user-not-authenticated event runs the
 * interactor's logout. Both flows then close the attached view if one is set, and login completion
 * does nothing. Errors in either flow are only logged, and the view then stays open.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.events.AppEventVisitor;
import com.landavik.driver.events.LoginCompleteEvent;
import com.landavik.driver.events.ServiceDownEvent;
import com.landavik.driver.events.UserNotAuthenticatedEvent;
import com.landavik.driver.interactor.logout.LogoutInteractor;
import com.landavik.driver.presentation.mvp.view.AuthenticatedActivityView;

import timber.log.Timber;

public class AuthenticatedActivityPresenter implements AppEventVisitor {
  /**
   * Assigned from outside this class; while it is null, the close at the end of each flow is
   * skipped.
   */
  public AuthenticatedActivityView view;
  private final LogoutInteractor logoutInteractor;

  public AuthenticatedActivityPresenter(LogoutInteractor logoutInteractor) {
    this.logoutInteractor = logoutInteractor;
  }

  /**
   * Does nothing for this event.
   */
  @Override
  public void visit(LoginCompleteEvent event) {
  }

  @Override
  public void visit(ServiceDownEvent event) {
    // andThen opens the service-down screen only after the session is cleared. If clearing fails,
    // the screen is not opened and the error goes to the log handler.
    logoutInteractor.currentUserHolder.logoutCurrentUser()
            .andThen(logoutInteractor.navigator.deferOpenServiceDown())
            .subscribe(() -> {
              // The subscription is not stored or cancelled, so the flow runs to its end even if
              // the view has been detached, which is why the null check is needed.
              if (view != null) {
                view.close();
              }
            }, throwable -> Timber.e(throwable, "Unhandled exception while taking service down."));
  }

  @Override
  public void visit(UserNotAuthenticatedEvent event) {
    // Leaves the whole sequence to logout(); on failure the error is logged and close is not
    // called.
    logoutInteractor.logout()
            .subscribe(() -> {
              if (view != null) {
                view.close();
              }
            }, throwable -> Timber.e(throwable, "Unhandled exception while logging out."));
  }
}
