/*
 * Sets item offsets so grid and staggered-grid columns get even spacing between them, and
 * optionally on the outer edges too. An item's span index and the span count decide how the
 * horizontal spacing is split between its left and right sides. Vertical spacing is placed by
 * adapter position.
 */
package com.fans.lib_common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格/瀑布流条目间距：列间距 horizontalSpacing，行间距 verticalSpacing；includeEdge 时四周也留间距
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // These defaults treat the item as a single column. They apply to other layout managers
        // and to items that span the whole row.
        int spanCount = 1, column = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int count = ((GridLayoutManager) manager).getSpanCount();
            // An item whose span size is not smaller than the span count fills the row, so it
            // keeps the single-column defaults.
            if (lp.getSpanSize() < count) {
                spanCount = count;
                column = lp.getSpanIndex();
            }
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (!lp.isFullSpan()) {
                spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
                column = lp.getSpanIndex();
            }
        }
        if (includeEdge) {
            // With edges, each column gets spacing*(spanCount+1)/spanCount in total. For spacing
            // 30 and 3 spans, the left/right pairs are 30/10, 20/20 and 10/30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first spanCount adapter positions get a top offset. An item with no adapter
            // position (-1) gets none.
            if (position >= 0 && position < spanCount) outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, the outer sides get zero and each gap adds up to the spacing. For 30
            // and 3 spans, the left/right pairs are 0/20, 10/10 and 20/0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Rows are separated only by the top offsets of items from position spanCount onward,
            // so the first row and the bottom edge get no vertical spacing.
            if (position >= spanCount) outRect.top = verticalSpacing;
        }
    }
}
