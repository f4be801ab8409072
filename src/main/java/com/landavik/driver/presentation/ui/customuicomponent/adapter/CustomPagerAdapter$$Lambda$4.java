/*
 * An action bound to one CustomPagerAdapter that passes each received FeatureFlag to
 * CustomPagerAdapter.onFlagUpdated. That method updates the position mapping, refreshes the pager
 * and then notifies the adapter's listener.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;

import rx.functions.Action1;

public final class CustomPagerAdapter$$Lambda$4 implements Action1 {
    private final CustomPagerAdapter adapter;

    private CustomPagerAdapter$$Lambda$4(CustomPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(CustomPagerAdapter adapter) {
        return new CustomPagerAdapter$$Lambda$4(adapter);
    }

    public final void call(Object input) {
        CustomPagerAdapter.onFlagUpdated(this.adapter, (FeatureFlag) input);
    }
}
