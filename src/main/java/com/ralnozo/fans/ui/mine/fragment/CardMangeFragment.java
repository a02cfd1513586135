/*
 * Loads the pages of a paged, pull-to-refresh list of memorial-card ask records, for one of two
 * tabs chosen by the position argument: 1 shows cards the user sent, any other value shows
 * requests made to the user. A pull-down loads page 1 and replaces the list, and a pull-up loads
 * the page held by pullViewUtils and appends it. The first load is triggered from OnSelector once
 * init has finished, and EventBus events refresh the matching tab later. init registers with
 * EventBus and onDestroy unregisters it.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.CardMangeAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.CardMangeBean;
import com.ralnozo.fans.bean.GetCardMangeBean;
import com.ralnozo.fans.event.CardMangeEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//纪念卡
public class CardMangeFragment extends BaseFragment {
    private static final String POSITION = "position";
    private MyPullToRefreshLoadListView pullToRefreshLoadListView;
    private ListView mListView;
    private List<CardMangeBean> beans;
    private CardMangeAdapter adapter;
    private int position = 0;//0 向我求卡的，1 我寄出的
    private PullViewUtils pullViewUtils;
    private TextView mJiKaNum;//寄卡数量
    private RelativeLayout mTopLayout;
    private String tempyTitle;//无数据时的提示

    @Override
    protected void init(View view) {
        pullViewUtils = new PullViewUtils();
        // Registered here and unregistered in onDestroy, so onEvent is delivered for the whole
        // lifetime of the fragment between those calls.
        EventBus.getDefault().register(this);
        Bundle of = getArguments();
        if (of != null) {
            position = of.getInt(POSITION);
        }
        mTopLayout = findViewByIdNoCast(R.id.layout_top);
        mTopLayout.setVisibility(View.GONE);
        // The empty-list hint is chosen once here and applied later, on each response, through an
        // EmptyView.
        if (position == 1) {
            //寄卡
            tempyTitle = "寄送出去的卡在这里管理";

        } else {
            //求卡
            tempyTitle = "还没有人向你求卡";

        }
        pullToRefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        mListView = pullToRefreshLoadListView.getRefreshableView();
        mJiKaNum = findViewByIdNoCast(R.id.tv_jiKa_num);

        beans = new ArrayList<>();
        adapter = new CardMangeAdapter(getContext(), beans);
        mListView.setAdapter(adapter);

        // Set last, after the adapter is attached, so OnSelector's wait only ends once the list is
        // ready to be refreshed.
        isInit = true;
    }

    @Override
    protected void initListener() {

        pullViewUtils.initLoadListViewListener(pullToRefreshLoadListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number comes from pullViewUtils, which is advanced after each
                // successful response and reset to 1 on a pull-down.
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


    /**
     * Set by the first parsed response; until then, every OnSelector call starts another
     * wait-and-refresh.
     */
    private boolean isLoadData = false;//有没有加载过 数据
    /**
     * Volatile because a background thread in OnSelector polls it while the thread that runs init
     * writes it.
     */
    private volatile boolean isInit = false;

    /**
     * tab切换的回调
     */
    public void OnSelector() {
        if (!isLoadData) {
            //未加载过数据

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    //3.刷新
                    AutoRefresh(200);
                    pullToRefreshLoadListView.removeFooterView();

                }
            };
            //1.先判断init是否初始化完
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isb = true;
                    // Polls without sleeping until init has set isInit, then hands off to the
                    // Handler so that the refresh runs on the Handler's thread rather than this
                    // one.
                    while (isb) {
                        if (isInit) {
                            //如果初始化完了则跳出循环
                            isb = false;
                        }
                    }
                    //2.初始化完成，开启自动刷新
                    handler.sendEmptyMessage(1);

                }
            });
            thread.start();
        }
    }


    //自动刷新
    private void AutoRefresh(long time) {
        if (pullToRefreshLoadListView != null) {
            pullToRefreshLoadListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLoadListView.setRefreshing(true);
                }
            }, time);
        }
    }

    private void getData(int page) {
        JsonCallBack<GetCardMangeBean> jsonCallBack = new JsonCallBack<GetCardMangeBean>(ctx, GetCardMangeBean.class, pullToRefreshLoadListView) {
            @Override
            protected void onParseResponse(String result, GetCardMangeBean bean, List<GetCardMangeBean> typeData) {
                //当前页面没有数据时的样式
                EmptyView emptyView = new EmptyView(getContext());
                emptyView.setEmpty(R.mipmap.k_lost, tempyTitle);
                pullToRefreshLoadListView.setEmptyView(emptyView);
                isLoadData = true;
                pullToRefreshLoadListView.showFooterView();
                // A null body still marks the list as loaded and stops further paging, while the
                // items already shown stay.
                if (bean == null) {
                    pullViewUtils.setisNoMore(true);
                    return;
                }
                mJiKaNum.setText("共送出" + bean.getTotalCount() + "张");
                List<CardMangeBean> list = bean.getList();
                // On a pull-down the old items are dropped and paging restarts at 1 before the new
                // page is appended.
                if (pullViewUtils.isPullDown()) {
                    pullViewUtils.setisNoMore(false);
                    pullViewUtils.setPage(1);
                    beans.clear();
                }

                // An empty page sets the no-more flag, but the adapter is still notified so that a
                // cleared list redraws as empty.
                if (list == null || list.size() == 0) {
                    pullViewUtils.setisNoMore(true);
                }
                adapter.setType(bean.getType());
                if (list != null) {
                    beans.addAll(list);
                }
                adapter.notifyDataSetChanged();


                // The header with the sent count is shown only on the sent tab, and only when it
                // has at least one item.
                if (position == 1) {
                    //显示
                    if (adapter.getCount() == 0) {
                        mTopLayout.setVisibility(View.GONE);
                    } else {
                        mTopLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mTopLayout.setVisibility(View.GONE);
                }

                pullViewUtils.pagePP();

            }

            @Override
            protected void onParseFailure(String error) {

            }
        };
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("page", String.valueOf(page));
        if (position == 1) {

            HttpUtils.post(ctx, "/MEMORIAL_CARD/askCardMySend.json", okHttpHelper, jsonCallBack);

        } else {

            HttpUtils.post(ctx, "/MEMORIAL_CARD/askCardListForTarget.json", okHttpHelper, jsonCallBack);

        }
    }


    //订阅
    public void onEvent(CardMangeEvent event) {
        if (event == null) return;
        String type = event.getType();
        // Type "3" refreshes the requests-to-me tab and type "2" refreshes the sent tab; any other
        // type is ignored.
        if ("3".equals(type)) {
            if (position != 1) {
                pullViewUtils.OnRefresh();
            }
        } else if ("2".equals(type)) {
            if (position == 1) {
                pullViewUtils.OnRefresh();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static CardMangeFragment NewInstance(int position) {
        CardMangeFragment fragment = new CardMangeFragment();
        Bundle of = new Bundle();
        of.putInt(POSITION, position);
        fragment.setArguments(of);
        return fragment;

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_card_manage;
    }
}
