/*
 * Shows a paged, pull-to-refresh list of users linked to likes; the position argument picks the
 * request, 0 for diggMyWeb and 1 for myDiggUser, and any other value sends none. init builds the
 * list and sets isInit; LoadData, unless data is already loaded, waits on a background thread for
 * that flag and then loads page 1 on the handler's thread with a loading dialog. getData appends
 * each page to the shared beans list and clears it on pull-down. Tapping a row opens that user's
 * page, and FavoriteChageBean events update one row's relation.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.AttenFansAdapter;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.PraiseListBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PullViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞列表
 */

public class PraiseListFragment extends BaseFragment {

    /**
     * Argument key written by NewInstance and read by init.
     */
    private static final String POSITION = "position";
    private MyPullToRefreshLoadListView mListView;
    private List<InfoBean> beans;
    private AttenFansAdapter adapter;
    /**
     * 0 or 1 selects the request in getData; stays 0 when there are no arguments.
     */
    private int position;

    private PullViewUtils pullViewUtils;
    private LoadingDialog loadingDialog;

    /**
     * 是否已加载数据
     */
    private boolean isLoadData = false;
    /**
     * 是否已初始化完成
     */
    private volatile boolean isInit = false;

    @Override
    protected int getResource() {
        return R.layout.fragment_praise_list;
    }

    @Override
    protected void init(View v) {
        EventBus.getDefault().register(this);

        pullViewUtils = new PullViewUtils();
        mListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        mListView.onRefreshComplete();
        beans = new ArrayList<>();
        adapter = new AttenFansAdapter(ctx, beans);
        mListView.setAdapter(adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt(POSITION);
        }
        isInit = true;
    }

    @Override
    protected void initListener() {


        // Pull-down asks for page 1, pull-up for the page PullViewUtils holds.
        pullViewUtils.initLoadListViewListener(mListView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
                mListView.onNoMoreData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                // p counts one row before the first adapter item, so p = 1 reads item 0.
                InfoBean bean = (InfoBean) adapter.getItem(p - 1);
                if (bean != null) {
                    OpenUtils.OpenUserPagerActivity(ctx, bean.getUserId(), "赞");
                }


            }
        });
    }


    private void getData(int page) {
        JsonCallBack callBack = new JsonCallBack<PraiseListBean>(getActivity(), PraiseListBean.class, mListView, loadingDialog) {


            @Override
            protected void onParseResponse(String requestTag, PraiseListBean bean, List<PraiseListBean> data) {
                // A null bean returns before isLoadData is set, so a later LoadData call still
                // tries again.
                if (bean == null)
                    return;
                isLoadData = true;
                // Clearing and notifying right away makes an empty reply still empty the visible
                // list.
                if (pullViewUtils.isPullDown()) {
                    pullViewUtils.setPage(1);
                    beans.clear();
                    adapter.notifyDataSetChanged();
                }
                List<InfoBean> users = bean.getInfo();
                // A missing or empty page marks the end and returns before pagePP, so the page
                // counter is not moved on.
                if (users == null || users.size() == 0) {
                    pullViewUtils.setisNoMore(true);
                    return;
                }
                beans.addAll(users);
                adapter.notifyDataSetChanged();
                pullViewUtils.pagePP();


            }

            @Override
            protected void onParseFailure(String error) {

            }
        };
        // Any position other than 0 or 1 sends no request, so nothing is loaded.
        if (position == 0)
            ApiUtil.getInstance().diggMyWeb(getActivity(), page, callBack);
        else if (position == 1)
            ApiUtil.getInstance().myDiggUser(getActivity(), page, callBack);

    }

    /**
     * 加载数据
     */
    public void LoadData() {
        // Once a response has been handled, later calls do nothing.
        if (isLoadData)
            return;
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The dialog is shown inside a try block so that an exception there is printed and
                // getData still runs.
                try {
                    loadingDialog = WindowUtil.showLoadingDialog(ctx, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                getData(1);

            }
        };

        // 等待初始化完成后再通知主线程加载
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // Spins until the volatile isInit written by init is seen, then posts one message
                // to the handler.
                boolean isLoop = true;
                while (isLoop) {
                    if (isInit) {
                        isLoop = false;
                    }
                }
                handler.sendEmptyMessage(1);
            }
        };
        new Thread(run).start();
    }


    /**
     * eventBus接受(关注/取关)的变化，同步数据
     *
     * @param event 变化的事件
     */
    public void onEvent(FavoriteChageBean event) {
        if (event == null)
            return;
        // A list_position of -1 is skipped; any other value has the adapter update that row with
        // the new favorite flag.
        if (event != null && event.getList_position() != -1)
            adapter.notifyRelation(event.getList_position(), event.getFavoriteFlag());
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches this fragment during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static PraiseListFragment NewInstance(int position) {
        PraiseListFragment fragment = new PraiseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

}
