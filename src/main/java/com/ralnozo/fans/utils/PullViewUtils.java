/*
 * Keeps paging state for pull-to-refresh lists and grids and wraps their refresh listeners. On
 * pull-down, each installed listener marks the load as a refresh and clears the no-more flag
 * before calling the caller's listener. On pull-up, it stops and notifies OnNoMoreDataListener if
 * no more data is flagged, or else forwards the load-more. The page counter is only stored and
 * changed through setPage and pagePP. Callers read isPullDown and getPage to decide what to
 * request, and they reset the page themselves.
 */
package com.ralnozo.fans.utils;

import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnozo.fans.able.PullView;
import com.ralnozo.fans.view.MyPullToRefreshGridView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

public class PullViewUtils implements PullView {

    /**
     * Last view reported by the custom list view's refresh callback. It stays null until that
     * callback has fired, and OnRefresh passes it on as is.
     */
    private PullToRefreshBase<ListView> mRefreshView;

    private MyPullToRefreshLoadListView pullToRefreshloadListView;

    private OnRefreshListener2<ListView> loadListview_listener;
    private boolean isPullDown = false;//是否是下拉刷新

    /**
     * Once true, pull-up loads are blocked until a pull-down or setisNoMore(false) clears it.
     */
    private boolean isPNoMore = false;
    /**
     * Starts at 1; nothing here resets it on pull-down.
     */
    private int page = 1;
    private OnNoMoreDataListener onNoMoreDataListener;

    @Override
    public boolean isNoMore() {
        return isPNoMore;
    }

    @Override
    public void setisNoMore(boolean mIsNoMoreData) {
        this.isPNoMore = mIsNoMoreData;
        // The listener is notified each time the flag is set to true, including repeated true
        // calls.
        if (mIsNoMoreData && onNoMoreDataListener != null)
            onNoMoreDataListener.OnNoMore();
    }

    @Override
    public boolean isPullDown() {
        return isPullDown;
    }

    @Override
    public void setPullDown(boolean mIsPullDown) {
        this.isPullDown = mIsPullDown;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Returns the page as text, e.g. 3 becomes "3".
     */
    public String getPageToString() {
        return "" + page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void pagePP() {
        page++;
    }

    /**
     * Performs a pull-down refresh for the custom list view: it resets the no-more flag both here
     * and on the view, then calls the stored listener. Does nothing until initLoadListViewListener
     * has stored a non-null view. Called directly, it can run before any pull and pass a null
     * refresh view.
     */
    public void OnRefresh() {
        if (pullToRefreshloadListView != null) {
            setPullDown(true);
            setisNoMore(false);
            pullToRefreshloadListView.setIsNoMoreData(false);
            loadListview_listener.onPullDownToRefresh(mRefreshView);
        }
    }

    /**
     * Fields are stored before the null check, so a later call with null stops OnRefresh from
     * acting on the previously stored view.
     */
    public void initLoadListViewListener(final MyPullToRefreshLoadListView pullToRefreshloadListView, final OnRefreshListener2<ListView> loadListview_listener) {
        this.pullToRefreshloadListView = pullToRefreshloadListView;
        this.loadListview_listener = loadListview_listener;
        if (pullToRefreshloadListView == null) {
            return;
        }

        pullToRefreshloadListView.setOnRefreshListener(new MyPullToRefreshLoadListView.CustomOnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
                mRefreshView = refreshView;
                OnRefresh();
            }
        });
        pullToRefreshloadListView.setOnRefreshListener_mine(new MyPullToRefreshLoadListView.CustomOnRefreshListener_mine() {
            @Override
            public void onRefresh() {
                // The custom load-more callback has no view to pass, so the caller's listener
                // receives null.
                setPullDown(false);
                if (isPNoMore) {
                    if (onNoMoreDataListener != null)
                        onNoMoreDataListener.OnNoMore();
                } else
                    loadListview_listener.onPullUpToRefresh(null);
            }
        });
    }

    public void initPullToRefreshGridView(final MyPullToRefreshGridView mPullRefreshGridView, final OnRefreshListener2<GridView> listener) {
        if (mPullRefreshGridView == null) {
            return;
        }
        mPullRefreshGridView.setOnRefreshListener(new OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                setPullDown(true);
                setisNoMore(false);
                listener.onPullDownToRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                setPullDown(false);
                if (isPNoMore) {
                    // The refreshing state is ended here because the caller's listener is not
                    // called in this branch.
                    mPullRefreshGridView.onRefreshComplete();
                    if (onNoMoreDataListener != null)
                        onNoMoreDataListener.OnNoMore();
                } else
                    listener.onPullUpToRefresh(refreshView);
            }
        });
    }

    @Override
    public void initPullListViewListener(final PullToRefreshListView pullToRefreshListView, final OnRefreshListener2<ListView> listener) {
        if (pullToRefreshListView == null) {
            return;
        }
        pullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                setPullDown(true);
                setisNoMore(false);
                listener.onPullDownToRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setPullDown(false);
                if (isPNoMore) {
                    pullToRefreshListView.onRefreshComplete();
                    if (onNoMoreDataListener != null)
                        onNoMoreDataListener.OnNoMore();
                } else
                    listener.onPullUpToRefresh(refreshView);
            }
        });
    }

    @Override
    public void setOnNoMoreListener(OnNoMoreDataListener onNoMoreDataListener) {
        this.onNoMoreDataListener = onNoMoreDataListener;
    }

    /**
     * Notified whenever no more data is flagged, and on each pull-up made while the flag is set.
     */
    public interface OnNoMoreDataListener {
        void OnNoMore();
    }
}
