/*
 * Shows the VIP membership page: a fixed list of eight perks built from three parallel arrays,
 * plus a header with the current user's avatar, name, medals and VIP state. initData builds the
 * perk rows, wires the title bar and buy button, then fetches user info with a progress indicator.
 * The content view stays invisible until a non-null user record arrives and setUserInfo fills it.
 * The activity is registered on the event bus from initView until onDestroy, so a successful
 * payment event triggers a silent refetch that refreshes the button label and expiry date.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.event.PayResultEvent;
import com.ralnozo.fans.ui.pay.CheckOutOrderActivity;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.UserHeadView;

import io.rong.eventbus.EventBus;

public class VIPCenterActivity extends BaseActivity {

    @BindView(R.id.containerView)
    View containerView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.userHead)
    UserHeadView userHead;
    @BindView(R.id.openVIP)
    TextView openVIP;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.iconList)
    MedalListView iconList;
    @BindView(R.id.vipEndTime)
    TextView vipEndTime;

    /**
     * The icon, title and description arrays are read by the same index i, and the loop runs to
     * iconResId.length, so every array must hold the same number of entries (eight here); a
     * shorter title or content array throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconResId = new int[]{R.mipmap.icon_vip_exclusive_avatar, R.mipmap.icon_vip_exclusive_notice, R.mipmap.icon_vip_article, R.mipmap.icon_vip_exclusive_video, R.mipmap.icon_vip_top, R.mipmap.icon_vip_discounts, R.mipmap.icon_vip_package, R.mipmap.icon_vip_task_addition};
    private String[] titleResId = new String[]{"专属标识", "许嵩消息", "发帖特权", "畅享短视频", "主页置顶", "专享优惠", "VIP礼包", "奖励加成"};
    private String[] contentResId = new String[]{"头像带有VIP标识", "第一时间告诉你嵩哥的动态（升级版）", "可发私密帖以及禁止评论", "可以不受等级限制的发布各式短视频", "个人主页可设置置顶帖", "购买松果时会额外赠送", "每月一份VIP礼包", "完成任务获得奖励翻倍"};


    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy; without it onEventMainThread
        // never receives PayResultEvent.
        EventBus.getDefault().register(this);

        titlebar.hideTitleBarLine();
        titlebar.setRightText("购买记录", getResources().getColor(R.color.text_grey_three));
        titlebar.setRightImageResourcer(R.mipmap.icon_help_center);
        // INVISIBLE keeps the layout's space while hiding stale placeholders; only setUserInfo
        // makes it visible again, and only when user data parsed.
        containerView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        initVipOptionsView();
        initListener();
        getUserInfo(true);
    }

    private void initListener() {
        // Both launches pass a boolean flag so the target screen can tell where it was opened
        // from: purchase records get fromVipRecord, checkout gets fromVipCenter.
        titlebar.setRightTextClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromVipRecord", true);
            openActivity(BuyNotesActivity.class, bundle);
        });
        titlebar.setOnRightImageClickListener(v -> OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Vip_URL.getHelpValue(), "帮助中心"));
        RxJavaUtil.click(openVIP, view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromVipCenter", true);
            openActivity(CheckOutOrderActivity.class, bundle);
            UmengUtil.onEvent(this, "click_buyVIP");
        });
    }

    private void initVipOptionsView() {
        for (int i = 0; i < iconResId.length; i++) {
            // Each perk row is inflated without a parent and appended to container, so calling
            // this twice would duplicate all eight rows.
            View view = View.inflate(ctx, R.layout.item_vip_options, null);
            ImageView vipIcon = (ImageView) view.findViewById(R.id.vipicon);
            TextView vipTitle = (TextView) view.findViewById(R.id.vipTitle);
            TextView vipContent = (TextView) view.findViewById(R.id.vipContent);
            vipIcon.setImageResource(iconResId[i]);
            vipTitle.setText(titleResId[i]);
            vipContent.setText(contentResId[i]);

            container.addView(view);
        }
    }


    @Override
    protected void onViewClick(View view) {

    }

    /**
     * Only a successful payment refreshes, and without a progress dialog; a failed payment leaves
     * the header unchanged.
     */
    public void onEventMainThread(PayResultEvent event) {
        if (event.isPaySuccess()) {
            getUserInfo(false);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_vip_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



     /**
     * 设置头部信息 标签
     *
     * @param data GetUserInfoBean类
     */
    private void setUserInfo(GetUserInfoBean data) {
        // A null response or missing userInfo leaves containerView invisible, so the page shows
        // nothing rather than partial data.
        if (data!=null&&data.getUserInfo()!=null){
            containerView.setVisibility(View.VISIBLE);
            //头像
            userHead.setHead(data.getUserInfo(),false,"VIP中心");
            //昵称
            userName.setText(data.getUserInfo().getName());
            //头像右侧 标签
            iconList.setData(false,null,null,data.getUserInfo().isUserVipStauts());
            //会员徽标
            if (data.getUserInfo().isUserVipStauts()) {
                // Current members see a renew label; the expiry line appears only when VIP details
                // exist, e.g. a member with null getUserVipInfo gets the renew label but no date.
                openVIP.setText("续费会员");
                if (data.getUserInfo().getUserVipInfo() != null) {
                    vipEndTime.setVisibility(View.VISIBLE);
                    vipEndTime.setText(data.getUserInfo().getUserVipInfo().getVipEndTimeStr() + " 到期");
                } else {
                    vipEndTime.setVisibility(View.GONE);
                }
            } else {
                openVIP.setText("开通会员");
                vipEndTime.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 获取用户信息
     *
     * @param isShowProgress 是否显示 加载中...
     */
    private void getUserInfo(boolean isShowProgress) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        // isShowProgress is true for the first load from initData and false for the refresh after
        // payment; an unsuccessful result skips parsing and keeps the previous header.
        ApiHelper.post(ctx, params, "USER_HOME/getUserInfo.json", isShowProgress, result -> {
            if (result.isSuccess()) {
                GetUserInfoBean data = JSON.parseObject(result.getResult(), GetUserInfoBean.class);
                setUserInfo(data);
            }
        });
    }
}
