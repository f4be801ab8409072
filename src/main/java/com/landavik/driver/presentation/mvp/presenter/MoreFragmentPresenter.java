/*
 * Presenter holding only an optional MoreFragmentView, absent until assigned, with no other state
 * or dependencies.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.MoreFragmentView;
import com.google.common.base.Optional;

public class MoreFragmentPresenter {

    public Optional<MoreFragmentView> view = Optional.absent();

    MoreFragmentPresenter() {
    }

}
