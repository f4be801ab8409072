/*
 * A predicate over feature flags that passes a flag only when its name is in the adapter's
 * allowedFeatures set, so features MoreAdapter has no menu item for are kept out.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;

import rx.functions.Func1;

public final class AllowedFeatureFilter implements Func1<FeatureFlag, Boolean> {
    private final MoreAdapter adapter;

    private AllowedFeatureFilter(MoreAdapter adapter) {
        this.adapter = adapter;
    }

    public static Func1<FeatureFlag, Boolean> create(MoreAdapter adapter) {
        return new AllowedFeatureFilter(adapter);
    }

    @Override
    public final Boolean call(FeatureFlag flag) {
        // Membership is checked by name alone, so a flag passes whether it is enabled or disabled.
        return adapter.allowedFeatures.contains(flag.name);
    }
}
