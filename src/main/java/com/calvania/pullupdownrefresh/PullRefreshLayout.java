/*
 * A pull-to-refresh frame that also pages. When the content is, or directly holds, a RecyclerView,
 * a ListLoadMoreAction is attached to it. Scrolling to the end then reaches the listener as
 * onPullupRefresh, and a pull reaches it as onPullDownRefresh. The onRefreshComplete variants
 * close the header and pass the page result to the load-more state. A linked AppBarLayout blocks
 * pulling until it is fully expanded.
 */
package com.calvania.pullupdownrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvania.pullupdownrefresh.header.JokerPullRefreshHeader;
import com.calvania.pullupdownrefresh.ptr.PtrFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 下拉刷新 + 滑到底部加载更多。内容是列表（或包着列表的布局）时，列表滑到底部回调 onPullupRefresh。
 */
public class PullRefreshLayout extends PtrFrameLayout {
    private final JokerPullRefreshHeader header;
    private final ListLoadMoreAction loadMoreAction = new ListLoadMoreAction();
    private onRefrshListener refreshListener;
    private RecyclerView listView;
    /**
     * Last offset reported by the app bar; 0 means fully expanded, and 0 is also the value when no
     * bar is set.
     */
    private int barOffset = 0;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new JokerPullRefreshHeader(context);
        setHeaderView(header);
    }

    @Override
    public void tryToGetChild() {
        // Runs the parent first so mContent is current before the list is looked up.
        super.tryToGetChild();
        RecyclerView list = null;
        if (mContent instanceof RecyclerView) {
            list = (RecyclerView) mContent;
        } else if (mContent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mContent;
            // Searches only direct children and takes the first RecyclerView found; deeper lists
            // are not found.
            for (int i = 0; i < group.getChildCount() && list == null; i++) {
                View child = group.getChildAt(i);
                if (child instanceof RecyclerView) list = (RecyclerView) child;
            }
        }
        // Attaches only for a new list instance, so repeated calls with the same list do not add a
        // second scroll listener.
        if (list != null && list != listView) {
            listView = list;
            loadMoreAction.attachToListFor(list, isReloadData -> {
                if (refreshListener != null) refreshListener.onPullupRefresh(isReloadData);
            });
        }
    }

    public void setRefreshListener(onRefrshListener listener) {
        this.refreshListener = listener;
    }

    public void setPageSize(int pageSize) {
        loadMoreAction.setPageSize(pageSize);
    }

    public boolean getCanLoadMore() {
        return loadMoreAction.getCanLoadMore();
    }

    public void setCanLoadMore(boolean canLoadMore) {
        loadMoreAction.setCanLoadMore(canLoadMore);
    }

    /**
     * 只有导航栏完全展开时才能下拉
     */
    public void setBarLayout(AppBarLayout barLayout) {
        // The cast picks which listener interface the lambda implements, since the method accepts
        // more than one.
        barLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> barOffset = offset);
    }

    @Override
    protected boolean canChildScrollUp() {
        // Any of these blocks the pull: a collapsed bar, a list not at its top, or content that
        // can still scroll up.
        return barOffset != 0 || (listView != null && listView.canScrollVertically(-1)) || super.canChildScrollUp();
    }

    @Override
    protected void onRefreshBegin() {
        if (refreshListener != null) refreshListener.onPullDownRefresh();
    }

    /**
     * 不显示下拉动画，直接刷新
     */
    public void ApplyRefresh() {
        if (refreshListener != null) refreshListener.onPullDownRefresh();
    }

    public void onRefreshComplete() {
        header.onRefreshComplete(this);
        // The count-free completion ends a running load without changing whether more pages exist.
        loadMoreAction.onloadMoreComplete();
    }

    /**
     * @param count 这一页的条数，少于 pageSize 表示没有更多，-1 表示加载失败
     */
    public void onRefreshComplete(int count) {
        header.onRefreshComplete(this);
        loadMoreAction.onloadMoreComplete(count);
    }

    /**
     * @param hasData 为 false 时（第一页就没有数据）不显示底部
     */
    public void onRefreshComplete(int count, boolean hasData) {
        // The page result is applied first, then the footer is hidden if the first page was empty.
        onRefreshComplete(count);
        loadMoreAction.setFooterVisible(hasData);
    }

    public void onLoadMoreErrorHappen() {
        header.onRefreshComplete(this);
        loadMoreAction.onLoadMoreError();
    }

    public interface onRefrshListener {
        void onPullDownRefresh();

        /**
         * @param actionFromClick 点击加载失败的底部重试时为 true
         */
        void onPullupRefresh(boolean actionFromClick);
    }
}
