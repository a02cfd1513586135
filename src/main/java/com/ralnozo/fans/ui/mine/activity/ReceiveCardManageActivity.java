/*
 * Lists the cards the user has received, in pages, through a pull-to-refresh list. Pulling down
 * requests page 1, and its response clears the adapter. Pulling up requests pullViewUtils' current
 * page, and its response appends. Each non-null response calls pagePP. pullViewUtils holds the
 * paging state that both the request and the response read: page, pull direction and the no-more
 * flag. The activity registers with EventBus in beforeInitView and unregisters in onDestroy, and
 * each ReceiveCardRefreshEvent it receives asks pullViewUtils to refresh.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.CardMangeAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CardMangeBean;
import com.ralnozo.fans.bean.GetCardMangeBean;
import com.ralnozo.fans.event.ReceiveCardRefreshEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * 收到追星卡管理
 */
public class ReceiveCardManageActivity extends BaseActivity {

    private CardMangeAdapter adapter;
    private MyPullToRefreshLoadListView pullToRefreshLoadListView;
    private PullViewUtils pullViewUtils;
    private ListView mListView;

    @Override
    protected void beforeInitView() {
        // Registering here pairs with the unregister in onDestroy. Without that unregister, the
        // bus would keep the activity.
        EventBus.getDefault().register(this);
        pullViewUtils = new PullViewUtils();
        pullToRefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        mListView = pullToRefreshLoadListView.getRefreshableView();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_card_mange_receive;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new CardMangeAdapter(this);
        mListView.setAdapter(adapter);

        //刷新
        pullViewUtils.initLoadListViewListener(pullToRefreshLoadListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                getData(pullViewUtils.getPage());
            }
        });

        pullViewUtils.setOnNoMoreListener(new PullViewUtils.OnNoMoreDataListener() {
            @Override
            public void OnNoMore() {
                pullToRefreshLoadListView.onNoMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the refreshing state after a 200 ms delay through AutoRefresh, instead of calling
        // getData directly.
        AutoRefresh(200);
        //取消加载更多
        pullToRefreshLoadListView.removeFooterView();
    }

    private void AutoRefresh(long time) {
        if (pullToRefreshLoadListView != null) {
            pullToRefreshLoadListView.postDelayed(new Runnable() {//自动刷新
                @Override
                public void run() {
                    pullToRefreshLoadListView.setRefreshing(true);
                }
            }, time);
        }
    }

    /**
     * page is 1 for a pull-down and pullViewUtils.getPage() for a pull-up. The request sends it
     * with the logged-in user id.
     */
    private void getData(int page) {
        OkHttpHelper mOkhttp = OkHttpHelper.getInstance();
        mOkhttp.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        mOkhttp.add("page", String.valueOf(page));

        HttpUtils.post(ctx, "/MEMORIAL_CARD/askCardListForMy.json", mOkhttp, new JsonCallBack<GetCardMangeBean>(this, GetCardMangeBean.class, pullToRefreshLoadListView) {
            @Override
            protected void onParseResponse(String requestUrl, GetCardMangeBean bean, List<GetCardMangeBean> list) {
                // The footer and the empty view are set up again on every response, including one
                // with no bean.
                pullToRefreshLoadListView.showFooterView();
                EmptyView errorView = new EmptyView(ReceiveCardManageActivity.this);
                errorView.setEmpty(R.mipmap.k_lost, "快找你的小伙伴给你卡吧");
                pullToRefreshLoadListView.setEmptyView(errorView);

                // A null bean only sets the no-more flag. The list and the page stay as they were.
                if (bean == null) {
                    pullViewUtils.setisNoMore(true);
                    return;
                }
                adapter.setType(bean.getType());

                List<CardMangeBean> data = bean.getList();

                // A pull-down resets the page to 1 and clears the no-more flag and the adapter
                // before adding data. The pagePP call below then moves on from that reset page.
                if (pullViewUtils.isPullDown()) {//下拉刷新
                    pullViewUtils.setisNoMore(false);
                    pullViewUtils.setPage(1);
                    adapter.removeAll();
                }
                // An empty or missing page sets the no-more flag. An empty list adds nothing, but
                // pagePP still runs.
                if (data == null || data.size() == 0) {
                    pullViewUtils.setisNoMore(true);
                }
                if (data != null)
                    adapter.addAll(data);

                pullViewUtils.pagePP();
            }

            @Override
            protected void onParseFailure(String errorMsg) {
            }
        });
    }

    /**
     * EventBus calls this when a ReceiveCardRefreshEvent is posted. The null checks cover an event
     * with no payload and one that arrives before pullViewUtils exists.
     */
    public void onEvent(ReceiveCardRefreshEvent event) {//被别人赠送卡
        if (event == null)
            return;
        if (pullViewUtils != null)
            pullViewUtils.OnRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewClick(View v) {
    }
}
