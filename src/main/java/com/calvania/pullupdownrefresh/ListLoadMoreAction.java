/*
 * Adds load-more paging to a RecyclerView. attachToListFor() creates the footer view, listens for
 * scrolls and starts a load when the user scrolls down to the end. The owner reports the result
 * through onloadMoreComplete or onLoadMoreError, which updates the flags. showState() then maps
 * them onto the footer. The footer joins the adapter as its last row only once the adapter has
 * real items. Tapping the footer reloads even after the end is reached.
 */
package com.calvania.pullupdownrefresh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvania.pullupdownrefresh.more.ILoadMoreViewFactory;
import com.calvania.pullupdownrefresh.more.OnLoadMoreListener;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;

/**
 * 列表滑到底部时加载下一页；底部视图显示 加载中 / 加载失败点击重试 / 没有更多。
 * 一页少于 pageSize 条即认为没有更多。
 */
public class ListLoadMoreAction {
    /**
     * Master switch: when false no load starts and the footer is hidden.
     */
    private boolean canLoadMore = true;
    private int pageSize = 10;
    /**
     * True from the start of a load until a completion or error call, which blocks overlapping
     * loads.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    private boolean failed = false;
    /**
     * Caller-controlled visibility, ANDed with canLoadMore in showState.
     */
    private boolean footerVisible = true;
    private RecyclerView listView;
    private OnLoadMoreListener listener;
    private ILoadMoreViewFactory.ILoadMoreView loadMoreView;
    /**
     * Captured by the FootViewAdder passed to init, then added to the adapter by attachFooter.
     */
    private View footerView;

    public boolean getCanLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        showState();
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void attachToListFor(RecyclerView list, OnLoadMoreListener listener) {
        this.listView = list;
        this.listener = listener;
        loadMoreView = new DefaultLoadMoreViewFooter().getLoadMoreView();
        // The adder gives the footer full-width RecyclerView layout params. The click listener
        // retries through loadMore(true).
        loadMoreView.init(new ILoadMoreViewFactory.FootViewAdder() {
            @Override
            public View addFootView(View footView) {
                footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footerView = footView;
                return footView;
            }

            @Override
            public View addFootView(int footViewResId) {
                // Inflated with no parent, so the layout params come from the overload above.
                return addFootView(LayoutInflater.from(list.getContext()).inflate(footViewResId, null));
            }
        }, v -> loadMore(true));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager m = recyclerView.getLayoutManager();
                // The last laid-out child, used to tell whether the final adapter position is on
                // screen.
                View last = m == null ? null : m.getChildAt(m.getChildCount() - 1);
                // the last row (the footer) in sight: the scroll range is an estimate that can miss the end when rows differ in height
                if (dy > 0 && (!recyclerView.canScrollVertically(1) || last != null && m.getPosition(last) == m.getItemCount() - 1)) loadMore(false);
            }
        });
        // Draws the initial footer state and adds the footer if the list already has data.
        showState();
    }

    private void loadMore(boolean isReloadData) {
        // A footer click (isReloadData true) may load after the end was reached; both paths still
        // need the switch on, no load in progress and a listener.
        if (!canLoadMore || isLoading || listener == null || !(hasMore || isReloadData)) return;
        isLoading = true;
        failed = false;
        loadMoreView.showLoading();
        listener.loadMore(isReloadData);
    }

    /**
     * @param count 这一页的条数，小于 0 表示加载失败
     */
    public void onloadMoreComplete(int count) {
        if (count < 0) {
            onLoadMoreError();
            return;
        }
        isLoading = false;
        failed = false;
        // With pageSize 10, counts 10 or 12 keep paging, while 7 or 0 mark the end.
        hasMore = count >= pageSize;
        showState();
    }

    /**
     * Completion without a count clears loading and failure but leaves hasMore as it was.
     */
    void onloadMoreComplete() {
        isLoading = false;
        failed = false;
        showState();
    }

    void onLoadMoreError() {
        isLoading = false;
        failed = true;
        showState();
    }

    void setFooterVisible(boolean visible) {
        footerVisible = visible;
        showState();
    }

    private void showState() {
        // Does nothing before attachToListFor has created the footer view.
        if (loadMoreView == null) return;
        attachFooter();
        loadMoreView.setFooterVisibility(canLoadMore && footerVisible);
        // Failure shows before no-more, which shows before normal; while a load is running and
        // nothing failed, the footer keeps its loading view.
        if (failed) {
            loadMoreView.showFailure();
        } else if (!hasMore) {
            loadMoreView.showNomore();
        } else if (!isLoading) {
            loadMoreView.showNormal();
        }
    }

    /**
     * 底部视图作为 NewBaseRecycleAdapter 的 footer 加在最后一行；列表有数据后才加，空列表不多出一行
     */
    private void attachFooter() {
        final RecyclerView.Adapter<?> adapter = listView.getAdapter();
        // Adds the footer at most once, and only to a NewBaseRecycleAdapter that already has real
        // items.
        if (!(adapter instanceof NewBaseRecycleAdapter) || ((NewBaseRecycleAdapter<?>) adapter).getFooterCount() > 0
                || ((NewBaseRecycleAdapter<?>) adapter).getRealItemCount() == 0)
            return;
        if (listView instanceof LoadMoreRecyclerView && ((LoadMoreRecyclerView) listView).isStaggeredGridLayoutManager()) {
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In a staggered grid the footer spans every column instead of taking one cell.
            lp.setFullSpan(true);
            footerView.setLayoutParams(lp);
        }
        RecyclerView.LayoutManager manager = listView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Replaces any earlier lookup: the last adapter row, the footer, spans all
                    // columns and every other row takes one; e.g. 3 columns and 8 rows give
                    // position 7 a span of 3.
                    return position == adapter.getItemCount() - 1 ? grid.getSpanCount() : 1;
                }
            });
        }
        ((NewBaseRecycleAdapter<?>) adapter).addFooterView(footerView);
        // The footer is now the last row, so the insert is announced at the final index.
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
    }
}
