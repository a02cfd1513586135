/*
 * Shows a paged list of likes, either those received or those given, chosen by a ZanType passed in
 * through the fragment arguments. getInstance stores the enum name in the arguments, and init
 * turns it back into a ZanType. That type then picks the empty-view text, the adapter flavour and
 * which of the two request methods getDatas calls. pageNum is the shared state: pull-down resets
 * it to 1 and pull-up advances it. Each response handler uses it to decide whether to replace or
 * append rows and whether to roll back a failed page.
 */
package com.ralnozo.fans.ui.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.MyReviewBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.ui.message.adapter.MyReviewAdapter;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.List;

/**
 * 点赞 fragment
 */

public class MyZanFragment extends BaseFragment {


    /**
     * Bound by ButterKnife from the layout returned by getResource; it hosts both pull gestures
     * and the empty view.
     */
    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    // 分页跳转页
    private int pageNum = 1;
    /**
     * Stays null when the fragment has no arguments, in which case every type check falls to the
     * MINE_ZAN branches.
     */
    private ZanType type;
    private MyReviewAdapter adapter;


    // 创建当前fragment
    public static MyZanFragment getInstance(ZanType type) {
        MyZanFragment fragment = new MyZanFragment();
        Bundle bundle = new Bundle();
        // The enum is stored by name so init can restore it with ZanType.valueOf; a name that is
        // not one of the constants would make valueOf throw.
        bundle.putString("type", type.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResource() {
        return R.layout.content_topic_square_listview;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String name = bundle.getString("type");
            // A missing type name is treated as bad input: the hosting activity is closed instead
            // of showing a list of unknown kind.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("数据错误");
                getActivity().finish();
                return;
            } else {
                type = ZanType.valueOf(name);
            }
        }

        // Page size 20, the size each request asks for, is handed to the list view, which uses it
        // to decide when further pages exist.
        listview.setPageSize(20);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyIcon(R.mipmap.k_nozan);
        if (type == ZanType.ZAN_ME) {
            emptyView.setEmptyTitle(getString(R.string.empty_no_zan_me));
        } else {
            emptyView.setEmptyTitle(getString(R.string.empty_no_mine_zan));
        }
        listview.setEmptyView(emptyView);

    }

    @Override
    protected void initData() {
        refresh();
    }


    /**
     * 下拉刷新
     */
    private void refresh() {
        // Loads the current page after a 500 ms delay, turning on the refresh indicator first so
        // the first load looks like a pull-down.
        RxJavaUtil.delayAction(500, v -> {
            listview.setRefreshing(true);
            getDatas();
        });
    }

    @Override
    protected void initListener() {

        // 初始化适配器
        if (type == ZanType.ZAN_ME) {
            // The boolean differs between the two list kinds; this relies on type already being
            // set by init, since a null type takes the second branch.
            adapter = new MyReviewAdapter(getActivity(), MyReviewAdapter.Type.ZAN, false);
            adapter.setUmFrom("赞我的");
        } else {
            adapter = new MyReviewAdapter(getActivity(), MyReviewAdapter.Type.ZAN, true);
            adapter.setUmFrom("我赞的");
        }
        listview.setAdapter(adapter);

        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                // 上拉加载
                pageNum++;
                // pageNum is advanced before the request so the handlers see the page being
                // loaded; a failure moves it back.
                getDatas();
            }

            @Override
            public void onPullDownRefresh() {
                // 下拉刷新
                pageNum = 1;
                // Restarting at page 1 makes the success handler clear the old rows before adding
                // the new ones.
                getDatas();
            }
        });
    }

    public void getDatas() {
        if (type == ZanType.ZAN_ME) {
            getZanMe();
        } else {
            getMineZan();
        }
    }

    public void getZanMe() {

        ApiUtil.getInstance().whoDingMe(getActivity(), pageNum + "", new HttpCallBack<MyReviewBean>() {

            @Override
            public void onFailure(String code, String msg) {
                listview.onRefreshComplete();
                // Only a failed first page shows the empty view; a failed later page undoes the
                // pull-up increment, so after page 3 fails pageNum is 2 again and the next pull-up
                // asks for 3 once more.
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    pageNum--;
                }
            }

            @Override
            protected void onSuccess(String data, MyReviewBean obj, List<MyReviewBean> datas) {
                listview.onRefreshComplete();

                // The empty view appears only for a page 1 that came back null or empty; an empty
                // later page keeps the rows already shown.
                if (pageNum == 1 && (datas == null || (datas != null && datas.size() == 0))) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (datas != null) {
                    // Page 1 replaces the list and later pages append, so a pull-down never leaves
                    // stale rows above fresh ones.
                    if (pageNum == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(datas);
                }
            }
        });

    }

    public void getMineZan() {

        // Same paging and empty-view handling as getZanMe; only the request differs.
        ApiUtil.getInstance().meDingWho(getActivity(), pageNum + "", new HttpCallBack<MyReviewBean>() {
            @Override
            public void onFailure(String code, String msg) {
                listview.onRefreshComplete();
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    pageNum--;
                }
            }

            @Override
            protected void onSuccess(String data, MyReviewBean obj, List<MyReviewBean> datas) {
                listview.onRefreshComplete();
                if (pageNum == 1 && (datas == null || (datas != null && datas.size() == 0))) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (datas != null) {
                    if (pageNum == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(datas);
                }
            }
        });

    }


    public enum ZanType {
        ZAN_ME, MINE_ZAN
    }
}
