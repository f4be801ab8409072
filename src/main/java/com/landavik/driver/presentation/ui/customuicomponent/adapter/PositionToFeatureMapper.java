/*
 * Holds the enabled features in a set sorted by FeatureOrder. Adapter positions are found by
 * walking that sorted set, and the count is cached.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.configuration.FeatureOrder;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Maps adapter positions to the enabled features, sorted by their feature order.
 */
public class PositionToFeatureMapper {
    /**
     * adapter's data
     */
    final SortedSet<FeatureName> features;
    /**
     * whether counter should be updated
     */
    private boolean countDirty = true;
    private int cachedCount;

    public PositionToFeatureMapper(final FeatureOrder order) {
        // Features are ranked by their value in orderByFeature, so two features whose values
        // compare equal count as one element and the second one is not added.
        final Comparator<FeatureName> comparator = new Comparator<FeatureName>() {
            @Override
            public int compare(FeatureName lhs, FeatureName rhs) {
                return order.orderByFeature.get(lhs).compareTo(order.orderByFeature.get(rhs));
            }
        };
        // This is a concurrent sorted set, so flag updates and iteration can overlap without a
        // ConcurrentModificationException.
        features = new ConcurrentSkipListSet<>(comparator);
    }

    public final void updateFeature(FeatureFlag flag) {
        final FeatureName name = flag.name;
        // add and remove return true only when the set changed, so enabling a feature that is
        // already present leaves the cached count alone.
        boolean needsCount = flag.isEnabled() ? features.add(name) : features.remove(name);
        // The OR keeps any earlier change that getCount has not read yet.
        countDirty |= needsCount;
    }

    // Past the end this yields the last feature; with no features or a negative position, NONE.
    public final FeatureName getFeatureAt(int position) {
        FeatureName ret = FeatureName.NONE;
        final Iterator<FeatureName> iterator = features.iterator();
        // With features A, B and C and position 1, the loop sets ret to A and position to 0, then
        // ret to B and position to -1, and then stops, so it returns B.
        while (position >= 0 && iterator.hasNext()) {
            ret = iterator.next();
            position -= 1;
        }
        return ret;
    }

    public final int getCount() {
        if (countDirty) {
            // The size is read only after a change, because the size of this kind of set is found
            // by walking it.
            cachedCount = features.size();
            countDirty = false;
        }
        return cachedCount;
    }
}
