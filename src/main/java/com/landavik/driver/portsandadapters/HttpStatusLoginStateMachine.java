/*
 * Tracks login progress as a State constant plus a LoginModel, and advances both on three inputs:
 * a user update, a failure and a reset. Each input asks the current constant for a Pair of next
 * state and next model; the private transition stores both and pushes the model to a subject
 * exposed by observeStates. The three input methods are synchronized, so reading and replacing
 * state and model happen as one step. HTTP 401 leads to FAILED_AUTH and 599 to SERVER_DOWN; most
 * other unexpected inputs throw and leave everything unchanged.
 */
package com.landavik.driver.portsandadapters;

import android.support.v4.util.Pair;

import com.landavik.driver.domain.AutoValue_LoginModel;
import com.landavik.driver.domain.LoginModel;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.google.common.base.Preconditions;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

import timber.log.Timber;

/**
 * Uses HTTP code semantics to determine state changes.
 */
public class HttpStatusLoginStateMachine implements LoginStateMachine {
    /**
     * Every constant implements transition; only NO_USER, AUTHENTICATED and LOGGED_IN override
     * transitionOnError, and only SERVER_DOWN overrides transitionOnResume, so other states use
     * the defaults below.
     */
    private enum State {
        /**
         * A NONE user leads to NO_USER with login method UsernamePassword; any other user leads to
         * AUTHENTICATED with method Headless and that user set on the model.
         */
        START {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                return UserEntity.NONE.equals(newUser)
                        ? new Pair<>(NO_USER, model.withLoginMethod("UsernamePassword"))
                        : new Pair<>(AUTHENTICATED, model.withLoginMethod("Headless").withUser(newUser));
            }
        },
        NO_USER {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                // A repeated NONE user keeps state and model, yet transition still emits the same
                // model again.
                return UserEntity.NONE.equals(newUser)
                        ? new Pair<>(this, model)
                        : new Pair<>(AUTHENTICATED, model.withUser(newUser));
            }

            @Override
            final Pair<State, LoginModel> transitionOnError(LoginModel model, Throwable throwable) {
                // Only HttpException codes 401 and 599 are handled: 401 sets the failed-auth flag
                // (third constructor argument), 599 the server-down flag (fourth), each copying
                // the other fields.
                if (throwable instanceof HttpException) {
                    HttpException exception = (HttpException) throwable;
                    if (exception.code() == 401) {
                        return new Pair<>(
                                FAILED_AUTH,
                                new AutoValue_LoginModel(model.getLoginMethod(), model.isLoggedIn(), true,
                                        model.isServerDown(), model.getUser()));
                    } else if (exception.code() == 599) {
                        return new Pair<>(
                                SERVER_DOWN,
                                new AutoValue_LoginModel(model.getLoginMethod(), model.isLoggedIn(),
                                        model.hasFailedAuth(), true, model.getUser()));
                    }
                }
                // Exceptions.propagate throws, so transition is never called: state and model stay
                // as they were and the exception reaches the onFailure caller.
                Timber.e(throwable, "Unexpected exception when updating %s state.", this);
                Exceptions.propagate(throwable);
                return new Pair<>(CRASH, model);
            }
        },
        FAILED_AUTH {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                // Leaving FAILED_AUTH needs a NONE user, otherwise checkArgument throws
                // IllegalArgumentException; the empty model drops the failed-auth flag.
                Preconditions.checkArgument(UserEntity.NONE.equals(newUser));
                return new Pair<>(
                        START,
                        LoginModel.empty());
            }
        },
        AUTHENTICATED {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                // Needs a real user and a login method other than None; either check failing
                // throws before any change. Example: START with user U gives Headless in
                // AUTHENTICATED, then a second input with U gives LOGGED_IN with the logged-in
                // flag true.
                Preconditions.checkArgument(!UserEntity.NONE.equals(newUser));
                Preconditions.checkState(!model.getLoginMethod().equals("None"));
                return new Pair<>(
                        LOGGED_IN,
                        new AutoValue_LoginModel(model.getLoginMethod(), true, model.hasFailedAuth(),
                                model.isServerDown(), newUser));
            }

            @Override
            final Pair<State, LoginModel> transitionOnError(LoginModel model, Throwable throwable) {
                // Same 401 and 599 handling as NO_USER.
                if (throwable instanceof HttpException) {
                    HttpException exception = (HttpException) throwable;
                    if (exception.code() == 401) {
                        return new Pair<>(
                                FAILED_AUTH,
                                new AutoValue_LoginModel(model.getLoginMethod(), model.isLoggedIn(), true,
                                        model.isServerDown(), model.getUser()));
                    } else if (exception.code() == 599) {
                        return new Pair<>(
                                SERVER_DOWN,
                                new AutoValue_LoginModel(model.getLoginMethod(), model.isLoggedIn(),
                                        model.hasFailedAuth(), true, model.getUser()));
                    }
                }
                Timber.e(throwable, "Unexpected exception when updating %s state.", this);
                Exceptions.propagate(throwable);
                return new Pair<>(CRASH, model);
            }
        },
        SERVER_DOWN {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                // checkState(false) always throws IllegalStateException, so a user update fails
                // the caller and the machine stays in SERVER_DOWN until reset.
                Preconditions.checkState(false, "Wasn't expecting an updated user in " + this);
                return new Pair<>(this, model);
            }

            @Override
            final Pair<State, LoginModel> transitionOnResume(LoginModel model) {
                // Reset clears only the server-down flag (fourth argument) and restarts at START,
                // keeping method, logged-in flag, failed-auth flag and user.
                return new Pair<>(
                        START,
                        new AutoValue_LoginModel(model.getLoginMethod(), model.isLoggedIn(),
                                model.hasFailedAuth(), false, model.getUser()));
            }
        },
        LOGGED_IN {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                // A NONE user acts as logout, returning to START with an empty model; a real user
                // throws IllegalArgumentException.
                Preconditions.checkArgument(UserEntity.NONE.equals(newUser));
                return new Pair<>(
                        START,
                        LoginModel.empty());
            }

            @Override
            final Pair<State, LoginModel> transitionOnError(LoginModel model, Throwable throwable) {
                // Errors here are logged but not rethrown, and still end at START with an empty
                // model, so a failed logout does not leave the machine in LOGGED_IN.
                Timber.e(throwable,
                        "Unexpected error in state %s: while attempting to log out.", this);
                return new Pair<>(
                        START,
                        LoginModel.empty());
            }
        },
        CRASH {
            @Override
            final Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser) {
                // Any user update throws IllegalStateException; CRASH keeps the default reset, so
                // reset leaves it in CRASH.
                Preconditions.checkState(false, "Wasn't expecting an updated user in " + this);
                return new Pair<>(this, model);
            }
        };

        abstract Pair<State, LoginModel> transition(LoginModel model, UserEntity newUser);

        /**
         * Used by START, FAILED_AUTH, SERVER_DOWN and CRASH: checkState(false) throws
         * IllegalStateException, so onFailure in those states changes nothing and fails the
         * caller.
         */
        Pair<State, LoginModel> transitionOnError(LoginModel model, Throwable error) {
            Preconditions.checkState(false, "Did not expect exceptions in " + this + " state: " + error);
            return new Pair<>(this, model); // no-op default behavior, can be overridden
        }

        /**
         * Noop by default, can be overridden.
         */
        Pair<State, LoginModel> transitionOnResume(LoginModel model) {
            // Every state except SERVER_DOWN lands here, so reset re-emits the unchanged model.
            return new Pair<>(this, model);
        }
    }

    // starting state

    private State state = State.START;
    /**
     * Replaced on every transition and never exposed except through emissions.
     */
    private LoginModel loginModel = LoginModel.empty();
    /**
     * A PublishSubject delivers only to current subscribers, so anyone subscribing after a
     * transition misses earlier models; toSerialized serializes onNext calls from different
     * threads.
     */
    private SerializedSubject<LoginModel, LoginModel> stateSubject = PublishSubject.<LoginModel>create().toSerialized();

    /**
     * Each input method locks this instance, so concurrent inputs are applied one after another
     * against the latest state.
     */
    @Override
    public final synchronized void onUserAuthenticated(UserEntity user) {
        Timber.d("input: user %s", user);
        transition(state.transition(loginModel, user));
    }

    @Override
    public final synchronized void onFailure(Throwable error) {
        Timber.d(error, "input: auth response failure.");
        transition(state.transitionOnError(loginModel, error));
    }

    @Override
    public final synchronized void reset() {
        Timber.d("input: login resumption");
        transition(state.transitionOnResume(loginModel));
    }

    /**
     * Not synchronized itself; callers hold the lock, and the subject delivers onNext
     * synchronously on this thread, so subscribers receive models in the order transitions are
     * applied.
     */
    private void transition(Pair<State, LoginModel> stateLoginModelPair) {
        Timber.d("transition: %s -> %s", state, stateLoginModelPair.first);
        state = stateLoginModelPair.first;
        loginModel = stateLoginModelPair.second;
        stateSubject.onNext(loginModel);
    }

    /**
     * Hands out the subject typed as an Observable, with no replay of the current model.
     */
    @Override
    public final Observable<LoginModel> observeStates() {
        return stateSubject;
    }
}
