/*
 * Shows five child rows built from the adapter around currentItem and rebuilds them whenever the
 * selection or the adapter's data changes. Vertical drags become whole-item steps, measured by the
 * first row's height. Each step goes through setCurrentItem, which clamps the index and then
 * notifies the changing listeners. Two gray lines drawn around the middle row mark the selection.
 */
package com.ralnozo.fans.weight.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnozo.fans.weight.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：显示当前项和上下各两项，上下拖动每过一项的高度就换一项，中间一项为选中
 */
public class WheelView extends LinearLayout {
    /**
     * An odd count, so VISIBLE_ITEMS / 2 (2) rows sit above and below the center row.
     */
    private static final int VISIBLE_ITEMS = 5;
    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private float lastY;
    /**
     * Drag distance not yet turned into item steps; it carries sub-item movement across MOVE
     * events.
     */
    private float dragged;

    /**
     * Lets the adapter's notifyDataChangedEvent refresh the visible rows.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // LinearLayout skips onDraw by default; this turns it on so the selection lines are drawn.
        setWillNotDraw(false);
        linePaint.setColor(Color.LTGRAY);
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        // Unregistering from the old adapter stops its data changes from rebuilding this wheel.
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
        viewAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataObserver);
        // The reset happens without notifying the changing listeners.
        currentItem = 0;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) return;
        // With 12 items, 15 becomes 11 and -3 becomes 0.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        // An unchanged index means no rebuild and no callback.
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        // Rows are rebuilt before the callbacks run; the list is copied so a listener can add
        // listeners while being notified.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) listener.onChanged(this, old, currentItem);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void rebuildItems() {
        removeAllViews();
        if (viewAdapter == null) return;
        int count = viewAdapter.getItemsCount();
        // Example: currentItem 0 with 12 items walks positions -2 to 2; positions -2 and -1 render
        // item 0 but stay invisible. With 0 items, all five rows are invisible.
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            View item = viewAdapter.getItem(Math.max(0, Math.min(i, count - 1)), null, this);
            // 超出范围的位置占位但不显示，保证当前项总在中间
            item.setVisibility(i >= 0 && i < count ? VISIBLE : INVISIBLE);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int itemHeight() {
        // Falls back to 1 before layout or when there are no rows, so the drag division never
        // divides by zero.
        return getChildCount() > 0 ? Math.max(1, getChildAt(0).getHeight()) : 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero. Dragging down 100 px with 40 px rows gives 2
                // steps and leaves 20 px over, and the selection moves two items earlier.
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    setCurrentItem(currentItem - steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Needs at least three rows so the center child exists.
        if (getChildCount() <= VISIBLE_ITEMS / 2) return;
        View center = getChildAt(VISIBLE_ITEMS / 2);
        canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
        canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
    }
}
