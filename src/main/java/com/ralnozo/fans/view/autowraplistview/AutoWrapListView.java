/*
 * Lays children in rows from left to right and starts a new row when the next child would overflow
 * the width inside the padding. It sizes itself to the widest row and the sum of the row heights.
 * onMeasure and onLayout repeat the same wrapping walk, so onLayout relies on the child sizes from
 * the last measure pass. GONE children take no space in either pass. Items come in through an
 * AutoWrapAdapter given to setAdapter.
 */
package com.ralnozo.fans.view.autowraplistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排，一行放不下就换行；条目由 AutoWrapAdapter 加进来
 */
public class AutoWrapListView extends ViewGroup {
    /**
     * Rows past this count are not measured and are laid out at zero size; at Integer.MAX_VALUE no
     * row limit applies.
     */
    private final int maxRows = Integer.MAX_VALUE;
    private AutoWrapAdapter<?> adapter;

    public AutoWrapListView(Context context) {
        super(context);
    }

    public AutoWrapListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxRows() {
        return maxRows;
    }

    public AutoWrapAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(AutoWrapAdapter<?> adapter) {
        this.adapter = adapter;
        // Hands this view to the adapter, which is the side that supplies the items.
        adapter.notifyCustomListView(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit to wrap against, so every measured child
        // stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, width = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test keeps a child wider than the row from leaving an empty row; such a
            // child sits alone at the start of a row. Example: with maxWidth 300 and children 120,
            // 120 and 100, the third gives 240 + 100 > 300, so it opens row two at x = 0 and row
            // one's height is added.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                if (++rows > maxRows) break;
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row is never closed inside the loop, so its height is added here.
        height += rowHeight;
        // resolveSize caps the content size by an AT_MOST spec and replaces it with the size of an
        // EXACTLY spec.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                rows++;
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            // Children on rows beyond the limit get an empty frame, so they take no visible space.
            if (rows > maxRows) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
