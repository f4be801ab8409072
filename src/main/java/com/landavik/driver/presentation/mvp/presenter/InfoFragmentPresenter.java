/*
 * Holds only an optional InfoFragmentView, which starts absent until a view is assigned.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.InfoFragmentView;
import com.google.common.base.Optional;

public class InfoFragmentPresenter {

    public Optional<InfoFragmentView> view = Optional.absent();
}
