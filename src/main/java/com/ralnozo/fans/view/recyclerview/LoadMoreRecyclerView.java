/*
 * A RecyclerViewEmpty that carries one flag stating that its layout manager is a staggered grid.
 */
package com.ralnozo.fans.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 配合 PullRefreshLayout 加载更多的列表；瀑布流布局时加载更多的底部要占满一行
 */
public class LoadMoreRecyclerView extends RecyclerViewEmpty {
    /**
     * Only markIsStaggeredGridLayoutManager sets this flag and nothing here clears it, so once
     * marked it stays true.
     */
    private boolean isStaggeredGridLayoutManager = false;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void markIsStaggeredGridLayoutManager() {
        isStaggeredGridLayoutManager = true;
    }

    public boolean isStaggeredGridLayoutManager() {
        return isStaggeredGridLayoutManager;
    }
}
