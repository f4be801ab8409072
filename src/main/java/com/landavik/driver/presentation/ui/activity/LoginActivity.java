/*
 * Login screen that reads a username and password, checks each through the presenter's static
 * validate, and starts the login request on the interactor's auth API. onCreate binds the views,
 * points the presenter at this activity and attaches the button handler. onResume resets the
 * interactor's state machine, and onDestroy clears the presenter's subscriptions and releases the
 * bound views. The remaining methods are the view callbacks for navigation, errors, progress,
 * input visibility and analytics. presenter is used right after super.onCreate, so injection
 * through injectComponent must have filled it by then.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.di.component.UnauthenticatedActivityComponent;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.presentation.mvp.presenter.LoginActivityPresenter;
import com.landavik.driver.presentation.mvp.view.LoginActivityView;
import com.landavik.driver.release.R;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;

import rx.Single;
import rx.Subscription;

public class LoginActivity extends UnauthenticatedActivity implements LoginActivityView {

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroy calls unbind on it, which sets the
     * five view fields below back to null.
     */
    private Unbinder unbinder;
    @BindView(R.id.login_input_fields) RelativeLayout inputFields;
    @BindView(R.id.fl_loginProgressBar) FrameLayout progressBar;
    @BindView(R.id.et_username) EditText username;
    @BindView(R.id.et_password) EditText password;
    @BindView(R.id.btn_login) Button loginButton;
    @Inject LoginActivityPresenter presenter;
    @Inject Answers answers;
    @Inject Navigator navigator;
    @Inject FeatureFlags featureFlags;

    /**
     * Builds an explicit intent for this activity; the caller is the one that starts it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come after setContentView, because the binding looks each view up by id in the
        // inflated layout and fails if one is missing or has another type.
        unbinder = ButterKnife.bind(this);
        // The input fields start hidden, and only showInputFields makes them visible again.
        inputFields.setVisibility(View.INVISIBLE);
        // Assigned before the listener is attached, because the click handler reads the entered
        // text and reports field errors through presenter.view rather than through this activity
        // directly.
        presenter.view = this;
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                LoginActivityPresenter loginPresenter = presenter;
                // Both values are trimmed, so input of only spaces, such as "   ", reaches
                // validate as an empty string; validate also gets the matching error method as its
                // callback.
                String enteredUsername = loginPresenter.view.getUsername().trim();
                String enteredPassword = loginPresenter.view.getPassword().trim();
                boolean usernameValid = LoginActivityPresenter.validate(enteredUsername, loginPresenter.view::showEmptyUsernameError);
                // Non-short-circuit so that both fields report their errors.
                if (usernameValid & LoginActivityPresenter.validate(enteredPassword, loginPresenter.view::showEmptyPasswordError)) {
                    LoginInteractor interactor = loginPresenter.interactor;
                    // The request is subscribed on the interactor's io scheduler. A UserEntity
                    // goes to the state machine's onUserAuthenticated, and any error goes to
                    // onLoginFailed.
                    Single<UserEntity> single = interactor.authApi.login(enteredUsername, enteredPassword)
                            .subscribeOn(interactor.schedulers.io());
                    Subscription subscription = single.subscribe(interactor.stateMachine::onUserAuthenticated, interactor::onLoginFailed);
                    // Stored in the interactor's collection, and every click that passes
                    // validation adds one more subscription to it.
                    interactor.subscriptions.add(subscription);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, so the state machine starts
        // from its reset state before each new attempt.
        presenter.interactor.stateMachine.reset();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's subscriptions are cleared before the views are released. unbind throws
        // IllegalStateException if it is called a second time on the same binding.
        presenter.subscriptions.clear();
        unbinder.unbind();
    }

    @Override
    protected final ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected final void injectComponent(final UnauthenticatedActivityComponent component) {
        component.inject(this);
    }

    @Override
    public final void navigateToMain() {
        navigator.openMain();
    }

    @Override
    public final void navigateToServiceDown() {
        navigator.openServiceDown();
    }

    @Override
    public final void showPasswordError() {
        // Shows one message for a rejected login and does not say which of the two fields was
        // wrong.
        Toast.makeText(LoginActivity.this, R.string.invalid_username_or_password, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void logLogin(final String method, final boolean success) {
        // Sends one Answers login event with the given method label and outcome.
        answers.logLogin(new LoginEvent()
                .putMethod(method)
                .putSuccess(success));
    }

    @Override
    public final void close() {
        finish();
    }


    @Override
    public final void showEmptyUsernameError() {
        username.setError(getString(R.string.username_must_not_be_empty));
    }

    @Override
    public final void showEmptyPasswordError() {
        password.setError(getString(R.string.password_must_not_be_empty));
    }

    @Override
    public final void setProgressVisible(final boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden progress overlay takes no layout space;
        // inputFields is hidden with INVISIBLE and keeps its space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);
    }

    @Override
    public final String getUsername() {
        // Reads the field's text through Nullability.getOrDefault with "" as the fallback, so the
        // click handler always has a String to call trim on.
        return Nullability.getOrDefault(new Nullability.CallChain<String>() {
            @Override
            public String call() {
                return username.getText().toString();
            }
        }, "");
    }

    @Override
    public final String getPassword() {
        // Same pattern as getUsername, applied to the password field.
        return Nullability.getOrDefault(new Nullability.CallChain<String>() {
            @Override
            public String call() {
                return password.getText().toString();
            }
        }, "");
    }

    @Override
    public final void showInputFields() {
        inputFields.setVisibility(View.VISIBLE);
    }
}
