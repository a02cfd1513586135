/*
 * Adds a LoadView as a non-selectable footer and listens to its own scrolling. When the last row
 * becomes visible, it either shows the no-more-data state or marks a load as in progress and calls
 * the listener's onLoading. The caller reports the end of each load with onRefreshComplete, and
 * toggles the no-more-data state with onNoMoreData, setIsNoMoreData and onPullAddMore.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 最后一条可见时通过 LoadView 底部加载下一页的 ListView
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {
    private final LoadView loadView;
    /**
     * 加载更多请求进行中，onRefreshComplete 清除
     */
    private boolean isRefresh = false;
    /**
     * Once true, reaching the bottom only shows the no-more-data footer and never calls the
     * listener.
     */
    private boolean isNoMoreData = false;
    private LoadView.onRefreshListener listener;

    public LoadListView(Context context) {
        this(context, null);
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadView = new LoadView(context);
        // Passing false makes the footer not selectable as a list item.
        addFooterView(loadView, null, false);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(LoadView.onRefreshListener listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        isRefresh = false;
        if (isNoMoreData) loadView.onNoMoreData();
        else loadView.onRefreshComplete();
    }

    public void onNoMoreData() {
        isNoMoreData = true;
        loadView.onNoMoreData();
    }

    /**
     * The footer is always reset to its completed state here, even when the flag is set to true.
     */
    public void setIsNoMoreData(boolean isNoMoreData) {
        this.isNoMoreData = isNoMoreData;
        loadView.onRefreshComplete();
    }

    /**
     * 重新下拉后又可以加载更多
     */
    public void onPullAddMore() {
        isNoMoreData = false;
        loadView.onRefreshComplete();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Rows that hold data; for example, 12 items with one header and one footer give 10.
        int dataCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        // Continues only when the list has data and the last item, the footer, is on screen: first
        // visible plus visible count reaching the total.
        if (dataCount <= 0 || firstVisibleItem + visibleItemCount < totalItemCount) return;
        if (isNoMoreData) {
            loadView.onNoMoreData();
        } else if (listener != null && !isRefresh) {
            isRefresh = true;
            loadView.onLoading();
            listener.onLoading();
        }
    }
}
