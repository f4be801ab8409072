/*
 * Keeps which of two top-bar tabs is selected, mirrors each selection onto the view if one is
 * attached, then notifies the listener. updateTopBar picks from the button texts which single tab
 * to show and selects it. Since view starts absent, calls made before a view is set change only
 * selectedTab and the listener.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.presentation.mvp.view.NavigationFragmentView;
import com.google.common.base.Optional;

public class NavigationFragmentOrderTopBarPresenter {

    public Optional<NavigationFragmentView> view;

    // 0 = no tab selected, 1 = first tab, 2 = second tab
    int selectedTab;

    OnTopBarTabClickListener listener;

    NavigationFragmentOrderTopBarPresenter() {
        view = Optional.absent();
        selectedTab = 0;
    }

    public final void selectFirstTab() {
        selectedTab = 1;
        OptionalHelpers.ifPresent(view, NavigationFragmentView::highlightPickupTab);
        // The listener may be unset; when set, it fires on every selection, including those made
        // by updateTopBar.
        if (listener != null) {
            listener.onTabClicked();
        }
    }

    public final void selectSecondTab() {
        selectedTab = 2;
        OptionalHelpers.ifPresent(view, NavigationFragmentView::highlightDestinationTab);
        if (listener != null) {
            listener.onTabClicked();
        }
    }

    final boolean isFirstTabSelected() {
        return selectedTab == 1;
    }

    final void updateTopBar(String leftBtnText, String rightBtnText) {
        // If both texts are empty this branch wins, so only the pickup tab shows; if neither is
        // empty, tabs and selection stay unchanged.
        if (rightBtnText.isEmpty()) {
            OptionalHelpers.ifPresent(view, NavigationFragmentView::hideDestinationTab);
            OptionalHelpers.ifPresent(view, NavigationFragmentView::showPickupTab);
            selectFirstTab();
        } else if (leftBtnText.isEmpty()) {
            OptionalHelpers.ifPresent(view, NavigationFragmentView::hidePickupTab);
            OptionalHelpers.ifPresent(view, NavigationFragmentView::showDestinationTab);
            selectSecondTab();
        }
    }

    interface OnTopBarTabClickListener {
        void onTabClicked();
    }
}
