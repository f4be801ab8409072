/*
 * Gives each item in a two-column grid offsets so that the gap between the columns and the gaps at
 * the outer edges all equal spacing. Items in the first row also get top spacing, and every item
 * gets bottom spacing.
 */
package com.landavik.driver.presentation.ui.customuicomponent;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Produces spacing between view holders in a grid layout.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;
  private final boolean includeEdge;
  private final int spanCount;

  public GridSpacingItemDecoration(int spacing) {
    // The column count and edge mode are fixed here; only the spacing comes from the caller.
    this.spanCount = 2;
    this.spacing = spacing;
    this.includeEdge = true;
  }

  @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;

    if (includeEdge) {
      // Spacing is split across the columns: with spacing 30, column 0 gets left 30 and right 15,
      // and column 1 gets left 15 and right 30, so the middle gap is 30, the same as each edge.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;

      // Only positions 0 and 1 are in the first row.
      if (position < spanCount) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;
    } else {
      outRect.left = column * spacing / spanCount;
      outRect.right = spacing - (column + 1) * spacing / spanCount;
      if (position >= spanCount) {
        outRect.top = spacing;
      }
    }
  }
}
