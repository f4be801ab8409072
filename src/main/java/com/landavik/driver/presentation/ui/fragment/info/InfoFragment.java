package com.landavik.driver.presentation.ui.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.presentation.mvp.presenter.InfoFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.InfoFragmentPresenter$$Lambda$1;
import com.landavik.driver.presentation.mvp.view.InfoFragmentView;
import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.release.R;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.common.base.Optional;

import javax.inject.Inject;

/**
 * Info screen. Its presenter and analytics are injected in onResume() and released in onPause().
 */
public class InfoFragment extends BaseFragment implements InfoFragmentView {

    @BindView(R.id.tempButtonForRating)
    Button startRatingsActivityButton;

    @Inject
    protected InfoFragmentPresenter presenter;

    @Inject
    protected Answers answers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The base class has already injected in super.onResume(). This second call passes the
        // InfoFragment, so presenter and answers are filled before they are used below.
        getActivityComponent().inject(this);

        // onStartRatingsClicked acts only while presenter.view holds a value, so it must be set
        // before the listener can fire.
        presenter.view = Optional.of(this);

        // startRatingsActivityButton is assigned by ButterKnife.bind in onViewCreated and is null
        // before that.
        startRatingsActivityButton.setOnClickListener(v -> onStartRatingsClicked());

        // The runtime class name is used as both content name and id, e.g. "InfoFragment". A
        // subclass would report its own name.
        String itemName = getClass().getSimpleName();

        ContentViewEvent contentViewEvent =
            new ContentViewEvent()
                .putContentId(itemName)
                .putContentName(itemName)
                .putContentType("view");

        answers.logContentView(contentViewEvent);
    }

    /**
     * Does nothing when presenter.view is absent.
     */
    final void onStartRatingsClicked() {
        OptionalHelpers.ifPresent(
            presenter.view,
            InfoFragmentPresenter$$Lambda$1.getInstance()
        );
    }

    @Override
    public final void onPause() {
        super.onPause();

        // presenter and answers stay null until onResume() injects again. A click in between would
        // dereference a null presenter.
        presenter = null;

        answers = null;
    }

    // region Mvp methods
    @Override
    public final void startRatingsActivity() {
        throw new RuntimeException("not implemented yet");
    }
    // endregion
}
