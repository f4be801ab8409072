/*
 * Drives login side effects from a LoginStateMachine: the constructor subscribes to its states on
 * the computation scheduler and handles each one on the io scheduler. A single state can start
 * several independent jobs: loading a saved user, refreshing a pub-sub token, saving the logged-in
 * user, or clearing stored data after a failed auth. Their results and errors are fed back into
 * the same machine, which closes a loop. Every job subscription is collected in one
 * CompositeSubscription, and logged-in users are published on a serialized subject. onLoginFailed
 * lets outside code report failures with the same logging guard.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.datasources.AuthApi;
import com.landavik.driver.datasources.user.UserPersister;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.PubSubTokenRepository;

import java.util.logging.Level;
import java.util.logging.Logger;

import rx.Completable;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subscriptions.CompositeSubscription;

public class LoginInteractor {

  final PubSubTokenRepository tokenRepository;
  final Logger logger;
  public final AuthApi authApi;
  public final UserPersister userPersister;
  public final SchedulersAdapter schedulers;
  public final LoginStateMachine stateMachine;
  public final CompositeSubscription subscriptions;
  /**
   * Serialized so that onNext calls arriving from different scheduler threads reach subscribers
   * one at a time.
   */
  public final SerializedSubject<UserEntity, UserEntity> userSubject;

  public LoginInteractor(PubSubTokenRepository tokenRepository, AuthApi authApi, UserPersister userPersister,
                         SchedulersAdapter schedulers, LoginStateMachine stateMachine) {
    this.tokenRepository = tokenRepository;
    this.authApi = authApi;
    this.userPersister = userPersister;
    this.schedulers = schedulers;
    this.stateMachine = stateMachine;
    this.subscriptions = new CompositeSubscription();
    this.userSubject = PublishSubject.<UserEntity>create().toSerialized();

    // State handling begins as soon as the interactor is constructed, not on a later call.
    subscriptions.add(stateMachine.observeStates().subscribeOn(schedulers.computation())
        .observeOn(schedulers.io())
        .subscribe(model -> {
              UserEntity user = model.getUser();
              // A stored user is loaded only when the state neither asks for a password login nor
              // already holds a user; for example, needsPasswordLogin=false with user EMPTY loads,
              // while needsPasswordLogin=true skips.
              boolean needsFreshAuthentication = !model.needsPasswordLogin() && UserEntity.EMPTY.equals(user);
              if (needsFreshAuthentication) {
                Subscription authentication =
                    userPersister.loadUser()
                        .subscribeOn(schedulers.io())
                        .subscribe(
                            stateMachine::onUserAuthenticated,
                            error -> {
                              // onFailure may itself throw; catching RuntimeException keeps this
                              // error callback from rethrowing into RxJava.
                              try {
                                stateMachine.onFailure(error);
                              } catch (RuntimeException e) {
                                // qualified access: logger is assigned after this subscription is set up
                                LoginInteractor.this.logger.log(Level.WARNING, "exception while feeding state machine a throwable", e);
                              }
                            }
                        );
                subscriptions.add(authentication);
              }
              // These checks are not exclusive, so one state can start several jobs; with a saved
              // user, a token is fetched, sent with that user to the auth API, and the returned
              // user is reported as authenticated.
              if (model.hasSavedUser()) {
                Subscription updatePubSubToken =
                    tokenRepository.fetchToken()
                        .flatMap(token -> authApi.updatePubSubToken(user, token))
                        .subscribeOn(schedulers.io())
                        .subscribe(
                            stateMachine::onUserAuthenticated,
                            error -> {
                              try {
                                stateMachine.onFailure(error);
                              } catch (RuntimeException e) {
                                LoginInteractor.this.logger.log(Level.WARNING, "exception while feeding state machine a throwable", e);
                              }
                            }
                        );
                subscriptions.add(updatePubSubToken);
              }

              // A logged-in state both persists the user in the background and publishes it on
              // userSubject right away, without waiting for the save.
              if (model.isLoggedIn()) {

                  /* side effect: persist the logged-in user */
                Subscription persistUser = userPersister.saveUser(user)
                    .subscribeOn(schedulers.io())
                    .subscribe(() -> {
                        },
                        error -> Exceptions.propagate(error)
                    );
                subscriptions.add(persistUser);

                userSubject.onNext(user);
              }

              // After a failed auth, the stored user is cleared on io and then EMPTY is reported
              // as the authenticated user; an error while clearing goes to onFailure instead.
              if (model.hasFailedAuth()) {
                Subscription clearUserOnFailedAuthSideEffect =
                    Completable
                        .fromAction(userPersister::clearUser)
                        .subscribeOn(schedulers.io())
                        .subscribe(
                            () -> stateMachine.onUserAuthenticated(UserEntity.EMPTY),
                            (error) -> stateMachine.onFailure(error)
                        );
                subscriptions.add(clearUserOnFailedAuthSideEffect);
              }

            },
            error -> {
              // Any error from the state stream itself is rethrown rather than handled.
              Exceptions.propagate(error);
            }
        ));

    logger = Logger.getLogger(LoginInteractor.class.getSimpleName());
  }

  /**
   * Reports an external login error to the state machine, logging instead of rethrowing any
   * RuntimeException it raises.
   */
  public final void onLoginFailed(Throwable error) {
    try {
      stateMachine.onFailure(error);
    } catch (RuntimeException e) {
      logger.log(Level.WARNING, "exception while feeding state machine a throwable", e);
    }
  }
}
