/*
 * Sets and clears the three text fields of a shift-information view holder: the constructor fills
 * each one from the row view by id, and unbind sets each one back to null.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

/**
 * The type parameter lets the same binding serve ShiftInformationViewHolder and any of its
 * subclasses.
 */
public class ShiftInformationAdapter$ShiftInformationViewHolder_ViewBinding<T extends ShiftInformationAdapter.ShiftInformationViewHolder> implements Unbinder {
    protected T target;

    public ShiftInformationAdapter$ShiftInformationViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails when the row layout has no TextView with the given id, so all three
        // views must be present in the layout.
        target.textViewTitle = Utils.findRequiredViewAsType(view, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.textViewSubtitle = Utils.findRequiredViewAsType(view, R.id.text_view_subtitle, "field 'textViewSubtitle'", TextView.class);
        target.textViewAttributes = Utils.findRequiredViewAsType(view, R.id.text_view_attributes, "field 'textViewAttributes'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            // Calling unbind a second time throws rather than doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.textViewTitle = null;
        target.textViewSubtitle = null;
        target.textViewAttributes = null;

        // The target is cleared last, so unbind works only once.
        this.target = null;
    }
}
