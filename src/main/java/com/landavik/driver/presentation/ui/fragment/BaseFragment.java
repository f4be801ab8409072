package com.landavik.driver.presentation.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.landavik.driver.di.component.ActivityComponent;
import com.landavik.driver.presentation.ui.activity.AuthenticatedActivity;
import com.google.common.base.Preconditions;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

/**
 * Base for fragments that get their dependencies from the activity's ActivityComponent and clear
 * refWatcher in q().
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    RefWatcher refWatcher;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public void c(Bundle outState) {
        super.c(outState);
    }

    @Override
    public void o() {
        super.o();
        // Injection runs after super.o(), so injected fields are null until this line has run.
        getActivityComponent().inject(this);
    }

    @Override
    public void p() {
        super.p();
    }

    @Override
    public void q() {
        super.q();
        // Clearing the field means a second q() call skips this block.
        if (refWatcher != null) {
            RefWatcher.a();
            refWatcher = null;
        }
    }

    public final ActivityComponent getActivityComponent() {
        // The result of A_() must be an AuthenticatedActivity or the cast throws
        // ClassCastException. A null component throws NullPointerException here.
        return Preconditions.checkNotNull(((AuthenticatedActivity) A_()).getActivityComponent());
    }
}
