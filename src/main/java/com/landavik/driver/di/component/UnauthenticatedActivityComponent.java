/*
 * Component type that only inherits injection for the login, service-down and unauthenticated
 * activities.
 */
package com.landavik.driver.di.component;

public interface UnauthenticatedActivityComponent extends UnauthenticatedActivityGraph {}
