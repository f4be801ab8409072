/*
 * Sets and clears MoreViewHolder's title field: the constructor looks up the TextView in the row
 * view, and unbind clears it again.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public final class MoreViewHolder_ViewBinding implements Unbinder {
    private MoreViewHolder target;

    public MoreViewHolder_ViewBinding(MoreViewHolder target, View view) {
        this.target = target;

        // Fails when the view contains no TextView with this id, so a layout that lacks it is
        // caught when the holder is built.
        target.textViewTitle = Utils.findRequiredViewAsType(view, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        MoreViewHolder target = this.target;
        if (target == null) {
            // A second unbind call throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.textViewTitle = null;

        // The target is cleared so that unbind can run only once.
        this.target = null;
    }
}
