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
 * refWatcher in onDestroy().
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    RefWatcher refWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Injection runs after super.onResume(), so injected fields are null until this line has run.
        getActivityComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field means a second onDestroy() call skips this block.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher = null;
        }
    }

    public final ActivityComponent getActivityComponent() {
        // The result of getActivity() must be an AuthenticatedActivity or the cast throws
        // ClassCastException. A null component throws NullPointerException here.
        return Preconditions.checkNotNull(((AuthenticatedActivity) getActivity()).getActivityComponent());
    }
}
