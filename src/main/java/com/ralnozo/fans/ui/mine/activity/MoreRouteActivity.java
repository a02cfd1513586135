/*
 * Shows a paged, pull-to-refresh list of items for the user id passed in the launching intent, and
 * opens a details screen when a row is tapped. initView wires the adapter and the refresh
 * listeners, and initData requests page 1. A pull down reloads page 1, while a pull up requests
 * the page number kept by pullViewUtils. Every parsed response goes into the shared beans list
 * that backs the adapter, clearing it first on a pull down, and then advances that page counter.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.RouteItemAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

public class MoreRouteActivity extends BaseActivity {

    private ListView mListView;
    private MyPullToRefreshLoadListView mPullRefreshListView;
    private PullViewUtils pullViewUtils;
    private String uid;
    private RouteItemAdapter adapter;
    private List<ActiveDetailsBean> beans;
    /**
     * Intent extra key under which callers pass the user id read into uid.
     */
    public static final String USERID = "userid";

    @Override
    protected void beforeInitView() {
        pullViewUtils = new PullViewUtils();
        uid = getIntent().getStringExtra(USERID);
        mPullRefreshListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        // initView attaches the adapter to this inner list, so it must be set before initView
        // runs.
        mListView = mPullRefreshListView.getRefreshableView();
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_more_route;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        beans = new ArrayList<>();
        adapter = new RouteItemAdapter(this, beans);
        mListView.setAdapter(adapter);
        pullViewUtils.initLoadListViewListener(mPullRefreshListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(pullViewUtils.getPage());
            }
        });

        pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                mPullRefreshListView.onNoMoreData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(adapter==null){
                    return;
                }
                // The tapped position is shifted down by one before indexing the adapter, so row
                // position 1 maps to the first bean.
                ActiveDetailsBean item= (ActiveDetailsBean) adapter.getItem(position-1);
                if(item==null){
                    return;
                }
                RouteActiveDetailsActivity.open(MoreRouteActivity.this,1,item.getId(),false,-1);
            }
        });
    }

    @Override
    protected void initData() {
        getData(1);
    }

    private void getData(int page) {
        // Without a uid no request is sent and only a toast is shown, so the list and page counter
        // stay as they were.
        if (TextUtils.isEmpty(uid)) {
            showToast("uid为空");
            return;
        }
        ApiUtil.getInstance().userActivity(this, uid,page , new JsonCallBack<ActiveDetailsBean>(this, ActiveDetailsBean.class,mPullRefreshListView,WindowUtil.showLoadingDialog(this,null)) {

            @Override
            protected void onParseResponse(String t, ActiveDetailsBean bean, List<ActiveDetailsBean> listItems) {
                // A null list leaves beans and the page counter untouched.
                if (listItems == null) return;
                // An empty page flags that no more data exists but still falls through, so an
                // empty pull down clears the list.
                if (listItems.size() == 0) {
                    pullViewUtils.setisNoMore(true);
                }
                // On a pull down the old rows are dropped and the page is reset to 1 before pagePP
                // advances it for the next pull up.
                if (pullViewUtils.isPullDown()) {
                    beans.clear();
                    pullViewUtils.setPage(1);
                }
                beans.addAll(listItems);
                adapter.notifyDataSetChanged();
                pullViewUtils.pagePP();
            }

            // Failures add nothing here; the callback was also handed the refresh view and the
            // loading dialog.
            @Override
            protected void onParseFailure(String msg) {
            }
        });
    }
}
