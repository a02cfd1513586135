/*
 * Shows one tab of a ranking: the first three entries go into a RankTop3View header and the rest
 * into a paging list. Arguments carry the tab position and a RankType, which together pick the
 * endpoint and request params. initData builds the views, hides the activity's rank container and
 * loads. Each load posts RenqiMyRankEvent with the user's own entry, or with null on failure or an
 * empty list. A RankRenqiRefreshEvent for the same tab triggers a reload.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.RankBean;
import com.ralnozo.fans.bean.RankResultBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.event.RankRenqiRefreshEvent;
import com.ralnozo.fans.event.RenqiMyRankEvent;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.ui.found.adapter.DayRankAdapter;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.rank.RankTop3View;

import io.rong.eventbus.EventBus;

import java.util.List;

public class DayRankFragment extends BaseFragment {
    /**
     * Tab position; it filters refresh events, is sent as type plus one for RenQi, and chooses the
     * WeiBang endpoint.
     */
    private int currentType = 0;
    private DayRankAdapter adapter;
    private RankTop3View top3View;
    private PagingListView listView;
    private RankType mRankType;//排行榜类型

    public static DayRankFragment getInstance(int position, RankType mRankType) {
        DayRankFragment fragment = new DayRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentType", position);
        bundle.putSerializable("rankType", mRankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentType = bundle.getInt("currentType");
            mRankType = (RankType) bundle.getSerializable("rankType");
        }

        // initData uses listView, so this lookup must run first.
        listView = findViewByIdNoCast(R.id.id_stickynavlayout_innerscrollview);
    }



    @Override
    protected void initData() {
        top3View = new RankTop3View(ctx);
        //添加头部
        listView.addHeaderView(top3View);
        adapter = new DayRankAdapter(ctx, mRankType);
        adapter.setType(currentType);
        listView.setObversiveAdapter(adapter);
        listView.setAdapter(adapter);
        listView.setNeedLoadingViewShow(false);
        //页面刚进来时先隐藏，等数据获取后再显示
        hideRootView(true);
        getRenqiRankList(true);
    }

    private void hideRootView(boolean b) {
        // Searches the activity's views, not the fragment's; if no rankContainer exists, nothing
        // changes.
        View rankContainer = UI.findViewById(getActivity(), R.id.rankContainer);
        if (rankContainer != null) {
            rankContainer.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Reloads only when the event's type equals this tab's position, passing refresh false.
     */
    public void onEvent(RankRenqiRefreshEvent event) {
        if (event.getType() == currentType) {
            getRenqiRankList(false);
        }
    }

    /**
     * The passed list is changed in place. Example: 5 entries put entries 1 to 3 in the header and
     * 4 to 5 in the adapter. With 2 entries, the header gets a null third slot and the adapter
     * gets an empty list.
     */
    private void setData(List<RankBean> rankList) {
        RankBean top1Bean = null, top2Bean = null, top3Bean = null;
        if (rankList.size() >= 1)
            top1Bean = rankList.get(0);
        if (rankList.size() >= 2)
            top2Bean = rankList.get(1);
        if (rankList.size() >= 3)
            top3Bean = rankList.get(2);


        top3View.setTop3Data(mRankType, currentType, top1Bean, top2Bean, top3Bean);
        //刷新listview去掉前三条数据
        if (top1Bean != null)
            rankList.remove(0);
        if (top2Bean != null)
            rankList.remove(0);
        if (top3Bean != null)
            rankList.remove(0);

        adapter.setList(rankList);

    }

    private void getRenqiRankList(boolean refresh) {
        ApiCallBack callBack = result -> {
            // Runs before the success check, so the list's loading state ends on both success and
            // failure.
            listView.onloadMoreComplete();
            if (result.isSuccess()) {
                hideRootView(false);
                RankResultBean rankResultBean = JSON.parseObject(result.getResult(), RankResultBean.class);
                // An empty or missing list leaves the earlier header and list contents unchanged
                // and reports a null user entry.
                if (rankResultBean != null && rankResultBean.rankList != null&&rankResultBean.rankList.size()>0) {
                    //更新时间间隔
                    if (rankResultBean.updateData != null&&!TextUtils.isEmpty(rankResultBean.updateData.getIntervalStr())) {
                        top3View.setRefreshTips(rankResultBean.updateData.getIntervalStr());
                    }
                    setData(rankResultBean.rankList);
                    EventBus.getDefault().post(new RenqiMyRankEvent(currentType, rankResultBean.userInfo));
                } else {
                    EventBus.getDefault().post(new RenqiMyRankEvent(currentType, null));
                }
            } else {
                EventBus.getDefault().post(new RenqiMyRankEvent(currentType, null));
            }
        };
        // RenQi sends type as position plus one, e.g. tab 0 sends 1. WeiBang uses only positions 0
        // and 1. For any other position or RankType no request is made, the callback never runs
        // and the container stays hidden.
        if (mRankType == RankType.RenQi) {
            ApiParams apiParams = new ApiParams();
            apiParams.put("type", currentType + 1);
            ApiHelper.get(ctx, apiParams, "RANK/getRankRq.json", refresh, callBack);
        } else if (mRankType == RankType.WeiBang) {
            ApiParams apiParams = new ApiParams();
            if (currentType == 0) {
                ApiHelper.post(ctx, apiParams, "RANK/getArticleRankForCost.json", refresh, callBack);
            } else if (currentType == 1) {
                ApiHelper.post(ctx, apiParams, "RANK/getArticleRankCost.json", refresh, callBack);
            }

        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_day_rank;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
