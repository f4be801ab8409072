package com.landavik.driver.presentation.ui.fragment.map;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bottom sheet behavior that restores the expanded state before every layout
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
                        super.onSaveInstanceState(parent, child), STATE_EXPANDED);
        // Runs before every layout, so the sheet is laid out expanded on every pass.
        super.onRestoreInstanceState(parent, child, stateToSet);

        // Laid out after the restore, so the pass uses the expanded state.
        return super.onLayoutChild(parent, child, layoutDirection);
    }

}
