/*
 * Unauthenticated screen that shows a service-down page in a WebView. onCreate inflates the
 * layout, binds the WebView and turns on JavaScript. On each resume the activity sets itself as
 * the presenter's view and calls showServiceDown through that field, which loads the URL from the
 * service_down_url string resource. The presenter field is filled by injectComponent through the
 * unauthenticated component, and onResume needs it to be set.
 */
package com.landavik.driver.presentation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.component.UnauthenticatedActivityComponent;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.presentation.mvp.presenter.ServiceDownPresenter;
import com.landavik.driver.presentation.mvp.view.ServiceDownView;
import com.landavik.driver.release.R;
import com.google.common.base.Preconditions;

public class ServiceDownActivity extends UnauthenticatedActivity implements ServiceDownView {
    private Unbinder unbinder;

    @BindView(R.id.service_down_message)
    WebView serviceDownWebView;

    ServiceDownPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ServiceDownActivity.class);
    }

    /**
     * The annotation only silences the lint warning for the JavaScript setting below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_down);
        unbinder = ButterKnife.bind(this);
        serviceDownWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is set again on every resume, so the page is reloaded each time the screen
        // comes back to the front.
        presenter.view = this;
        Preconditions.checkNotNull(presenter.view).showServiceDown();
    }

    @Override
    protected void onDestroy() {
        // unbinder is still null if onCreate never reached ButterKnife.bind, and this check keeps
        // unbind from throwing in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Each call builds a new ActivityModule around this activity.
     */
    @Override
    protected final ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected final void injectComponent(UnauthenticatedActivityComponent component) {
        component.inject(this);
    }

    @Override
    public final void showServiceDown() {
        serviceDownWebView.loadUrl(getString(R.string.service_down_url));
    }
}
