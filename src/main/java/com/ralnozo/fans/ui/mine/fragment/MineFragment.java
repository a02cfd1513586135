/*
 * Builds the "Me" tab: the profile header, fan, follow and friend counts, level bar, medal wall,
 * red dots and links to the account-related screens. A refresh can come from a swipe, the
 * "action_user_info_change" broadcast, Resume, a tab re-click or an EventBus post of
 * GetUserInfoBean. Each refresh calls getUserInfo and then initData. After initData come
 * getRedPoint and then checkInfo, and the refresh spinner stops wherever this chain ends or fails.
 * The follow count is kept as text in attentNum and changed locally when a CollentDeliver event
 * reports a user being followed or unfollowed. The EventBus, broadcast and CollentDeliver
 * registrations made in init and initListener are all undone in onDestroy.
 */
package com.ralnozo.fans.ui.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.FavoriteInfoBean;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.LevelStatusBean;
import com.ralnozo.fans.bean.PerfectFlagBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.deliver.CollentDeliver;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.message.ContactsActivity;
import com.ralnozo.fans.ui.mine.activity.AttenFansAvtivity;
import com.ralnozo.fans.ui.mine.activity.CardActivity;
import com.ralnozo.fans.ui.mine.activity.ChangeInfoActivity;
import com.ralnozo.fans.ui.mine.activity.CollectActivity;
import com.ralnozo.fans.ui.mine.activity.LightStickActivity;
import com.ralnozo.fans.ui.mine.activity.MedalActivity;
import com.ralnozo.fans.ui.mine.activity.MyAccountActivity;
import com.ralnozo.fans.ui.mine.activity.SettingActivity;
import com.ralnozo.fans.ui.mine.activity.YaoQingActivity;
import com.ralnozo.fans.ui.mine.activity.YiJianActivity;
import com.ralnozo.fans.utils.BroadcastReceiverUtils;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.TextNumUtils;
import com.ralnozo.fans.utils.ThemeUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.LevelProgressBarView;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.more.SwipeRefreshLayoutExtend;

import io.rong.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseFragment {

    /**
     * Static, so any code can read it, not only this instance. It is overwritten on every initData
     * call, even with null, and is cleared in onDestroy. The level-bar click reads it.
     */
    public static GetUserInfoBean mBean;

    private UserHeadView mHeadView;
    private TextView mNameSex, mFansNum, mAttentNum, mFriendsNum, mPerfect, mID_Score; // 姓名、粉丝/关注/好友数、完善资料、ID与人气
    private MedalListView facebook_mine_medal;// 勋章
    private RelativeLayout mLayoutFans, mLayoutAttention, mLayoutFriends, mLauoutCollent; // 粉丝、关注、好友、收藏
    private ImageView mImage_Red_01, mPointCard;//红点
    private LevelProgressBarView progress_bar;
    private BroadcastReceiverUtils broadcastReceiverUtils;
    private SwipeRefreshLayoutExtend refresh;
    /**
     * The last follow count as raw text, stored so the collect listener can parse it and adjust it
     * by one.
     */
    private String attentNum = "0";
    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private CollentDeliver.OnCollentListener collentListener;
    private RelativeLayout layout_Theme;


    @Override
    protected int getResource() {
        isUsePageFragmentManager = true;
        return R.layout.content_mine;
    }

    @Override
    protected void init(View view) {
        // Registered here and unregistered in onDestroy. onEvent receives the posted
        // GetUserInfoBean objects.
        EventBus.getDefault().register(this);

        mHeadView = findViewByIdNoCast(R.id.uhv_UserHeadView);
        mNameSex = findViewByIdNoCast(R.id.tv_name_sex);
        progress_bar = findViewByIdNoCast(R.id.progress_bar);
        mID_Score = findViewByIdNoCast(R.id.tv_ID_score);
        mImage_Red_01 = findViewByIdNoCast(R.id.iv_red_01);

        facebook_mine_medal = findViewByIdNoCast(R.id.facebook_mine_medal);

        layout_Theme = findViewByIdNoCast(R.id.layout_Theme);
        mFansNum = findViewByIdNoCast(R.id.tv_fans_num);
        mAttentNum = findViewByIdNoCast(R.id.tv_attent_num);
        mFriendsNum = findViewByIdNoCast(R.id.tv_friends_num);
        mPerfect = findViewByIdNoCast(R.id.tv_perfect);
        mLayoutFans = findViewByIdNoCast(R.id.layout_fans);
        mLayoutAttention = findViewByIdNoCast(R.id.layout_attention);
        mLayoutFriends = findViewByIdNoCast(R.id.layout_friends);
        mPointCard = findViewByIdNoCast(R.id.iv_red_card);

        refresh = findViewByIdNoCast(R.id.refresh);
        refresh.setColorSchemeResources(R.color.actionbar_color, R.color.button_color, R.color.colorPrimary, R.color.colorPrimaryDark);

        mLauoutCollent = findViewByIdNoCast(R.id.layout_collent);
        // 切换主题
        layout_Theme.setOnClickListener(this);
        mLauoutCollent.setOnClickListener(this);
        mLayoutFans.setOnClickListener(this);
        mLayoutAttention.setOnClickListener(this);
        mLayoutFriends.setOnClickListener(this);
        mID_Score.setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_My_Account).setOnClickListener(this);//我的账户
        findViewByIdNoCast(R.id.layout_userInfo).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_xunzhang).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_setting).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_info).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_Yijian).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_Help).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_Card).setOnClickListener(this);//卡片

        findViewByIdNoCast(R.id.layout_yaoqing).setOnClickListener(this);
        findViewByIdNoCast(R.id.layout_YinGuangBang).setOnClickListener(this);

        progress_bar.setOnClickListener(this);

        // The broadcast listener is attached in initListener, where each broadcast triggers
        // getData.
        broadcastReceiverUtils = new BroadcastReceiverUtils(ctx, "action_user_info_change");

        // Both red dots start hidden. getRedPoint and initData turn them on only when the server
        // says so.
        mImage_Red_01.setVisibility(View.GONE);

        cardPoint(false);

        // The theme-switch row is shown only when Constants.isForTest is set.
        layout_Theme.setVisibility(Constants.isForTest ? View.VISIBLE : View.GONE);

        // Starts at 0 out of 100 until initData sets the real level values.
        progress_bar.setProgress(0f, 100f, "wqew");
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(this::getData);
        broadcastReceiverUtils.setOnBroadcastReceiverListener((context, intent) -> getData());
        // Example: with attentNum "12", following a user shows 13 and unfollowing shows 11;
        // unfollowing at "0" stays "0". If the stored text does not parse as an int, the count
        // starts from 0, so a follow would show "1". Only the user target type changes the count;
        // other target types are ignored.
        collentListener = (type, targetType) -> {
            // This local shadows the attentNum field, which is why the field is read through
            // MineFragment.this.
            int attentNum = 0;

            try {
                attentNum = Integer.parseInt(MineFragment.this.attentNum);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (type.equals(CollectUtils.Type.cancle)) {
                if (targetType.equals(CollectUtils.TargetType.user)) {
                    if (attentNum <= 0) {
                        setAttentNum("0");
                    } else {
                        attentNum--;

                        setAttentNum(String.valueOf(attentNum));
                    }
                }
            } else if (type.equals(CollectUtils.Type.Collent_Favorite)) {
                if (targetType.equals(CollectUtils.TargetType.user)) {
                    attentNum++;

                    setAttentNum(String.valueOf(attentNum));
                }
            }
        };
        CollentDeliver.getInstance().addListener(collentListener);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Most branches open a screen and log an analytics event through
        // UmengUtil, some with a "from" map.
        if (v.getId() == R.id.layout_Theme) {
            ThemeUtil.INSTANCE.changeTheme();

            ToastUtil.showToast("主题已切换");
        } else if (v.getId() == R.id.layout_Card) {
            // 卡片
            startActivity(new Intent(ctx, CardActivity.class)
                    .putExtra("is_user", true)
            );

            // Opening the card screen clears the card red dot right away, without waiting for the
            // server.
            cardPoint(false);
            UmengUtil.onEvent(getContext(), "click_cardgroup");
        } else if (v.getId() == R.id.layout_My_Account) {
            //我的账户
            startActivity(new Intent(getContext(), MyAccountActivity.class));

            UmengUtil.onEvent(getContext(), "click_account");
        } else if (v.getId() == R.id.layout_userInfo) {//个人中心
            OpenUtils.OpenUserPagerActivity(ctx, SharePrefrenceHelper.getInstance().getUserId(), "我界面");
        } else if (v.getId() == R.id.layout_fans) {
            // 粉丝
            mImage_Red_01.setVisibility(View.GONE);
            // The same screen is used for fans and follows; select_page is 0 for fans here and 1
            // for follows below.
            startActivity(new Intent(ctx, AttenFansAvtivity.class)
                    .putExtra("user_id", SharePrefrenceHelper.getInstance().getUserId())
                    .putExtra("select_page", 0)
            );

            HashMap<String,String> map=new HashMap<>();
            map.put("from","我");
            UmengUtil.onEvent(getContext(),"click_fan",map);
        } else if (v.getId() == R.id.layout_attention) {
            // 关注
            startActivity(new Intent(ctx, AttenFansAvtivity.class)
                    .putExtra("user_id", SharePrefrenceHelper.getInstance().getUserId())
                    .putExtra("select_page", 1)
            );

            HashMap<String,String> map=new HashMap<>();
            map.put("from","我");
            UmengUtil.onEvent(getContext(),"click_follow",map);
        } else if (v.getId() == R.id.layout_friends) {
            //好友
            HashMap<String,String> map=new HashMap<>();
            map.put("from","好友");
            UmengUtil.onEvent(getActivity(),"click_contact",map);
            Intent intent = new Intent(ctx, ContactsActivity.class);
            intent.putExtra(ContactsActivity.TAG_CURRENTITEM, 0);
            startActivity(intent);
        } else if (v.getId() == R.id.layout_collent) {
            // 收藏
            startActivity(new Intent(ctx, CollectActivity.class));

            UmengUtil.onEvent(getContext(), "click_collection");
        } else if (v.getId() == R.id.layout_xunzhang) {
            // 勋章
            startActivity(new Intent(ctx, MedalActivity.class));

            UmengUtil.onEvent(getContext(), "click_medal");
        } else if (v.getId() == R.id.layout_info) {
            // 个人信息
            startActivity(new Intent(ctx, ChangeInfoActivity.class));

            UmengUtil.onEvent(getContext(), "click_profile");
        } else if (v.getId() == R.id.layout_setting) {
            // 设置
            startActivity(new Intent(ctx, SettingActivity.class));

            UmengUtil.onEvent(getContext(), "click_setting");
        } else if (v.getId() == R.id.layout_Yijian) {
            // 意见
            openActivity(YiJianActivity.class);

            HashMap<String,String> map=new HashMap<>();
            map.put("from","我");
            UmengUtil.onEvent(getContext(),"click_feedback",map);
        } else if (v.getId() == R.id.layout_Help) {
            // 帮助中心
            OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Help_Home.getLevel1_value(), getString(R.string.help_center));
            UmengUtil.onEvent(getContext(), "click_help");
        } else if (v.getId() == R.id.progress_bar) {
            // The level dialog needs mBean, its user info and the level status. If any of them is
            // null, the click does nothing.
            if (mBean == null) {
                return;
            }

            UserInfoBean user = mBean.getUserInfo();

            if (user == null) {
                return;
            }

            LevelStatusBean levelStatus = user.getLevelStatus();

            if (levelStatus == null) {
                return;
            }

            levelStatus.getNowExp();
            levelStatus.getNeedExp();
            String nextReqTotalExp = levelStatus.getNextReqTotalExp();

            String expScore = user.getExpScore();

            // Shows total experience over the next level's required total. The right button opens
            // the level help page.
            WindowUtil.showMesssgeDialog(ctx, "您的经验值\n" + expScore + "/" + nextReqTotalExp, "取消", "查看等级说明", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View view) {
                    OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.LEVER.getHelpValue(), getString(R.string.help_center));
                    return false;
                }

                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }
            });
        } else if (v.getId() == R.id.tv_ID_score) {
            // Tapping the ID and popularity line opens the popularity help page.
            OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.RenQi.getHelpValue(), getString(R.string.help_center));
        } else if (v.getId() == R.id.layout_yaoqing) {
            // 邀请
            openActivity(YaoQingActivity.class);
            UmengUtil.onEvent(ctx, "click_joinpage");
        } else if (v.getId() == R.id.layout_YinGuangBang) {
            // 荧光棒
            openActivity(LightStickActivity.class);
        }
    }

    /**
     * Only a failed call stops the spinner here. A successful call leaves that to initData or to
     * the getRedPoint and checkInfo chain it starts.
     */
    private void getData() {
        ApiUtil.getInstance().getUserInfo(ctx, new JsonCallBack<GetUserInfoBean>(ctx, GetUserInfoBean.class) {
            @Override
            protected void onParseResponse(String result, GetUserInfoBean bean, List<GetUserInfoBean> beans) {
                initData(bean);
            }

            @Override
            protected void onParseFailure(String result) {
                onRefreshComplete();
            }
        });
    }

    /**
     * The last step of the refresh chain. It stops the spinner first, then shows the "complete
     * your profile" prompt only when isAlredaySet is false.
     */
    private void checkInfo() {
        ApiUtil.getInstance().registPerfectFlag(ctx, new JsonCallBack<PerfectFlagBean>(ctx, PerfectFlagBean.class) {
            @Override
            protected void onParseResponse(String result, PerfectFlagBean t, List<PerfectFlagBean> beans) {

                onRefreshComplete();

                boolean isFill = t.isAlredaySet();
                t.isCompletionDegree();
                mPerfect.setText("完善资料得福利");

                // 已经填充资料时隐藏提示
                if (isFill) {
                    mPerfect.setVisibility(View.GONE);
                } else {
                    mPerfect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onParseFailure(String result) {
                onRefreshComplete();
            }
        });
    }

    private void initData(GetUserInfoBean bean) {

        // Assigned before the null check, so a null response clears the shared bean.
        mBean = bean;

        if (bean == null) {
            onRefreshComplete();
            return;
        }
        UserInfoBean user = bean.getUserInfo();

        // The head view is updated before the user null check, so it can receive a null user.
        mHeadView.setHead(user, false, "我界面");

        if (user == null) {
            onRefreshComplete();
            return;
        }

        // Writes the fresh user info into the local user model before any views are filled in.
        UserModelHelper.getInstence().updateUserModelByUserInfoBean(user);

        // 获取红点
        getRedPoint();

        boolean isShowCard = false;

        try {
            // Boolean.parseBoolean does not throw; it returns true only for "true" in any letter
            // case, and false for anything else, including null.
            isShowCard = Boolean.parseBoolean(bean.getMemorialCardSetHotPoint());
        } catch (Exception e) {
            e.printStackTrace();
        }

        cardPoint(isShowCard);

        mNameSex.setText(user.getName());//名字

        facebook_mine_medal.setData(user, true);// 勋章墙

        mID_Score.setText("ID:" + user.getId() + "  人气:" + user.getRqScore());

        LevelStatusBean levelStatus = user.getLevelStatus();

        if (levelStatus != null) {
            try {
                // needExp is the bar's maximum and nowExp its position. For example, nowExp "30",
                // needExp "120" and level 5 give 30 of 120 labelled "LV.5". If either value is not
                // an integer, the bar keeps its previous state.
                int max = Integer.parseInt(levelStatus.getNeedExp());
                int progress = Integer.parseInt(levelStatus.getNowExp());

                progress_bar.setProgress(progress, max, "LV." + user.getLevel());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        FavoriteInfoBean info = bean.getFavoriteInfo();

        // The counts are updated only when favourite info is present. The follow count goes
        // through setAttentNum so the collect listener's base value stays in sync.
        if (info != null) {
            mFansNum.setText(TextNumUtils.getString(info.getWhoFavoriteMe()));//粉丝量
            setAttentNum(info.getMyFavoriteWho());//关注量
            mFriendsNum.setText(TextNumUtils.getString(info.getFriend()));//好友
        }
    }

    private void setAttentNum(String attentNum) {
        // The raw text is stored for later parsing, while the view shows the version formatted by
        // TextNumUtils.
        this.attentNum = attentNum;

        mAttentNum.setText(TextNumUtils.getString(attentNum));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static bean so a later instance or the level dialog does not read stale user
        // data.
        mBean = null;
        EventBus.getDefault().unregister(this);
        if (broadcastReceiverUtils != null) {
            broadcastReceiverUtils.unregisterReceiver();
        }
        // Removes the exact listener added in initListener.
        CollentDeliver.getInstance().removeListener(collentListener);
    }

    private void onRefreshComplete() {
        // Hides the spinner after a 500 ms delay rather than right away.
        RxJavaUtil.delayAction(500, aLong -> {
            refresh.setRefreshing(false);
        });
    }

    @Override
    public void Resume() {
        super.Resume();
        // Every Resume triggers a fresh fetch after 300 ms, without showing the spinner.
        RxJavaUtil.delayAction(300, aLong -> {
            getData();
        });
    }

    @Override
    public void ClickTabRefresh() {
        super.ClickTabRefresh();
        // A tab re-click shows the spinner itself before fetching, because no swipe gesture
        // started it.
        RxJavaUtil.delayAction(300, aLong -> {
            refresh.setRefreshing(true);
            getData();
        });
    }

    //查看是否有新粉丝
    private void getRedPoint() {
        // A successful result sets the fans red dot from isResule and then moves on to checkInfo.
        // A failure only stops the spinner, so checkInfo is skipped.
        ApiUtil.getInstance().getFansPoint(getActivity(), new JsonCallBack<PostBean>(getActivity(), PostBean.class, false) {
            @Override
            protected void onParseResponse(String result, PostBean t, List<PostBean> beans) {
                if (isResule(result)) {
                    // 有新粉丝
                    mImage_Red_01.setVisibility(View.VISIBLE);
                } else {
                    mImage_Red_01.setVisibility(View.GONE);
                }

                checkInfo();
            }

            @Override
            protected void onParseFailure(String result) {
                onRefreshComplete();
            }
        });
    }

    /**
     * Shows or hides the card red dot; false hides it.
     */
    private void cardPoint(boolean isShowCard) {
        if (isShowCard) {
            mPointCard.setVisibility(View.VISIBLE);
        } else {
            mPointCard.setVisibility(View.GONE);
        }
    }

    /**
     * Called through EventBus by its onEvent name, hence the unused suppression. The parameter
     * shadows the static mBean. A null post is ignored, so it never clears the shared bean.
     */
    @SuppressWarnings("unused")
    public void onEvent(GetUserInfoBean mBean) {
        if (mBean == null) {
            return;
        }

        initData(mBean);
    }
}
