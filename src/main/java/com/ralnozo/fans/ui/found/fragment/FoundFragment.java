/*
 * Discovery tab page with rows opening other screens, a banner, sign-in status, a task red point
 * and progress text, and game and store rows controlled by switches. Every load goes through
 * getUserSettingInfo, which isLoadData limits to one request at a time. It applies the row
 * switches, then fetches sign info; the callback stops the refresh spinner, sets the status text,
 * sets the banner only when isRefreshData is set, and updates the task indicators. Loads are
 * started by Resume after 300 ms, by pull-to-refresh, and by re-clicking the tab after 500 ms. The
 * game opens through RePlugin, and returning from it re-initializes Bugly in onResume.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qihoo360.replugin.RePlugin;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.SignResultBean;
import com.ralnozo.fans.bean.TaskProressBean;
import com.ralnozo.fans.event.SignEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.ui.conmunication.HotRankingActivity;
import com.ralnozo.fans.ui.found.FindGroupAcitivity;
import com.ralnozo.fans.ui.found.FindPeopleAcitivity;
import com.ralnozo.fans.ui.found.GlmStoreActivity;
import com.ralnozo.fans.ui.found.MallActivity;
import com.ralnozo.fans.ui.found.NearByActivity;
import com.ralnozo.fans.ui.found.RankListActivity;
import com.ralnozo.fans.ui.found.TaskCenterActivity;
import com.ralnozo.fans.ui.found.UserSignActivity;
import com.ralnozo.fans.ui.found.VaeLiveListActivity;
import com.ralnozo.fans.utils.CheckModuleOpenConfig;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.Env;
import com.ralnozo.fans.utils.EnviromentKey;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.BannerView;
import com.ralnozo.fans.view.more.SwipeRefreshLayoutExtend;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * Describe: 组件化发现页面
 */
public class FoundFragment extends BaseFragment {
    private RelativeLayout rl_game, glm_store;
    private TextView tv_signed_status;
    private BannerView mBannerView;
    private SwipeRefreshLayoutExtend swipe_refresh_found;
    private TextView mRedPoint;
    private TextView mProgress;
    /**
     * Set on first entry, on pull-to-refresh and on tab refresh; cleared once the banner is set,
     * so a plain Resume does not reload the banner.
     */
    private boolean isRefreshData = true;//第一次进先请求数据
    /**
     * Set only after the game plugin activity is started, so onResume re-initializes the crash
     * report once per launch.
     */
    private boolean isClickGame = false;
    /**
     * Guards against overlapping loads; it is set before the request and cleared in both the
     * success and the failure callback.
     */
    private boolean isLoadData = false;

    @Override
    protected int getResource() {
        isUsePageFragmentManager = true;
        return R.layout.activity_found;
    }

    @Override
    protected void init(View view) {
        mBannerView = findViewByIdNoCast(R.id.bv_BannerView);
        tv_signed_status = findViewByIdNoCast(R.id.tv_signed_status);
        swipe_refresh_found = findViewByIdNoCast(R.id.swipe_refresh_found);
        mRedPoint = findViewByIdNoCast(R.id.tv_red_position);
        mProgress = findViewByIdNoCast(R.id.tv_task_process);
        rl_game = findViewByIdNoCast(R.id.rl_game);
        glm_store = findViewByIdNoCast(R.id.glm_store);

        // All four views start hidden; setViewBySwitch later shows the game and store rows, and
        // initHotPoint shows the red point and progress text.
        mRedPoint.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
        rl_game.setVisibility(View.GONE);
        glm_store.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // rl_game is not in this list; its click listener is attached in initListener, and both
        // paths lead to onClick.
        setOnClick(R.id.tv_find_people, R.id.rl_nearby, R.id.rl_group, R.id.rl_signed,
                R.id.rl_ranking, R.id.rl_mall, R.id.rlHot, R.id.rl_task_center, R.id.vae_live, R.id.glm_store);
        swipe_refresh_found.setColorSchemeResources(R.color.actionbar_color, R.color.button_color,
                R.color.colorPrimary, R.color.colorPrimaryDark);
        // Pairs with the unregister call in onDestroy; SignEvent updates arrive through onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Also called directly from the sign-info callback to set the status text.
     */
    public void onEvent(SignEvent status) {
        //签到状态
        tv_signed_status.setText(status.SignStatus);
    }

    @Override
    protected void initListener() {
        rl_game.setOnClickListener(this);
        swipe_refresh_found.setOnRefreshListener(() -> {
            // Setting the flag makes this pull refresh reload the banner as well.
            isRefreshData = true;
            getUserSettingInfo();
        });
    }

    /**
     * 打开游戏
     */

    private void openGame() {
        try {
            if (RePlugin.isPluginInstalled("com.game.guess")) {
                Intent i = RePlugin.createIntent("com.game.guess", "com.game.guess.activity.GameHallActivity");
                // The plugin receives the saved key as the ukey extra; a plugin that is not
                // installed or any thrown exception only shows a toast.
                i.putExtra("ukey", SharePrefrenceHelper.getInstance().getSaveKey());
                RePlugin.startActivity(ctx, i);
                isClickGame = true;
            } else {
                ToastUtil.showToast("游戏插件未安装");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("打开游戏出错");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isClickGame) {
            // The flag is cleared first, so only the first resume after a game launch
            // re-initializes the crash report.
            isClickGame = false;
            CrashReport.initCrashReport(ctx, Env.forKey(EnviromentKey.BUGLY_APPID), Constants.isForTest);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlHot:
                // Records a click_hotrank analytics event tagged with where the click came from
                // before opening the hot ranking screen.
                HashMap<String, String> params = new HashMap<>();
                params.put("from", "发现");
                UmengUtil.onEvent(ctx, "click_hotrank", params);
                openActivity(HotRankingActivity.class);
                break;
            case R.id.glm_store:
                openActivity(GlmStoreActivity.class);
                break;
            case R.id.tv_find_people:
                openActivity(FindPeopleAcitivity.class);
                break;
            case R.id.rl_nearby:
                //附近的人
                openActivity(NearByActivity.class);

                break;
            case R.id.rl_group://找群组
                openActivity(FindGroupAcitivity.class);
                break;
            case R.id.rl_game://游戏
                openGame();
                break;
            case R.id.rl_signed: //签到
                openActivity(UserSignActivity.class);
                break;

            case R.id.rl_ranking://排行
                openActivity(RankListActivity.class);
                break;
            case R.id.rl_mall://商城
                openActivity(MallActivity.class);
                break;
            case R.id.rl_task_center://任务中心
                openActivity(TaskCenterActivity.class);
                break;
            case R.id.vae_live://v直播
                openActivity(VaeLiveListActivity.class);
                break;
        }
    }

    private void getSignInfo() {
        // Both callbacks stop the spinner and release the isLoadData guard, so a later load can
        // run whether this request fails or succeeds.
        ApiUtil.getInstance().getSignInfo(getActivity(), new HttpCallBack<SignResultBean>() {
            @Override
            public void onFailure(String statusCode, String error_msg) {
                onRefreshComplete();
                isLoadData = false;
            }

            @Override
            protected void onSuccess(String statusCode, SignResultBean o, List<SignResultBean> list) {
                onRefreshComplete();
                isLoadData = false;
                // A missing signRecord leaves the previous status text unchanged.
                if (o.signRecord != null) {
                    if (o.signRecord.signToday)
                        FoundFragment.this.onEvent(new SignEvent("已签到"));
                    else
                        FoundFragment.this.onEvent(new SignEvent("未签到"));
                }
                if (o.bannerInfo != null && isRefreshData) {
                    isRefreshData = false;
                    mBannerView.setData(o.bannerInfo, "发现");
                }
                // A null taskProress hides the red point but leaves the progress text as it was.
                initHotPoint(o.taskProress);
            }
        });
    }

    private void getUserSettingInfo() {
        // A call made while a request is in flight is dropped, e.g. a tab refresh arriving during
        // a Resume load.
        if (isLoadData)
            return;
        isLoadData = true;
        setViewBySwitch();
        getSignInfo();
    }

    private void setViewBySwitch() {
        //测试环境全部显示，否则按后台开关控制
        if (Constants.isForTest) {
            glm_store.setVisibility(View.VISIBLE);
            rl_game.setVisibility(View.VISIBLE);
        } else {
            if (CheckModuleOpenConfig.INSTANCE.getShowGame()) {
                rl_game.setVisibility(View.VISIBLE);
            } else {
                rl_game.setVisibility(View.GONE);
            }

            if (CheckModuleOpenConfig.INSTANCE.getShowGlmStore()) {
                glm_store.setVisibility(View.VISIBLE);
            } else {
                glm_store.setVisibility(View.GONE);
            }
        }
    }

    private void onRefreshComplete() {
        // Waits 500 ms before stopping the spinner.
        RxJavaUtil.delayAction(500, o -> swipe_refresh_found.setRefreshing(false));
    }

    @Override
    public void Resume() {
        DebugUtils.Log_V("Resume");
        // The load starts 300 ms after Resume.
        RxJavaUtil.delayAction(300, o -> getUserSettingInfo());
        super.Resume();
    }

    @Override
    public void ClickTabRefresh() {
        super.ClickTabRefresh();
        RxJavaUtil.delayAction(500, o -> {
            // The spinner is shown by code here because a tab refresh does not come from a pull
            // gesture.
            swipe_refresh_found.setRefreshing(true);
            isRefreshData = true;
            getUserSettingInfo();
        });
    }

    private void initHotPoint(TaskProressBean taskProressBean) {
        if (taskProressBean == null) {
            mRedPoint.setVisibility(View.GONE);
            return;
        }
        String hotPoint = taskProressBean.hotPoint;
        String rate = taskProressBean.rate;
        int hotPoints = 0;
        float rates = 0;
        // Both values are parsed in one try block, so if hotPoint fails to parse, rate stays 0 as
        // well and the "new task" text is shown. A null string also throws and is caught.
        try {
            hotPoints = Integer.parseInt(hotPoint);
            rates = Float.parseFloat(rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: hotPoint "3" and rate "45.5" show a red point with 3 and the text 完成度45.5%.
        if (hotPoints > 0) {
            mRedPoint.setVisibility(View.VISIBLE);
            mRedPoint.setText(hotPoint);
        } else {
            mRedPoint.setVisibility(View.GONE);
        }
        //当用户第一进入任务中心时
        if (rates == 0f) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setText("有新任务哦");
        }
        //当0<rate<100时
        else if (rates > 0 && rates < 100) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setText("完成度" + rate + "%");
        } else if (rates == 100) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setText("明天还有任务哦");
        } else {
            mProgress.setVisibility(View.GONE);
        }

    }
}
