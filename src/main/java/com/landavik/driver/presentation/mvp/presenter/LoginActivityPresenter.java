/*
 * Login presenter that subscribes to the login state machine as soon as it is built. States are
 * produced on the io scheduler and handled on the main thread by LoginActivityPresenter$$Lambda$1,
 * which updates the view and calls logLogin. Stream errors reach onStateError, which only logs
 * them.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.view.LoginActivityView;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LoginActivityPresenter {
    /**
     * Dereferenced for every incoming state, so it must be set before the first state is
     * delivered.
     */
    public LoginActivityView view;
    public final LoginInteractor interactor;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    LoginActivityPresenter(LoginInteractor interactor,
                           SchedulersAdapter schedulers,
                           LoginStateMachine stateMachine) {
        this.interactor = interactor;

        final Subscription subscription = stateMachine
                .observeStates()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(LoginActivityPresenter$$Lambda$1.create(this), LoginActivityPresenter$$Lambda$2.getInstance());
        subscriptions.add(subscription);
    }

    static void onStateError(Throwable e) {
        Timber.e(e, "Unexpected error state machine output stream");
    }

    final void logLogin(String method, boolean success) {

        view.logLogin(method, success);
    }

    // Runs the action when the string has no value; returns whether it had one.
    public static boolean validate(String toCheck, Action0 action) {
        boolean isNullOrEmpty = Nullability.isNullOrEmpty(toCheck);
        if (isNullOrEmpty) action.call();

        // For example, "" runs the action and returns false, while "abc" returns true without
        // running it.
        return !isNullOrEmpty;
    }
}
