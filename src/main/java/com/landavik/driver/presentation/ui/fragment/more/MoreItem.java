/*
 * Pairs a text resource id and an icon resource id for one item, and neither can change.
 */
package com.landavik.driver.presentation.ui.fragment.more;

public class MoreItem {
    public final int textResId;

    public final int iconResId;

    public MoreItem(int textResId, int iconResId) {
        this.textResId = textResId;
        this.iconResId = iconResId;
    }
}
