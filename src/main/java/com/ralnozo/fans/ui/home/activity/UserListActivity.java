/*
 * Base for screens that show users in a pull-to-refresh list. It registers with EventBus, binds
 * the title bar and list, and creates the adapter and pull listeners. Subclasses load pages
 * through onPullDownToRefresh_mine and onPullUpToRefresh_mine and hand the results to addData. Row
 * clicks open the clicked user's page tagged with mUmFrom. Follow-change events either reload from
 * the start, when their list position is -1, or update the matching row. Registration happens in
 * beforeInitView and is undone in onDestroy.
 */
package com.ralnozo.fans.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.UserListAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * 通用用户列表
 */
public abstract class UserListActivity extends BaseActivity {

    protected TitleBar mTitleBar;
    protected MyPullToRefreshLoadListView pullToRefreshLoadListView;
    protected PullViewUtils pullViewUtils;
    private ListView listView;
    protected UserListAdapter adapter;

    /**
     * Source tag passed with every user page opened from a row; it stays empty unless a subclass
     * sets it.
     */
    protected String mUmFrom = "";

    @Override
    protected void beforeInitView() {
        // Registered first, so events arrive from the start of setup until onDestroy unregisters.
        EventBus.getDefault().register(this);
        pullViewUtils = new PullViewUtils();
        mTitleBar = findViewByIdNoCast(R.id.titleBar);
        pullToRefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        listView = pullToRefreshLoadListView.getRefreshableView();
        pullToRefreshLoadListView.onRefreshComplete();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter exists only from initView onwards, which is why addData checks it for null.
        adapter = new UserListAdapter(this);
        listView.setAdapter(adapter);
        listener();
    }

    private void listener() {
        // Both pull directions are forwarded to the subclass hooks, so each subclass chooses the
        // page to request.
        pullViewUtils.initLoadListViewListener(pullToRefreshLoadListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onPullDownToRefresh_mine(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                onPullUpToRefresh_mine(refreshView);
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The list position is lowered by one before indexing the adapter, and that lowered
            // value is also passed on to the user page. A null item or missing user info ignores
            // the click.
            position -= 1;
            InfoBean data = adapter.getItem(position);
            if (data == null)
                return;

            UserInfoBean userInfo = data.getUserInfo();
            if (userInfo == null)
                return;

            OpenUtils.OpenUserPagerActivity(this, userInfo.getUserId(), position, mUmFrom);
        });
    }

    protected abstract void onPullDownToRefresh_mine(PullToRefreshBase<ListView> refreshView);

    protected abstract void onPullUpToRefresh_mine(PullToRefreshBase<ListView> refreshView);

    @Override
    protected int getContentViewID() {
        return R.layout.activity_user_list;
    }

    @Override
    protected void onViewClick(View v) {
    }
    /**
     * 用于处理加粉事件
     */
    public void onEventMainThread(FavoriteChageBean address_bean) {
        // Per EventBus naming, onEventMainThread is delivered on the main thread, so the adapter
        // can be changed here.
        if (address_bean == null)
            return;
        DebugUtils.Log_V("getList_position==>" + address_bean.getList_position());
        // A position of -1 reloads the whole list through the subclass pull-down hook with a null
        // view; any other position patches one row through adapter.update.
        if (address_bean.getList_position() == -1) {
            onPullDownToRefresh_mine(null);
        } else {
            adapter.update(address_bean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void OnNoMoreData() {
        pullToRefreshLoadListView.onNoMoreData();
    }

    protected void addData(List<InfoBean> list) {

        // A null list marks no more data and adds nothing. An empty list also marks no more data
        // but still reaches addAll, while a list of 20 appends 20 rows and leaves the flag alone.
        if (list == null) {
            pullViewUtils.setisNoMore(true);
            return;
        }
        if (list.size() == 0) {
            pullViewUtils.setisNoMore(true);
        }

        if (adapter != null) {
            adapter.addAll(list);
        }
    }
}
