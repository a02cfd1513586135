/*
 * Contract for the state of a paged pull-to-refresh list: it attaches refresh and no-more-data
 * listeners to a PullToRefreshListView and tracks the page number, the pull direction and whether
 * more data remains.
 */
package com.ralnozo.fans.able;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnozo.fans.utils.PullViewUtils;

public interface PullView {
    void setOnNoMoreListener(PullViewUtils.OnNoMoreDataListener onNoMoreDataListener);

    void initPullListViewListener(PullToRefreshListView pullToRefreshListView, PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2);

    void setisNoMore(boolean isNoMore);

    void setPullDown(boolean paramBoolean);

    boolean isPullDown();

    boolean isNoMore();

    void setPage(int i);

    int getPage();

    void pagePP();

}
