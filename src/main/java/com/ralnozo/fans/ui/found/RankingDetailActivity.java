/*
 * Shows a single ranking screen chosen by the "type" intent extra. initData turns that extra into
 * a RankType, or finishes with a toast if it is blank or unmapped, then sets the title bar, logs
 * an analytics event and puts the matching list fragment into rankContainer. The RenQi and WeiBang
 * types get a tabbed fragment whose first tab comes from the "id" extra. ShareBeanEvent posts on
 * EventBus update nowRQCurrentItem, which actionShare reads to pick the share target.
 */
package com.ralnozo.fans.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.event.ShareBeanEvent;
import com.ralnozo.fans.ui.found.fragment.RankDetailListFragment;
import com.ralnozo.fans.ui.found.fragment.RenQiListFragment;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.TitleBar;
import com.umeng.socialize.UMShareAPI;

import io.rong.eventbus.EventBus;

import java.util.HashMap;

/**
 * 排行榜
 */
public class RankingDetailActivity extends BaseActivity {

    /**
     * Assigned by the generated view binding from R.id.titleBar.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Set once in initData; the share listener that switches on it is attached only after it is
     * known to be non-null.
     */
    private RankType rankType;

    /**
     * Tab index from the latest ShareBeanEvent; stays 0 until one arrives, so an early share uses
     * the first-tab target.
     */
    private int nowRQCurrentItem = 0;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; onEvent receives ShareBeanEvent only while
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        String onStrType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(onStrType)) {
            ToastUtil.showToast("数据传输有问题");
            finish();
            return;
        }
        // A string that ofValue cannot map yields null, handled the same way as a blank extra.
        rankType = RankType.ofValue(onStrType);
        if (rankType == null) {
            ToastUtil.showToast("数据传输有问题");
            finish();
            return;
        }
        // The displayed title doubles as the "from" value of the click_rank event.
        uMengAction(rankType.getRankTitle(ctx));
        titleBar.setTitle(rankType.getRankTitle(ctx));
        titleBar.setRightImageResourcer(R.mipmap.icon_share_blue);
        titleBar.setOnRightImageClickListener(v -> actionShare());
        dealViewDisplay();

    }

    /**
     * Maps the "id" extra to a starting tab: "3" gives 2, "2" gives 1, anything else, including a
     * missing extra, gives 0.
     */
    private int getInRenQiIndex() {
        String startIndexType = getIntent().getStringExtra("id");
        if ("3".equals(startIndexType)) {
            return 2;
        } else if ("2".equals(startIndexType)) {
            return 1;
        }
        return 0;
    }

    private void dealViewDisplay() {
        BaseFragment baseFragment;
        // Only these two types use a tab index; every other type gets the plain list fragment.
        if (rankType == RankType.RenQi || rankType == RankType.WeiBang) {
            baseFragment = RenQiListFragment.getInstance(getInRenQiIndex(), rankType);
        } else {
            baseFragment = RankDetailListFragment.getInstance(rankType);
        }
        // replace keeps a single fragment in rankContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.rankContainer, baseFragment).commit();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void onViewClick(View view) {

    }

    private void uMengAction(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("from", type);
        UmengUtil.onEvent(ctx, "click_rank", hashMap);
    }

    private void actionShare() {
        ShareDialog shareDialog = new ShareDialog(this);
        // This default also covers every RankType the switch does not list.
        ShareUtils.TargetType targetType = ShareUtils.TargetType.RenQi_Day;
        switch (rankType) {
            case RenQi:
                // For example, 1 gives RenQi_Week, while 2 or any higher index gives RenQi_All.
                targetType = nowRQCurrentItem == 0 ? ShareUtils.TargetType.RenQi_Day : nowRQCurrentItem == 1 ? ShareUtils.TargetType.RenQi_Week : ShareUtils.TargetType.RenQi_All;
                break;
            case SongZi:
                targetType = ShareUtils.TargetType.SongZiRanking;
                break;
            case SongGuo:
                targetType = ShareUtils.TargetType.SongGuoRanking;
                break;
            case TuHao:
                targetType = ShareUtils.TargetType.TuHaoRanking;
                break;
            case LiveContribution:
                targetType = ShareUtils.TargetType.LiveContributionBang;
                break;
            case Dengji:
                targetType = ShareUtils.TargetType.Grade_All;
                break;
            case QianDao:
                targetType = ShareUtils.TargetType.Sign_All;
                break;
            case WeiBang:
                // 0 gives BeiWeiBang, 1 gives WeiBang, and any other index falls back to
                // RenQi_Day.
                targetType = nowRQCurrentItem == 0 ? ShareUtils.TargetType.BeiWeiBang : nowRQCurrentItem == 1 ? ShareUtils.TargetType.WeiBang : ShareUtils.TargetType.RenQi_Day;
                break;
        }
        // The dialog is opened before it receives the user id and target.
        shareDialog.Open();
        shareDialog.initData(SharePrefrenceHelper.getInstance().getUserId(), targetType);
    }

    public void onEvent(ShareBeanEvent event) {
        nowRQCurrentItem = event.currentItem;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to the Umeng share SDK before the base class handles them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
