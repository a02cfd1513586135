/*
 * Pairs pull-down refresh with the paging of a PagingListView child and reports both to one
 * onRefrshListener. After inflation it finds the list and forwards the list's page requests as
 * onPullupRefresh. A pull-down first resets paging and then calls onPullDownRefresh. The owner
 * calls onRefreshComplete after either kind of load, which stops the spinner and lets the list
 * count its new rows. The empty view is kept as a non-selectable list header, so the pull gesture
 * still works on an empty list.
 */
package com.ralnozo.fans.view.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新 + 上拉加载更多，里面放一个 PagingListView；空视图作为列表头部显示，列表仍能下拉
 */
public class SwipeRefreshLoadMore extends SwipeRefreshLayout {
    private PagingListView listView;
    private View emptyView;
    private View headerView;
    private boolean isEmptyViewAdded = false;
    private boolean needPullUpRefresh = true;
    private onRefrshListener refreshListener;

    public SwipeRefreshLoadMore(Context context) {
        super(context);
    }

    public SwipeRefreshLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // If several children are PagingListView instances, the last one is used.
            if (getChildAt(i) instanceof PagingListView) listView = (PagingListView) getChildAt(i);
        }
        listView.setOnLoadMoreListener(() -> {
            if (refreshListener != null) refreshListener.onPullupRefresh();
        });
    }

    public ListAdapter getAdapter() {
        return listView.getAdapter();
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setRefreshListener(onRefrshListener listener) {
        this.refreshListener = listener;
        // Replaces any earlier refresh callback on the layout. reset runs first, so the load after
        // a pull-down starts with hasMore true and no page pending.
        setOnRefreshListener(() -> {
            listView.reset();
            if (refreshListener != null) refreshListener.onPullDownRefresh();
        });
    }

    public int getPageSize() {
        return listView.getPageSize();
    }

    public void setPageSize(int pageSize) {
        listView.setPageSize(pageSize);
    }

    public boolean getNeedPullDownRefresh() {
        // Pull-down refresh is turned on and off through the layout's enabled state.
        return isEnabled();
    }

    public void setNeedPullDownRefresh(boolean need) {
        setEnabled(need);
    }

    public boolean getNeedPullUpRefresh() {
        return needPullUpRefresh;
    }

    public void setNeedPullUpRefresh(boolean need) {
        needPullUpRefresh = need;
        listView.setCanLoadMore(need);
    }

    public void setIfNeedShowLoadingView(boolean show) {
        listView.setNeedLoadingViewShow(show);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        // The old view is removed while the field still points at it, so it does not stay behind
        // in the list.
        removeEmptyView();
        this.emptyView = emptyView;
    }

    public void addEmptyView() {
        if (emptyView == null || isEmptyViewAdded) return;
        listView.addHeaderView(emptyView, null, false);
        isEmptyViewAdded = true;
    }

    public void removeEmptyView() {
        if (emptyView == null || !isEmptyViewAdded) return;
        listView.removeHeaderView(emptyView);
        isEmptyViewAdded = false;
    }

    public void addHeaderView(View view) {
        // Only one header is tracked; adding a different one records the new header and leaves the
        // earlier one in the list.
        if (headerView == view) return;
        headerView = view;
        listView.addHeaderView(view);
    }

    public boolean isAddHeaderView() {
        return headerView != null;
    }

    public void removeHeadView(View view) {
        listView.removeHeaderView(view);
        if (headerView == view) headerView = null;
    }

    /**
     * Adds a header without recording it, so isAddHeaderView does not see it.
     */
    public void addHeadView(View view) {
        listView.addHeaderView(view);
    }

    public void setSelection(int position) {
        listView.setSelection(position);
    }

    /**
     * 重新从第一页开始
     */
    public void reset() {
        listView.reset();
    }

    public void onRefreshComplete() {
        setRefreshing(false);
        // onloadMoreComplete also counts rows after a pull-down; reset left isLoading false, so
        // the whole list counts as the first page.
        listView.onloadMoreComplete();
    }

    public interface onRefrshListener {
        void onPullDownRefresh();

        void onPullupRefresh();
    }
}
