/*
 * Shows a paged list of wei records for the current user, read from /MSG/wei.json for position 0
 * or /MSG/myWei.json for any other position. The position comes from the int passed to
 * NewInstance. init reads the position, picks the empty-state title, creates and attaches the
 * adapter, and schedules the first load. The listener set in initListener drives all later loads.
 * pageNum is the page cursor shared by the pull handlers and the response callback.
 */
package com.ralnozo.fans.ui.message.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.MyReviewBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.message.adapter.MyReviewAdapter;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.List;

public class MyWeiFragment extends BaseFragment {

    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    private int pageNum = 1;
    private MyReviewAdapter adapter;
    private static final String POSITION = "position";
    private int position;

    public static MyWeiFragment NewInstance(int position) {
        MyWeiFragment fragment = new MyWeiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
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
            // Without arguments position stays 0, so the fragment acts as the position-0 list.
            position = bundle.getInt(POSITION);
        }
        listview.setPageSize(20);
        listview.setNeedPullDownRefresh(true);
        listview.setNeedPullUpRefresh(true);
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyIcon(R.mipmap.k_lost);
        if (position == 0) {
            emptyView.setEmptyTitle("还没有被别人喂过");
        } else {
            emptyView.setEmptyTitle("还没有喂过别人");
        }

        listview.setEmptyView(emptyView);
        // The flag is true for every position except 0; the adapter is attached here, before
        // refresh schedules the first load.
        adapter = new MyReviewAdapter(getActivity(), MyReviewAdapter.Type.WEI, position != 0);
        listview.setAdapter(adapter);
        refresh();
    }

    @Override
    protected void initListener() {
        listview.setRefreshListener(new SwipeRefreshLoadMore.onRefrshListener() {
            @Override
            public void onPullupRefresh() {
                pageNum++;
                getDatas();
            }

            @Override
            public void onPullDownRefresh() {
                pageNum = 1;
                getDatas();
            }
        });
    }

    private void refresh() {
        // The first load starts 500 ms later with the spinner shown; later loads come from the
        // pull handlers.
        RxJavaUtil.delayAction(500, o -> {
            listview.setRefreshing(true);
            getDatas();
        });
    }


    public void getDatas() {
        JsonCallBack<MyReviewBean> httpCallBack = new JsonCallBack<MyReviewBean>(getContext(), MyReviewBean.class) {

            @Override
            protected void onParseResponse(String s, MyReviewBean item, List<MyReviewBean> objects) {
                listview.onRefreshComplete();
                // Empty view only on a null or empty first page; page 1 replaces the rows and
                // later pages append.
                if (pageNum == 1 && (objects == null || objects != null && objects.size() == 0)) {
                    listview.addEmptyView();
                } else {
                    listview.removeEmptyView();
                }
                if (objects != null) {
                    if (pageNum == 1) {
                        adapter.getList().clear();
                    }
                    adapter.addAll(objects);
                }
            }

            @Override
            protected void onParseFailure(String errorNo) {
                listview.onRefreshComplete();
                if (pageNum == 1) {
                    listview.addEmptyView();
                } else {
                    // A failed later page rolls pageNum back so the next pull-up retries it, for
                    // example 4 back to 3, then 4 again.
                    pageNum--;
                }
            }
        };
        OkHttpHelper mHelperParams = OkHttpHelper.getInstance();
        // Each request sends the user id from SharePrefrenceHelper and the current page number.
        mHelperParams.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        mHelperParams.add("pageNo", String.valueOf(pageNum));
        // The server is asked for 20 items per page, matching the list view's page size set
        // in init.
        mHelperParams.add("pageSize", "20");
        // Both endpoints share these parameters and the same callback, so paging and empty-view
        // handling are identical for either position.
        if (position == 0) {
            HttpUtils.get(getContext(), "/MSG/wei.json", mHelperParams, httpCallBack);
        } else {
            HttpUtils.get(getContext(), "/MSG/myWei.json", mHelperParams, httpCallBack);
        }

    }
}
