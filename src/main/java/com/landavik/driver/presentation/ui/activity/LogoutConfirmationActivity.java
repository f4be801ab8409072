/*
 * Full-window confirmation screen for logging out. onCreate inflates the layout, stretches the
 * window to match its parent in both directions and binds the two buttons. onResume injects
 * dependencies, gives the presenter an Optional holding this view and attaches the button
 * handlers. Logout starts the interactor's logout and routes its result and error to the
 * presenter, while cancel ends in dismiss, which finishes the activity.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.presentation.mvp.presenter.LogoutConfirmationPresenter;
import com.landavik.driver.presentation.mvp.presenter.LogoutConfirmationPresenter$$Lambda$1;
import com.landavik.driver.presentation.mvp.presenter.LogoutConfirmationPresenter$$Lambda$2;
import com.landavik.driver.presentation.mvp.view.LogoutConfirmationView;
import com.landavik.driver.release.R;
import com.google.common.base.Optional;

public class LogoutConfirmationActivity extends AuthenticatedActivity implements LogoutConfirmationView {
    @Inject LogoutConfirmationPresenter logoutPresenter;
    @BindView(R.id.btn_logout) Button buttonLogout;
    @BindView(R.id.btn_cancel) Button buttonCancel;
    private Unbinder unbinder;

    /**
     * Accepts a BaseActivity as its context, so only activities can build this intent.
     */
    public static Intent createIntent(BaseActivity activity) {
        return new Intent(activity, LogoutConfirmationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_confirmation);
        // Runs after setContentView, so the window spans the full width and height instead of the
        // size the layout alone would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Injection runs on every resume, not once in onCreate, so the injected fields are
        // assigned again each time the screen returns. This happens before the view and listeners
        // are set below.
        getActivityComponent().inject(this);
        logoutPresenter.view = Optional.of(this);
        buttonLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                LogoutConfirmationPresenter presenter = logoutPresenter;
                // The two callbacks created from presenter handle the logout's success and its
                // error. The returned subscription is not stored anywhere in this class.
                presenter.interactor.logout().subscribe(LogoutConfirmationPresenter$$Lambda$1.create(presenter), LogoutConfirmationPresenter$$Lambda$2.create(presenter));
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Cancel acts only while the presenter holds a view. dismiss then finishes
                // this activity.
                OptionalHelpers.ifPresent(logoutPresenter.view, LogoutConfirmationView::dismiss);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind sets both button fields to null and throws if it is called twice.
        unbinder.unbind();
    }

    @Override
    protected final ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public final void dismiss() {
        finish();
    }
}
