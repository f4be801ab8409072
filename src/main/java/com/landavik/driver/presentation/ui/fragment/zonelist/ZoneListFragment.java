package com.landavik.driver.presentation.ui.fragment.zonelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.release.R;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

/**
 * Zone list screen; answers is filled by injection, so it stays null until onResume() has run.
 */
public class ZoneListFragment extends BaseFragment {

    protected Answers answers;

    public ZoneListFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_zone_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Injects dependencies and logs a content view event for this screen.
    @Override
    public final void onResume() {
        super.onResume();
        // Must come before the logging below, which would fail while answers is still null.
        getActivityComponent().inject(this);

        String name = getClass().getSimpleName();
        ContentViewEvent event = new ContentViewEvent().putContentId(name).putContentName(name).putContentType("view");
        answers.logContentView(event);
    }

    // Releases the injected analytics instance.
    @Override
    public final void onPause() {
        super.onPause();
        // Cleared here, so answers is only usable between onResume() and onPause().
        answers = null;
    }
}
