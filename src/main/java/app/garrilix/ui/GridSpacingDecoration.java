/*
 * Supplies per-item offsets for a grid. An item's column is its layout position modulo spanCount,
 * and the left and right insets are split so that every column gets an equal share of the spacing.
 * With spanCount 2, spacing 50 and no edge, column 0 gets left 0 and right 25, column 1 gets left
 * 25 and right 0, and rows after the first get top 50.
 */
package app.garrilix.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemDecoration;
import recycler.ViewHolder;

/**
 * Adds uniform spacing around grid items in a RecyclerView.
 */
public final class GridSpacingDecoration extends ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        int position = holder != null ? holder.getLayoutPosition() : -1;
        int column = position % spanCount;

        if (includeEdge) {
            // With edges, spanCount 2 and spacing 50 give column 0 left 50 and right 25, and
            // column 1 left 25 and right 50. Only the first row gets a top of 50, and every row
            // gets a bottom of 50.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
