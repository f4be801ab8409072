/*
 * Builds a per-activity dependency component in onCreate from the application's component, the
 * subclass's activity module and a default analytics module. It first injects this base class's
 * own fields with that component, then passes the same component to the subclass through
 * injectComponent. Subclasses must supply getActivityModule and injectComponent, and both are
 * called during onCreate after super.onCreate has run. On destroy, when a leak watcher was
 * injected, it is asked to watch the finished activity, and the component reference is dropped.
 */
package com.landavik.driver.presentation.ui.activity;

import android.os.Bundle;

import com.landavik.driver.di.component.ApplicationComponent;
import com.landavik.driver.di.component.DaggerUnauthenticatedActivityComponent;
import com.landavik.driver.di.component.UnauthenticatedActivityComponent;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.presentation.DriverApplication;
import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Preconditions;

/**
 * Base activity for all activities that do not require an authenticated driver.
 */
public abstract class UnauthenticatedActivity extends BaseActivity {

    /**
     * Filled in by component.inject(this) during onCreate; onDestroy watches the activity only
     * when this is non-null.
     */
    RefWatcher refWatcher;

    private UnauthenticatedActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder's fields are set directly; the application must already hold its component,
        // since checkNotNull throws on null.
        DaggerUnauthenticatedActivityComponent.Builder builder = DaggerUnauthenticatedActivityComponent.builder();
        builder.applicationComponent =
            Preconditions.checkNotNull(((DriverApplication) getApplication()).getApplicationComponent());
        builder.activityModule = Preconditions.checkNotNull(getActivityModule());
        // When no analytics module has been set, a new default one is used.
        if (builder.analyticsModule == null) {
            builder.analyticsModule = new AnalyticsModule();
        }
        if (builder.activityModule == null) {
            throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
        }
        if (builder.applicationComponent == null) {
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }
        // Order matters: the component is built first, then this class's fields are injected, then
        // the subclass injects its own with the same component.
        component = new DaggerUnauthenticatedActivityComponent(builder);
        component.inject(this);
        injectComponent(component);
    }

    /**
     * Child classes need to override this method and place any class that requires injecting with the component
     * here.
     *
     * @param component the generated component for construction purposes.
     */
    protected abstract void injectComponent(UnauthenticatedActivityComponent component);

    /**
     * Called once per onCreate and must not return null, or the checkNotNull above throws.
     */
    protected abstract ActivityModule getActivityModule();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refWatcher != null) {
            // Hands the destroyed activity to LeakCanary so it is reported if it is not
            // garbage-collected.
            refWatcher.watch(this);
        }
        if (component != null) {
            component = null;
        }
    }
}
