/*
 * Shows one ranking of the given RankType: a header holding the rank instructions and the top
 * three, a list of the remaining entries, and a bottom view with the user's own rank. init
 * restores the type and builds the empty view and header. initData creates the adapter, makes
 * pull-down reload the data, hides the list and starts the first load after 500 ms. getRankData
 * posts to the type's path; on success it moves the first three entries into the header and the
 * rest into the adapter, and on failure it shows the empty view. Pull-up does nothing, so there is
 * no paging.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.RankBean;
import com.ralnozo.fans.bean.RankResultBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.ui.found.adapter.DayRankAdapter;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;
import com.ralnozo.fans.view.rank.RankHeadInstructionView;
import com.ralnozo.fans.view.rank.RankMyNumView;
import com.ralnozo.fans.view.rank.RankTop3View;

import java.util.List;

public class RankDetailListFragment extends BaseFragment {

    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;

    @BindView(R.id.pagingListView)
    PagingListView pagingListView;

    @BindView(R.id.viewMyRank)
    RankMyNumView viewMyRank;
    private DayRankAdapter adapter;
    private RankType type;
    private RankTop3View top3View;

    /**
     * The enum is stored by name and restored with valueOf, which throws for a name that matches
     * no constant.
     */
    public static RankDetailListFragment getInstance(RankType type) {
        RankDetailListFragment tabFragment = new RankDetailListFragment();
        Bundle args = new Bundle();
        args.putString("type", type.name());
        tabFragment.setArguments(args);
        return tabFragment;
    }


    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String typeString = bundle.getString("type");
            // A missing name closes the host activity. A missing bundle leaves type null.
            if (TextUtils.isEmpty(typeString)) {
                ToastUtil.showToast("数据错误");
                getActivity().finish();
                return;
            }
            type = RankType.valueOf(typeString);
        }


        listview.setNeedPullDownRefresh(true);

        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyIcon(R.mipmap.k_noranking);
        emptyView.setEmptyTitle(getString(R.string.empty_no_ranking));
        listview.setEmptyView(emptyView);
        // The refresh spinner started in getDataFist is the only progress shown.
        listview.setIfNeedShowLoadingView(false);
        // initHeadView must run after type is read and before any data arrives, because it sets
        // top3View, which setData and getRankData use.
        listview.addHeaderView(initHeadView());

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Depends on type having been read in init.
        adapter = new DayRankAdapter(ctx, type);
        listview.setAdapter(adapter);

        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                getRankData();
            }

            @Override
            public void onPullupRefresh() {

            }
        });

        // Stays hidden until a load succeeds.
        pagingListView.setVisibility(View.INVISIBLE);
        getDataFist();
    }


    private void getDataFist() {
        // first load starts after a short delay
        RxJavaUtil.delayAction(500, o -> {
            // Shows the pull-down spinner for the delayed first load, which onRefreshComplete in
            // getRankData later ends.
            listview.setRefreshing(true);
            getRankData();
        });
    }

    /**
     * Changes the caller's list. With 5 entries, items 0 to 2 go to the header and the adapter
     * gets the last 2. With 2 entries top3 is null and the adapter gets an empty list.
     */
    private void setData(List<RankBean> list) {
        RankBean top1 = list.size() >= 1 ? list.get(0) : null;
        RankBean top2 = list.size() >= 2 ? list.get(1) : null;
        RankBean top3 = list.size() >= 3 ? list.get(2) : null;

        top3View.setTop3Data(type, top1, top2, top3);
        if (top1 != null) {
            // Each removal shifts the list, so index 0 is always the next of the three top
            // entries.
            list.remove(0);
        }

        if (top2 != null) {
            list.remove(0);
        }

        if (top3 != null) {
            list.remove(0);
        }
        adapter.setList(list);
    }


    private void getRankData() {
        ApiParams params = new ApiParams();
        // The request carries no parameters; the type's path alone selects the ranking.
        ApiHelper.post(ctx, params, type.getPath(), result -> {
            listview.onRefreshComplete();
            if (result.isSuccess()) {
                listview.removeEmptyView();
                pagingListView.setVisibility(View.VISIBLE);
                RankResultBean rankResultBean = JSON.parseObject(result.getResult(), RankResultBean.class);
                // A null or empty rankList leaves the earlier header, list and own-rank view
                // untouched, even though the empty view was removed.
                if (rankResultBean != null && rankResultBean.rankList != null && rankResultBean.rankList.size() > 0) {
                    // The refresh tip is only replaced when the server sends a non-empty interval
                    // text.
                    if (rankResultBean.updateData != null && !TextUtils.isEmpty(rankResultBean.updateData.getIntervalStr())) {
                        top3View.setRefreshTips(rankResultBean.updateData.getIntervalStr());
                    }

                    setData(rankResultBean.rankList);
                    viewMyRank.setRankInfo(type, rankResultBean.userInfo);
                }
            } else {
                // On failure the empty view replaces the hidden list.
                listview.addEmptyView();
                pagingListView.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Inflates the header, passes the rank type to the instruction view and keeps the top-three
     * view for setData.
     */
    public View initHeadView() {
        View view = View.inflate(ctx, R.layout.headview_sign_rank, null);
        RankHeadInstructionView rangkInstView = (RankHeadInstructionView) UI.findViewById(view, R.id.rangkInstView);
        rangkInstView.setRankType(type);
        top3View = (RankTop3View) UI.findViewById(view, R.id.rankTop3View);
        return view;
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_with_head_rank;
    }
}
