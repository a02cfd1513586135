/*
 * Lists the users on the current user's blacklist in a pull-to-refresh list and reloads it on
 * pull-down or when a DoBlackListBean event arrives. The activity registers with EventBus in
 * beforeInitView and unregisters in onDestroy. The first request starts in beforeInitView with a
 * loading dialog, while the adapter is only created in initData, so the response handler relies on
 * initData having run first.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.BlackListAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.DoBlackListBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MyPullToRefreshListView;

import io.rong.eventbus.EventBus;

import java.util.List;

public class BlackListActivity extends BaseActivity {

    private LoadingDialog loadingDialog;
    private MyPullToRefreshListView RefreshLoadListView;
    private ListView listView;
    private BlackListAdapter adapter;

    @Override
    protected void beforeInitView() {

        // Registers before any event can arrive; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        RefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_list);
        listView = RefreshLoadListView.getRefreshableView();
        listView.setDividerHeight(1);
        // This one dialog instance is passed to every later request, including pull-to-refresh
        // reloads.
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RefreshLoadListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                Refresh();
            }
        });

    }

    @Override
    protected void initData() {

        adapter = new BlackListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onViewClick(View v) {
    }

    private void Refresh() {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {

        // The callback is handed the list view and the dialog, so it can end the refresh and close
        // the dialog.
        ApiUtil.getInstance().getUserBalckList(this,
                new JsonCallBack<UserInfoBean>(this, UserInfoBean.class, RefreshLoadListView, loadingDialog) {
                    @Override
                    protected void onParseResponse(String msg, UserInfoBean bean, List<UserInfoBean> json) {
                        // A null list leaves the rows already shown in place.
                        if (json == null)
                            return;
                        adapter.setList(json);
                    }

                    @Override
                    protected void onParseFailure(String msg) {
                    }
                });
    }

    /**
     * Receives DoBlackListBean events through this onEvent method and reloads the whole list from
     * the server.
     */
    public void onEvent(DoBlackListBean bean) {
        if (bean == null)
            return;

        Refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_black_list;
    }
}
