/*
 * Sends one analytics content-view event to the given Answers each time an activity resumes; every
 * other lifecycle callback does nothing. It receives callbacks only once it is registered with the
 * Application.
 */
package com.landavik.driver.presentation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

/**
 * Logs an analytics view event for every activity that comes to the front.
 */
public class AnswersLifecycleListener implements Application.ActivityLifecycleCallbacks {

	final Answers answers;

	public AnswersLifecycleListener(Answers answers) {
		this.answers = answers;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// The simple class name serves as both id and name, so all instances of one activity share
		// an id, and each resume after a pause counts as a new view.
		String name = activity.getClass().getSimpleName();
		answers.logContentView(new ContentViewEvent().putContentId(name).putContentName(name).putContentType("view"));
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
