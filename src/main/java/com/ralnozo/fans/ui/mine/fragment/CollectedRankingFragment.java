/*
 * Shows the unlock ranking for one memorial card set, identified by a key passed in through the
 * fragment arguments. The screen has a header view for the top three entries, a list for the
 * remaining entries, and a panel for the current user's own rank. init reads the key, builds the
 * list with the header and starts the first request behind a loading dialog; pull-to-refresh
 * repeats the same request. Each response goes first to a static listener, then fills the user's
 * rank panel. Finally it splits the rank list: up to three leading entries feed the header and are
 * removed before the rest fill the adapter.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.CollectedRankingAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.CollectedRankingBean;
import com.ralnozo.fans.bean.MCardSetRank;
import com.ralnozo.fans.bean.MyRankBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;
import com.ralnozo.fans.view.rank.RankMyNumView;
import com.ralnozo.fans.view.rank.RankTop3View;

import java.util.List;

/**
 * 纪念卡-解锁排行
 */
public class CollectedRankingFragment extends BaseFragment {
    private CollectedRankingAdapter adapter;
    private LoadingDialog loadingDialog;
    private MyPullToRefreshLoadListView loadListView;
    private ListView listView;
    private RankMyNumView rankMyView;
    private RankTop3View top3View;
    /**
     * Sent as a request parameter on every load; it stays null when the fragment is created
     * without arguments, while NewInstance always sets it.
     */
    private String cardSetKey;

    @Override
    protected int getResource() {
        return R.layout.fragment_mine_collected_ranking;
    }

    @Override
    protected void init(View view) {
        //获取上一页面传递过来的参数，cardSetKey
        Bundle arguments = getArguments();
        if (arguments != null) {
            cardSetKey = arguments.getString("cardSetKey");
        }
        rankMyView = findViewByIdNoCast(R.id.rankMyView);
        /* listview head*/
        loadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        // Kept hidden until a parsed response sets it visible, so an empty list is not shown
        // before data arrives.
        loadListView.setVisibility(View.INVISIBLE);
        // The request below carries no page parameter, so the load-more footer is not used.
        loadListView.removeFooterView();
        listView = loadListView.getRefreshableView();
        top3View = new RankTop3View(ctx);
        top3View.showTopDivider();
        top3View.hideRefreshTips();
        // Added before setAdapter, because ListView on older platform versions rejects headers
        // added after the adapter.
        listView.addHeaderView(top3View);
        adapter = new CollectedRankingAdapter(getContext());
        listView.setAdapter(adapter);

        // The same dialog instance is handed to the request callback in getData together with the
        // list view.
        loadingDialog = WindowUtil.showLoadingDialog(getContext(), null);
        getData();
    }

    @Override
    protected void initListener() {
        // Every pull re-sends the whole request, and the response replaces the rows through
        // adapter.removeAll.
        loadListView.setOnRefreshListener(base -> getData());
    }

    /**
     * 初始化自己排名数据
     */
    private void initMyRankingData(MCardSetRank netData) {
        if (netData == null) {
            return;
        }
        MyRankBean myRank = netData.getMyRank();
        if (myRank == null) {
            return;
        }
        // The rank text is built from the cost time in days; for example, a cost time of 12 gives
        // "耗时 12天".
        rankMyView.setRankInfo(null,myRank.getAvatar(),myRank.getMyRank(),"耗时 "+myRank.getRankCostTime()+"天");
    }

    /**
     * 获取数据
     */
    private void getData() {

        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("cardSetKey", cardSetKey);
        HttpUtils.post(getContext(), "/MEMORIAL_CARD/getMCardSetRank.json", okHttpHelper, new JsonCallBack<MCardSetRank>(getContext(), MCardSetRank.class, loadListView, loadingDialog) {
            @Override
            protected void onParseResponse(String msg, MCardSetRank netData, List<MCardSetRank> list) {
                // A null body returns before anything changes, so the list also stays in its
                // current visibility state.
                if (netData == null) return;
                /*通知监听者排名数据*/
                if (listener != null) {
                    // The static listener receives the full response before this fragment updates
                    // its own views.
                    listener.onParseResponse(netData);
                }
                /*初始化自己的排名数据*/
                initMyRankingData(netData);
                /*初始化排名列表*/
                final List<CollectedRankingBean> rankList = netData.getRankList();
                // A null list and an empty list both install the empty view; only the null case
                // returns early below.
                if(rankList==null||rankList.size()==0){
                    EmptyView emptyView = new EmptyView(ctx);
                    emptyView.setEmpty(R.mipmap.icon_empty_attention,"还没有人集齐");
                    emptyView.setVisibility(View.GONE);
                    loadListView.setEmptyView(emptyView);

                }

                // Returning here skips adapter.removeAll, so rows from an earlier response stay on
                // screen.
                if (rankList == null) {
                    loadListView.setVisibility(View.VISIBLE);
                    return;
                }
                adapter.removeAll();

                // With five entries, top1 to top3 are entries 1 to 3. The three removals at index
                // 0 then leave entries 4 and 5 for the adapter. With two entries, top3 is null,
                // two removals happen and the adapter gets an empty list.
                CollectedRankingBean top1 = rankList.size() >= 1 ? rankList.get(0)  : null;
                CollectedRankingBean top2 = rankList.size() >= 2 ? rankList.get(1) : null;
                CollectedRankingBean top3 = rankList.size() >= 3 ? rankList.get(2) : null;
                top3View.setTop3Data(top1, top2, top3);
                // Each removal is at index 0 because the previous removal shifted the next leader
                // to the front. This changes the list object held by netData.
                if (top1 != null) rankList.remove(0);
                if (top2 != null) rankList.remove(0);
                if (top3 != null) rankList.remove(0);

                adapter.addAll(rankList);
                loadListView.setVisibility(View.VISIBLE);
            }
            @Override
            protected void onParseFailure(String msg) {
            }
        });

    }

    /**
     * Stores the key in the arguments Bundle so that init can read it back; fragment arguments are
     * restored when the platform recreates the fragment.
     */
    public static CollectedRankingFragment NewInstance(String cardSetKey) {
        final CollectedRankingFragment collectedRankingFragment = new CollectedRankingFragment();
        final Bundle args = new Bundle();
        args.putString("cardSetKey",cardSetKey);
        collectedRankingFragment.setArguments(args);
        return collectedRankingFragment;
    }

    /**
     * A static field shared by every instance; when it is null, responses are not forwarded.
     */
    public static OnCollectedRankingFragmentDataListener listener;

    public interface OnCollectedRankingFragmentDataListener {
        void onParseResponse(MCardSetRank bean);
    }
}
