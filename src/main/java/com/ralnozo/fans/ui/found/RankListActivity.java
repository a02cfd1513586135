/*
 * Shows the ranking home page. One server call on startup returns a JSON array that is parsed into
 * RankListBean objects and given to a RankListAdapter on the paging list. The refresh list in the
 * layout stays, but its pull-down, pull-up and loading view are switched off, and a failed call
 * closes the screen.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.RankListBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.ui.found.adapter.RankListAdapter;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.List;

public class RankListActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    @BindView(R.id.pagingListView)
    PagingListView pagingListView;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected int getContentViewID() {
        // Reuses R.layout.activity_draft_box; the commit button in that layout is hidden in
        // initView.
        return R.layout.activity_draft_box;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setTitle("排行榜");
        UI.findViewById(this, R.id.tv_commit).setVisibility(View.GONE);
        listview.setIfNeedShowLoadingView(false);
        listview.setNeedPullDownRefresh(false);
        listview.setNeedPullUpRefresh(false);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        ApiHelper.post(ctx, new ApiParams(), "RANK/getRankHomePage.json", true, result -> {
            if (result.isSuccess()) {
                List<RankListBean> rankListBeans = JSON.parseArray(result.getResult(), RankListBean.class);
                // A null or empty array leaves the paging list without an adapter, so the screen
                // stays blank.
                if (rankListBeans != null && rankListBeans.size() > 0) {
                    pagingListView.setAdapter(new RankListAdapter(ctx, rankListBeans));
                }
            } else {
                // Any unsuccessful result closes the activity instead of showing an error state.
                finish();
            }
        });
    }

    @Override
    protected void onViewClick(View v) {

    }

}
