/*
 * Shows an empty view supplied by the caller when the adapter has no data rows, and hides it
 * otherwise. A data observer on the current adapter rechecks after each full change, insert or
 * remove. setAdapter, setEmptyView and setEnableEmptyView also recheck directly. checkIfEmpty is
 * the one place that sets the empty view's visibility.
 */
package com.ralnozo.fans.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.base.NewBaseRecycleAdapter;

/**
 * 没有数据时显示空视图的 RecyclerView；空视图由调用方放在列表所在的布局里
 */
public class RecyclerViewEmpty extends RecyclerView {
    private View emptyView;
    private boolean enableEmptyView = true;

    /**
     * Range changes and moves do not alter the item count, so they have no override here.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewEmpty(Context context) {
        super(context);
    }

    public RecyclerViewEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmpty(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering from the old adapter stops its later changes from toggling this view's
        // empty view.
        if (old != null) old.unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void setEnableEmptyView(boolean enable) {
        this.enableEmptyView = enable;
        checkIfEmpty();
    }

    /**
     * 头部和加载更多的底部不算数据
     */
    private void checkIfEmpty() {
        if (emptyView == null) return;
        Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter instanceof NewBaseRecycleAdapter
                ? ((NewBaseRecycleAdapter<?>) adapter).getRealItemCount() : adapter.getItemCount();
        // With enableEmptyView false, the empty view stays GONE whatever the count.
        emptyView.setVisibility(enableEmptyView && count == 0 ? VISIBLE : GONE);
    }
}
