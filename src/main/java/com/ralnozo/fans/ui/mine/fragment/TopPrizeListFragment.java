/*
 * Shows a ranking list for one card set, whose key NewInstance puts in the arguments. init sets up
 * a PageLoadListView with paging turned off and an adapter, then hands loadDataByHttpUtils the
 * getRankSortList.json path with the logged-in user id and card set key as parameters. The
 * callback returns the parsed list unchanged for the view to show.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.TopPrizeListAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.TopPrizeListBean;
import com.ralnozo.fans.view.PageLoadListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopPrizeListFragment extends BaseFragment {

    /**
     * Null when the fragment has no arguments, and then sent as a null parameter.
     */
    private String cardSetKey;

    private PageLoadListView<TopPrizeListBean, TopPrizeListBean> pageLoadListView;
    private TopPrizeListAdapter adapter;

    public static TopPrizeListFragment NewInstance(String cardSetKey) {
        TopPrizeListFragment fragment = new TopPrizeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cardSetKey", cardSetKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_top_prize_list;
    }

    @Override
    protected void init(View v) {
        Bundle bundle = getArguments();
        if (bundle != null)
            cardSetKey = bundle.getString("cardSetKey");
        pageLoadListView = (PageLoadListView<TopPrizeListBean, TopPrizeListBean>) findViewByIdNoCast(R.id.pull_refresh_page_loadlist);
        pageLoadListView.setPager(false);
        adapter = new TopPrizeListAdapter(getContext());
        pageLoadListView.setAdapter(adapter);
        // The request parameters are the current user id from SharePrefrenceHelper and the card
        // set key.
        Map<String,String> params = new HashMap<>();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("cardSetKey", cardSetKey);
        pageLoadListView.loadDataByHttpUtils("/MEMORIAL_CARD/getRankSortList.json",
                params,
                TopPrizeListBean.class,
                null,
                new PageLoadListView.OnCallBack<TopPrizeListBean, TopPrizeListBean>() {
                    @Override
                    public List<TopPrizeListBean> getListData(String requestTag, TopPrizeListBean response, List<TopPrizeListBean> data) {
                        return data;
                    }

                    @Override
                    public void onParseFailure(String error) {

                    }
                });
    }

    @Override
    protected void initListener() {
        // The list request is already issued in init, not here.
        getData();
    }

    private void getData() {
    }
}
