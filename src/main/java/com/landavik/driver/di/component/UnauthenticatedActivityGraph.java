package com.landavik.driver.di.component;

import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.presentation.ui.activity.ServiceDownActivity;
import com.landavik.driver.presentation.ui.activity.UnauthenticatedActivity;

/**
 * A graph of objects which can be injected by a containing {@link UnauthenticatedActivityComponent}
 */
public interface UnauthenticatedActivityGraph {
    /**
     * Overloads resolve on the declared type, so an activity passed as a supertype gets only that
     * supertype's fields injected.
     */
    void inject(UnauthenticatedActivity unauthenticatedActivity);
    void inject(LoginActivity loginActivity);
    void inject(ServiceDownActivity serviceDownActivity);
}
