/*
 * Applies each incoming feature flag to the adapter's position mapper and then asks the adapter to
 * redraw, so the menu follows flag changes.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;

import rx.functions.Action1;

public final class FeatureFlagUpdater implements Action1<FeatureFlag> {
    private final MoreAdapter adapter;

    private FeatureFlagUpdater(MoreAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1<FeatureFlag> create(MoreAdapter adapter) {
        return new FeatureFlagUpdater(adapter);
    }

    @Override
    public final void call(FeatureFlag flag) {
        adapter.positionMapper.updateFeature(flag);
        // The whole list is redrawn because the mapper does not report which position changed.
        adapter.notifyDataSetChanged();
    }
}
