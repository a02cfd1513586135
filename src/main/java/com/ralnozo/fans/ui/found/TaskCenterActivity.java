/*
 * Shows the daily task screen, a header with half and full progress circles above a TaskAdapter
 * list. Data comes from a POST to /GAME/getTaskList.json with the current user id. initData,
 * pull-to-refresh, TaskCenterEvent and onTick all trigger that fetch. A non-null response fills
 * the header and replaces the list contents, and the list stays hidden until the first one
 * arrives. isLoading and last_refresh_time gate the timer refresh, but only OnRefresh sets
 * isLoading, not initData or the event path.
 */
package com.ralnozo.fans.ui.found;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.TaskAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.ProgressTaskBean;
import com.ralnozo.fans.bean.TaskBean;
import com.ralnozo.fans.bean.TaskCenterBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.event.TaskCenterEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.CountDownView;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;
import com.ralnozo.fans.view.TaskCircleView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日任务
 */
public class TaskCenterActivity extends BaseActivity implements CountDownView.OnTimerListener {

    private TitleBar mTitleBar;
    private MyPullToRefreshLoadListView mPullRefreshListView;
    private ListView mListView;

    private TaskCircleView mTaskCircleView_Half;
    private TaskCircleView mTaskCircleView_Full;

    /**
     * Shared with the adapter and refilled in place, so each change must be followed by
     * notifyDataSetChanged.
     */
    private List<TaskBean> beans;
    private TaskAdapter adapter;

    /**
     * Passed to each request's callback and replaced on every TaskCenterEvent.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void beforeInitView() {
        // Registered before the views are set up and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mTitleBar = findViewByIdNoCast(R.id.tv_title);
        mPullRefreshListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        // Pull-down refresh only; the footer is removed because the list never loads more pages.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.removeFooterView();
        mListView = mPullRefreshListView.getRefreshableView();
        // Hidden until a non-null response arrives in onParseResponse.
        mPullRefreshListView.setVisibility(View.GONE);

        mTitleBar.setRightImageResourcer(R.mipmap.icon_help_center);
        mTitleBar.setRightImageVisible(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header is added before setAdapter, which older Android versions require.
        View header = LayoutInflater.from(this).inflate(R.layout.view_header_task_center, null);
        mListView.addHeaderView(header);
        initHeaderView(header);

        beans = new ArrayList<>();
        adapter = new TaskAdapter(this, beans);
        mListView.setAdapter(adapter);


        mPullRefreshListView.setOnRefreshListener(refreshView -> OnRefresh());
        mTitleBar.setOnRightImageClickListener(v -> {
            OpenUtils.OpenWebViewActivity(TaskCenterActivity.this, HelpUrlUtil.Task_URL.getHelpValue(), "每日任务");
        });
    }

    /**
     * Time of the last response of any kind; 0 until the first one, so any tick before then passes
     * the one-minute check.
     */
    private long last_refresh_time = 0;

    private void OnRefresh() {
        // Blocks onTick from starting another request until a callback clears the flag.
        isLoading = true;
        getData();
    }

    private void initHeaderView(View header) {
        mTaskCircleView_Half = header.findViewById(R.id.tcv_half);
        mTaskCircleView_Full = header.findViewById(R.id.tcv_full);
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    protected void initData() {
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData();
    }

    private boolean isLoading = false;

    private void getData() {
        OkHttpHelper httpHelper = OkHttpHelper.getInstance();
        httpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        HttpUtils.post(this, "/GAME/getTaskList.json", httpHelper, new JsonCallBack<TaskCenterBean>(this, TaskCenterBean.class, loadingDialog,mPullRefreshListView) {

            @Override
            protected void onParseResponse(String resultJson, TaskCenterBean response, List<TaskCenterBean> list) {
                isLoading = false;
                // Stamped before the null check, so even an empty response delays the next timer
                // refresh by a minute.
                last_refresh_time = System.currentTimeMillis();
                // A null response leaves the header, list and visibility as they were.
                if (response == null) return;
                mPullRefreshListView.setVisibility(View.VISIBLE);
                // 设置头内容Data
                initHeaderData(response);
                // 设置列表内容
                initListData(response);
            }

            @Override
            protected void onParseFailure(String failureJson) {
                // last_refresh_time is not updated on failure, so if the last response was 70
                // seconds ago, the next tick retries at once.
                isLoading = false;
            }
        });
    }
    private void initHeaderData(TaskCenterBean bean) {
        if (bean == null) return;
        ProgressTaskBean taskBean = bean.getProgressTask();
        // Without a progress task the circles keep their previous values.
        if (taskBean == null)return;
        TaskBean one = taskBean.getHalf();
        TaskBean two = taskBean.getFull();
        mTaskCircleView_Half.setData(one);
        mTaskCircleView_Full.setData(two);
    }

    private void initListData(TaskCenterBean bean) {
        if (bean == null) return;
        // Replaces the whole list rather than appending.
        beans.clear();
        beans.addAll(bean.getTaskList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Each event opens a new loading dialog and fetches again; isLoading stays false here, so a
     * tick may start a parallel request.
     */
    public void onEventMainThread(TaskCenterEvent event) {
        if (event != null) {
            loadingDialog = WindowUtil.showLoadingDialog(this, null);
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the activity stops receiving events.
        if (adapter != null) adapter.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onTick(long tick, int day, int hour, int minute, int second, String dayStr, String hourStr, String minStr) {
        // For example, with a response at 10:00:00, a tick at 10:00:59 does nothing, while a tick
        // at 10:01:00 refreshes if no refresh is in flight.
        if (System.currentTimeMillis() - last_refresh_time >= 60 * 1000 && !isLoading) {
            OnRefresh();
        }
    }

    @Override
    public void onFinish() {

    }
}
