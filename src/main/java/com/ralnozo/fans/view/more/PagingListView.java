/*
 * Requests the next page when the list is scrolled to its end. It decides whether more pages exist
 * from how many data rows the last request added. onScroll starts a load, sets isLoading and
 * records the row count; the owner fetches data and calls onloadMoreComplete. That method counts
 * the rows on the next frame, clears the flags and updates the LoadView footer through showState.
 * reset reopens paging before a reload from the first page.
 */
package com.ralnozo.fans.view.more;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralnozo.fans.view.LoadView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 分页 ListView：最后一条可见时加载下一页，底部 LoadView 显示加载中 / 没有更多。
 * 一页新增少于 pageSize 条就认为没有更多。
 */
public class PagingListView extends ListView implements AbsListView.OnScrollListener {
    private final LoadView loadView;
    private boolean needLoadingViewShow = true;
    private boolean canLoadMore = true;
    private boolean isLoading = false;
    /**
     * Stays true from onloadMoreComplete until the posted count runs, so a scroll in that window
     * cannot request another page.
     */
    private boolean counting = false;
    private boolean hasMore = true;
    private int pageSize = 10;
    /**
     * Holds the data row count at the start of the current load; the number of added rows is
     * measured against it.
     */
    private int loadStartCount = 0;
    /**
     * setAdapter overwrites this field, so setObversiveAdapter must be called after setAdapter for
     * its adapter to stay in use.
     */
    private ListAdapter obversiveAdapter;
    private Runnable onLoadMoreListener;

    public PagingListView(Context context) {
        this(context, null);
    }

    public PagingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadView = new LoadView(context);
        // The footer starts attached, which matches the initial true value of needLoadingViewShow.
        addFooterView(loadView, null, false);
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        obversiveAdapter = adapter;
    }

    /**
     * 用来计数的数据 adapter（不含头部和底部）
     */
    public void setObversiveAdapter(ListAdapter adapter) {
        obversiveAdapter = adapter;
    }

    public void setNeedLoadingViewShow(boolean show) {
        if (show == needLoadingViewShow) return;
        needLoadingViewShow = show;
        if (show) addFooterView(loadView, null, false);
        else removeFooterView(loadView);
    }

    void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        showState();
    }

    void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    int getPageSize() {
        return pageSize;
    }

    void setOnLoadMoreListener(Runnable listener) {
        this.onLoadMoreListener = listener;
    }

    void reset() {
        isLoading = false;
        hasMore = true;
        showState();
    }

    private int getDataCount() {
        return obversiveAdapter == null ? 0 : obversiveAdapter.getCount();
    }

    /**
     * 加载结束；数据在这之后才加入 adapter 也能算对，所以等下一帧再数
     */
    public void onloadMoreComplete() {
        counting = true;
        post(() -> {
            // When isLoading is false, as after reset on a pull-down, the whole count is treated
            // as the first page. Example: with pageSize 10, loadStartCount 20 and 27 rows now,
            // added is 7, so hasMore turns false and the footer shows that there is no more data.
            int added = isLoading ? getDataCount() - loadStartCount : getDataCount();
            isLoading = false;
            counting = false;
            hasMore = added >= pageSize;
            showState();
        });
    }

    /**
     * The loading state wins over the others. The no-more state shows only when paging is on and
     * the list has data; in every other case the footer shows its idle state.
     */
    private void showState() {
        if (isLoading) loadView.onLoading();
        else if (canLoadMore && !hasMore && getDataCount() > 0) loadView.onNoMoreData();
        else loadView.onRefreshComplete();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 下拉刷新进行中或本页还没数完时不翻页，否则翻页请求会抢在第一页之前
        boolean refreshing = getParent() instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) getParent()).isRefreshing();
        // totalItemCount includes header and footer rows, so this fires once the footer comes into
        // view; an empty data set never triggers a page request.
        if (canLoadMore && hasMore && !isLoading && !counting && !refreshing && onLoadMoreListener != null && getDataCount() > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            isLoading = true;
            loadStartCount = getDataCount();
            showState();
            onLoadMoreListener.run();
        }
    }
}
