/*
 * Shows the users who applied to one activity, in a paged pull-to-refresh list inherited from
 * UserListActivity. initData reads the activity id from the intent, loads the current page, and
 * registers the no-more-data listener and this class as the row view provider. Pull-down requests
 * page 1 and pull-up requests the page the pager helper tracks. Every response goes through the
 * callback in getData, which clears the rows on a pull-down, appends the new entries and advances
 * the page counter.
 */
package com.ralnozo.fans.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.UserListAdapter;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.UserListBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.PullViewUtils;

import java.util.List;

/**
 * 报名用户
 */
public class ApplyedListActivty extends UserListActivity implements UserListAdapter.OnAdapterProvider {

    private String activityId;
    public static final String ACTIVITY_ID = "activityId";

    @Override
    protected void initData() {
        mTitleBar.setTitle(getResources().getString(R.string.ApplyList));
        mUmFrom = "报名列表";
        activityId = getIntent().getStringExtra(ACTIVITY_ID);
        getData(activityId, pullViewUtils.getPageToString());
        pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                OnNoMoreData();
            }
        });
        adapter.setOnAdapterProvider(this);
    }


    /**
     * Without an activity id no request is sent; only a toast is shown.
     */
    private void getData(String activityId, String page) {
        if (TextUtils.isEmpty(activityId)) {
            showToast("activityId为空");

            return;
        }
        ApiUtil.getInstance().activityApply(this, activityId,
                page, new JsonCallBack<UserListBean>(this, UserListBean.class, pullToRefreshLoadListView) {

                    @Override
                    protected void onParseFailure(String errorInfo) {

                    }

                    @Override
                    protected void onParseResponse(String response, UserListBean obj, List<UserListBean> listData) {

                        // A null parsed body is taken as the end of the data, so further paging is
                        // stopped.
                        if (obj == null) {
                            pullViewUtils.setisNoMore(true);
                            return;
                        }
                        // On a pull-down the old rows are dropped and the counter is reset to 1
                        // before appending, so a refreshed first page replaces the list instead of
                        // duplicating it; pagePP then moves the counter on for the next pull-up.
                        if( pullViewUtils.isPullDown()){
                            adapter.getList().clear();
                            pullViewUtils.setPage(1);
                        }
                        addData(obj.getInfo());
                        pullViewUtils.pagePP();

                    }
                });
    }

    @Override
    protected void onPullDownToRefresh_mine(PullToRefreshBase<ListView> refreshView) {
        getData(activityId, "1");
    }

    @Override
    protected void onPullUpToRefresh_mine(PullToRefreshBase<ListView> refreshView) {
        getData(activityId, pullViewUtils.getPageToString());

    }

    @Override
    public boolean initView(InfoBean infoBean, int position, View convertView, ViewGroup parent) {
        // Rows are built by the static builder shared with SignedListActivty, with 2 passed as its
        // last argument.
        return SignedListActivty.initListItemView(this,infoBean,position,convertView,parent,2);
    }

    @Override
    public int getResource() {
        return R.layout.item_user_list_sign_apply;
    }
}
