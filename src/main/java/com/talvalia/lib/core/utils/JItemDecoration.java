/*
 * Spaces RecyclerView items by filling outRect in getItemOffsets. It reads the span count and
 * orientation from the layout manager to tell whether an item sits in the first or last row or
 * column. Outer edges get left, top, right and bottom. Gaps that are still zero get lastRowBottom
 * underneath and endSpacing on the trailing side.
 */
package com.talvalia.lib.core.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class JItemDecoration extends RecyclerView.ItemDecoration {

    public final int bottom;
    public final int left;

    public final int right;
    public final int top;

    public final int endSpacing;
    public final int lastRowBottom;

    /**
     * 构造函数
     */
    public JItemDecoration(int left, int top, int right, int bottom, int lastRowBottom, int endSpacing) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.lastRowBottom = lastRowBottom;
        this.endSpacing = endSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base ItemDecoration sets outRect to all zeros, and the zero checks below depend on
        // that starting state.
        super.getItemOffsets(outRect, view, parent, state);
        // Holds the index of the last item, not the count: 7 items give 6, and a missing adapter
        // or empty list gives -1.
        int totalItemCount = parent.getAdapter() != null && parent.getAdapter().getItemCount() > 0 ? parent.getAdapter().getItemCount() - 1 : -1;
        // These defaults mean a layout manager that is neither grid nor linear is treated as one
        // vertical column.
        int spanCount = 1;
        int orientation = RecyclerView.VERTICAL;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or its span
        // count would never be read.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }

        int position = parent.getChildAdapterPosition(view);
        // Number of items in the final row: 7 items over 3 spans gives 7 % 3 = 1, while 6 items
        // gives 0, which the next line turns into a full row of 3.
        int lastRow = (totalItemCount + 1) % spanCount;
        lastRow = lastRow == 0 ? spanCount : lastRow;

        if (orientation == RecyclerView.VERTICAL) {
            // In a vertical grid, position modulo spanCount is the item's column, so column 0
            // touches the left edge and column spanCount - 1 touches the right.
            int column = position % spanCount;
            if (column == 0) {
                outRect.left = left;
            }
            if (column == spanCount - 1) {
                outRect.right = right;
            }
            if (position < spanCount) {
                outRect.top = top;
            }
            // Only positions after totalItemCount - lastRow are in the final row: with 7 items
            // over 3 spans that is 6 - 1 = 5, so only position 6 qualifies; with 6 items it is 5 -
            // 3 = 2, so positions 3, 4 and 5 do.
            if (totalItemCount - lastRow < position) {
                outRect.bottom = bottom;
            }
            // Items not in the last row get lastRowBottom below them, but the final item is
            // excluded, so it keeps 0 when bottom is 0.
            if (outRect.bottom == 0 && position != totalItemCount) {
                outRect.bottom = lastRowBottom;
            }
            //被指定列间距的右侧间距
            if (outRect.right == 0) {
                outRect.right = endSpacing;
            }
        } else {
            // Horizontally the roles swap: the first spanCount positions form the left column, the
            // final group forms the right column, and position modulo spanCount gives the row.
            if (position < spanCount) {
                outRect.left = left;
            }
            if (totalItemCount - lastRow < position) {
                outRect.right = right;
            }
            int column = position % spanCount;
            if (column == 0) {
                outRect.top = top;
            }
            if (column == spanCount - 1) {
                outRect.bottom = bottom;
            }
            // Unlike the vertical branch, this one gives lastRowBottom to the final item as well.
            if (outRect.bottom == 0) {
                outRect.bottom = lastRowBottom;
            }
            if (outRect.right == 0) {
                outRect.right = endSpacing;
            }
        }
    }
}
