package com.landavik.driver.presentation.ui.fragment.map;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bottom sheet behavior that restores the collapsed state before every layout
 * pass.
 */
public class ExpandedBottomSheetBehavior<V extends View>
        extends BottomSheetBehavior<V> {

    public ExpandedBottomSheetBehavior(Context context, AttributeSet att) {
        super(context, att);
    }

    @Override
    public final boolean onLayoutChild(
            CoordinatorLayout parent, V child, int layoutDirection) {
        SavedState stateToSet =
                new SavedState(
                        super.onSaveInstanceState(parent, child), STATE_COLLAPSED);
        // Runs before every layout, so any state set between passes, e.g. expanded, goes back to
        // collapsed on the next layout.
        super.onRestoreInstanceState(parent, child, stateToSet);

        // Laid out after the restore, so the pass uses the collapsed state.
        return super.onLayoutChild(parent, child, layoutDirection);
    }

}
