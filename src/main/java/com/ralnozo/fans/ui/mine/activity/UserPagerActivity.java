/*
 * Builds a profile page for the user whose id arrives in the intent, adapting controls to whether
 * that id is the signed-in user's. Setup finds the views and creates a two-tab pager (info,
 * posts); initView decides isUser and starts the first load. initData then shapes the controls and
 * subscribes to refresh triggers. Each reload requests the profile and hands the response to
 * initHeaderData, which fills the header, stores it in mBean and feeds both fragments. Follow,
 * like, remark, cover and avatar actions all read or update mBean; follow changes are also posted
 * on the EventBus, with list_position, so a calling list can update its row.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.utils.StatusBarUtil;
import com.fans.lib_common.view.SvgImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.able.OnPraiseListener;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.CityDescBean;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.FavoriteInfoBean;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.IdentityBean;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.RoleBean;
import com.ralnozo.fans.bean.UpdataAttenBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.CancelAttentionDialog;
import com.ralnozo.fans.dialog.CenterItemDialog;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.dialog.RoleDialog;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.event.RefreshMyArticleTop;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.RegistApi;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.listener.RoleStatusListener;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.InputActivity;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.ui.mine.fragment.UserPagerArticleFragment;
import com.ralnozo.fans.ui.mine.fragment.UserPagerInfoFragment;
import com.ralnozo.fans.utils.BroadcastReceiverUtils;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.DrawableUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.TextNumUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.PostArticlView;
import com.ralnozo.fans.view.TitleBar;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

/**
 * 个人主页
 */
public class UserPagerActivity extends NewBaseActivity {


    // 列表过来传的数据，用于刷新列表
    public static final String LIST_POSITION = "list_Position";
    /**
     * Intent key for the profile owner's id; initView stops early if this extra is missing or
     * empty.
     */
    public static final String UID = "uid";
    private AppBarLayout appBarLayout;
    private SimpleDraweeView mTopBg;
    private SimpleDraweeView sdv_icon, sdv_icon_title, iv_v_title;
    private SimpleDraweeView mTopBg_Burl;
    private RelativeLayout mLayoutBottom;
    private LinearLayout mLayoutAttion;
    private LinearLayout mLayoutPrivateChat;
    private TextView mAttentIcon;
    private LinearLayout layout_attention, layout_attent_fans;
    private TextView mLikeNum;
    private TextView mNameSex;
    private TextView tv_change_info;
    private TextView mAddressAge;
    private TextView mLevel;
    private ImageView mRed;
    private ImageView iconSex, iconVip;
    private SimpleDraweeView mIconV;
    private TextView mFansNum, mAttentNum, tv_publish;
    /**
     * Latest profile response. It stays null until the first load succeeds, so click handlers
     * check it before use. Favorite_Cancel rewrites its favorite flag in place after a follow or
     * unfollow.
     */
    private GetUserInfoBean mBean;
    private CenterItemDialog mItemDialog_More;
    private ViewPager viewPager;
    private SlidingTabLayout tab_Top_user;
    private SvgImageView iv_title_back;
    private SvgImageView svg_title_right;
    private TextView tv_title_name;
    private BaseFragmentPagerAdapter adapterViewPager;
    private UserPagerInfoFragment fragmentInfo;
    private UserPagerArticleFragment fragmentArticle;
    /**
     * Tab titles in pager order; index 1 is the posts tab that showPublish and the post-count
     * title code target.
     */
    private ArrayList<String> tabStr = new ArrayList<>();
    /**
     * Fragments in the same order as tabStr. onActivityResult forwards every activity result to
     * each of them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private UserModel userModel;
    private String uid;//用户id
    private boolean isLike; // 是否已经点过赞
    /**
     * Set in initView by comparing uid with the stored login id. It picks the API endpoint, which
     * controls are shown, and whether avatar and cover taps open the image picker.
     */
    private boolean isUser; //是否是用户本身，true 是
    private BroadcastReceiverUtils broadcastReceiverUtils;

    /**
     * Request codes for the image picker. onActivityResult uses them to tell a new cover (45) from
     * a new avatar (46).
     */
    private final int requestCode_conver = 45;//修改封面的
    private final int requestCode_header = 46;//修改头像的

    /**
     * Row index passed by the opening list; it stays -1 when the extra is absent and is echoed
     * back in FavoriteChageBean.
     */
    private int list_position = -1;


    /**
     * Registers on the EventBus, reads the intent extras and binds all views. It also hides the
     * parts that depend on profile data until a load fills them. The chat button, level, edit-info
     * link, counts row and publish button begin hidden, and initHeaderData or initUI reveals them
     * later. It also builds the pager with two tabs, info at index 0 and posts at index 1.
     */
    @Override
    protected void beforeInitView() {
        EventBus.getDefault().register(this);
        setHintTitleBar();
        userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        uid = getIntent().getStringExtra(UID);

        list_position = getIntent().getIntExtra(LIST_POSITION, -1);

        appBarLayout = findViewByIdNoCast(R.id.appBarLayout);
        mTopBg = findViewByIdNoCast(R.id.iv_zoomImageBgl);
        mTopBg_Burl = findViewByIdNoCast(R.id.iv_zoomImageBgl_blur);
        mLayoutBottom = findViewByIdNoCast(R.id.layout_bottom);
        mLayoutAttion = findViewByIdNoCast(R.id.layout_attention_bottom);

        mLayoutPrivateChat = findViewByIdNoCast(R.id.layout_PrivateChat);
        // INVISIBLE rather than GONE keeps the bottom bar's layout stable until initHeaderData
        // shows the button.
        mLayoutPrivateChat.setVisibility(View.INVISIBLE);

        mAttentIcon = findViewByIdNoCast(R.id.tv_attent_icon);
        sdv_icon = (SimpleDraweeView) findViewById(R.id.sdv_icon);
        mIconV = (SimpleDraweeView) findViewById(R.id.iv_v);
        mNameSex = (TextView) findViewById(R.id.tv_name_sex);
        mAddressAge = (TextView) findViewById(R.id.tv_address_age);
        iconSex = (ImageView) findViewById(R.id.iconSex);
        iconVip = (ImageView) findViewById(R.id.iconVip);
        mLevel = (TextView) findViewById(R.id.tv_level);
        mLikeNum = (TextView) findViewById(R.id.tv_Like_num);
        tv_change_info = (TextView) findViewById(R.id.tv_change_info);
        mFansNum = (TextView) findViewById(R.id.tv_fans_num);
        mAttentNum = (TextView) findViewById(R.id.tv_attent_num);
        mRed = (ImageView) findViewById(R.id.iv_red);
        viewPager = (ViewPager) findViewById(R.id.viewPager_User);
        tab_Top_user = (SlidingTabLayout) findViewById(R.id.tab_Top_user);
        layout_attention = (LinearLayout) findViewById(R.id.layout_attention);
        layout_attent_fans = (LinearLayout) findViewById(R.id.layout_attent_fans);


        iv_title_back = (SvgImageView) findViewById(R.id.iv_title_back);
        svg_title_right = (SvgImageView) findViewById(R.id.svg_title_right);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        sdv_icon_title = (SimpleDraweeView) findViewById(R.id.sdv_icon_title);
        iv_v_title = (SimpleDraweeView) findViewById(R.id.iv_v_title);

        tv_publish = findViewByIdNoCast(R.id.tv_publish);


        layout_attent_fans.setVisibility(View.GONE);
        tv_change_info.setVisibility(View.INVISIBLE);
        mLevel.setVisibility(View.INVISIBLE);
        tv_publish.setVisibility(View.GONE);

        mLevel.setOnClickListener(this);
        mLayoutPrivateChat.setOnClickListener(this);
        sdv_icon.setOnClickListener(this);
        tv_change_info.setOnClickListener(this);
        iv_title_back.setOnClickListener(this);
        findViewById(R.id.layout_fans).setOnClickListener(this);
        layout_attention.setOnClickListener(this);
        tabStr.add("信息");
        tabStr.add("帖子");
        fragments.add(fragmentInfo = UserPagerInfoFragment.NewInstance());
        fragments.add(fragmentArticle = UserPagerArticleFragment.NewInstance());
        adapterViewPager = new BaseFragmentPagerAdapter(tabStr, fragments, getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);
        tab_Top_user.setViewPager(viewPager);
        // Marks the first tab as selected on the tab strip, since no page change has fired yet.
        tab_Top_user.onPageSelected(0);


    }

    /**
     * Depends on uid having been read in beforeInitView. With an empty uid it shows a toast and
     * returns, so no load starts and no cover, scroll, page or publish listener is attached.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(uid)) {
            showToast("没有设置uid");
            return;
        }

        if (uid.equals(SharePrefrenceHelper.getInstance().getUserId())) {
            isUser = true;
        } else {
            isUser = false;
        }
        // First load of the profile; later reloads come from events, broadcasts and dialogs
        // through the same Refresh.
        Refresh();
        mTopBg.findViewById(R.id.iv_zoomImageBgl).setOnClickListener(view -> {

            // Only the owner may change the cover; on other profiles the tap does nothing.
            if (!isUser) return;
            CommonUtils.OpenSingleSelect(UserPagerActivity.this, requestCode_conver);
        });

        // Fades in the small avatar, name and badge in the collapsed title during the second half
        // of the header's scroll. Example: a scroll range of 600 gives a threshold of 300. An
        // offset of -450 yields alpha (450-300)/300 = 0.5, and -600 yields 1.0. Anything above
        // -300 stays at 0.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {

            int top_color = appBarLayout.getTotalScrollRange() / 2;
            float alpha = 0;
            if (Math.abs(verticalOffset) >= top_color) {
                alpha = 1.0f * (Math.abs(verticalOffset) - top_color) / top_color * 1f;
            }
            sdv_icon_title.setAlpha(alpha);
            tv_title_name.setAlpha(alpha);
            iv_v_title.setAlpha(alpha);

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Requests the publish button only when the posts tab (index 1) becomes current;
                // showPublish applies the remaining conditions.
                showPublish(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tv_publish.setOnClickListener(view -> WindowUtil.showPostArticleSelection(ctx, true));
    }

    /**
     * Shows the publish button only when all three hold: it is requested, the pager is on the
     * posts tab, and the page is the user's own. Otherwise it clears any running fade-in and hides
     * the button, so swiping back to info removes it at once.
     */
    public void showPublish(boolean isShow) {
        if (isShow && viewPager.getCurrentItem() == 1 && isUser) {
            tv_publish.setVisibility(View.VISIBLE);
            tv_publish.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.alpha_in));
        } else {
            tv_publish.clearAnimation();
            tv_publish.setVisibility(View.GONE);
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        super.playbackStateChanged(state);
    }

    /**
     * 刷新数据
     */
    private void Refresh() {
        DebugUtils.Log_V("刷新");
        getData();
    }

    /**
     * Applies the owner or visitor layout from isUser, which initView has already set. It then
     * wires every source of reloads except the EventBus. The info fragment can ask for a refresh.
     * A broadcast receiver is created for the same action string that postHeader sends after an
     * avatar change.
     */
    @Override
    protected void initData() {
        initUI(isUser);
        fragmentInfo.setOnNeedRefreshListener(this::Refresh);

        //注册广播接收
        broadcastReceiverUtils = new BroadcastReceiverUtils(this, "action_user_info_change");
        broadcastReceiverUtils.setOnBroadcastReceiverListener((context, intent) -> Refresh());

    }


    /**
     * Routes taps on the views this activity registered as its own click target. The attention and
     * fans lists open the same activity on page 1 and page 0. For visitors they pass
     * is_show_right_button=false, and each logs a Umeng event tagged with this page as the source.
     */
    @Override
    protected void onViewClick(View v) {

        switch (v.getId()) {

            // 返回
            case R.id.iv_title_back:
                this.onBackPressed();
                break;
            case R.id.layout_PrivateChat://私聊聊天
                // Chat needs the loaded user info for the target id and display name, so it is
                // ignored before the first successful load.
                if (mBean != null && mBean.getUserInfo() != null) {
                    ChatActivity.open(this, 1, mBean.getUserInfo().getUserId(), mBean.getUserInfo().getName(), null);//跳转到会话页面
                }
                break;
            case R.id.layout_attention:
                Intent intent = new Intent(this, AttenFansAvtivity.class);
                intent.putExtra("user_id", uid);
                intent.putExtra("select_page", 1);
                if (!isUser) {
                    intent.putExtra("is_show_right_button", false);

                }
                startActivity(intent);
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "个人主页");
                UmengUtil.onEvent(this, "click_follow", map);
                break;
            case R.id.layout_fans:
                // Opening the fans list counts as seeing new fans, so the red dot set by
                // getRedPoint is hidden.
                mRed.setVisibility(View.GONE);
                Intent intent_fans = new Intent(this, AttenFansAvtivity.class);
                intent_fans.putExtra("user_id", uid);
                intent_fans.putExtra("select_page", 0);
                if (!isUser) {
                    intent_fans.putExtra("is_show_right_button", false);

                }
                startActivity(intent_fans);
                HashMap<String, String> fans_map = new HashMap<>();
                fans_map.put("from", "个人主页");
                UmengUtil.onEvent(this, "click_fan", fans_map);
                break;
            case R.id.sdv_icon:

                // On the user's own page the avatar tap opens the picker for a new avatar (code
                // 46). On other pages it opens the current avatar full screen, after checking that
                // data and an avatar URL exist.
                if (isUser) {
                    // 如果是自己的，直接打开上传图片
                    CommonUtils.OpenSingleSelect(UserPagerActivity.this, requestCode_header);
                    return;
                }
                if (mBean == null || mBean.getUserInfo() == null) {
                    ToastUtil.showToast("未获取到数据");
                    return;
                }
                String pic = mBean.getUserInfo().getAvatar();
                if (pic == null || pic.equals("")) {
                    ToastUtil.showToast("该图片没有大图");
                    return;
                }
                ArrayList<String> images = new ArrayList<>();
                images.add(pic);
                OpenUtils.OpenPicFullScreenActivity(UserPagerActivity.this, 0, images, "来自个人主页头像查看");
                break;
            case R.id.tv_Like_num:
                // A visitor can like a profile once per load. After that, isLike sends further
                // taps to the else branch, which only acts on the user's own page.
                if (!isLike && !isUser) {

                    if (mBean == null || mBean.getUserInfo() == null) {
                        ToastUtil.showToast("未获取到数据");
                        return;
                    }
                    String isBlackListUserFlag = mBean.getIsBlackListUserFlag();
                    // Flag "1" blocks the like because the viewer blacklisted the owner. Flags "2"
                    // and "3" block it because of the owner's settings, as the toast texts say.
                    if ("1".equals(isBlackListUserFlag)) {

                        ToastUtil.showToast("我已经把对方拉黑了，不能赞");

                        return;
                    }
                    if ("2".equals(isBlackListUserFlag) || "3".equals(isBlackListUserFlag)) {

                        ToastUtil.showToast("由于对方设置，你不能赞");
                        return;
                    }

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("from", "个人主页");
                    UmengUtil.onEvent(this, "thumbup", map1);
                    // The heart turns red before the request returns. OnFail resets it to white
                    // and clears isLike, so a failed like can be retried.
                    initUI_like(true);
                    PraiseUtils.praise(this, PraiseUtils.TargetType.user, mBean.getUserInfo().getUserId(), new OnPraiseListener() {
                        @Override
                        public void OnPraiseSucess(String result, PostBean mPraiseBean, List<PostBean> mPraise_Undo, int likeType) {
                            // Increments the shown count instead of reloading. Example: text "7"
                            // becomes "8", and empty text counts as "0" and becomes "1". Text that
                            // does not parse as an int is caught and left unchanged.
                            String count = mLikeNum.getText().toString();
                            if (TextUtils.isEmpty(count)) {
                                count = "0";
                            }
                            try {
                                int i = Integer.parseInt(count);
                                i++;
                                String string = String.valueOf(i);
                                mLikeNum.setText(string);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initUI_like(true);
                        }

                        @Override
                        public void OnFail(String response, String explain) {
                            if (!TextUtils.isEmpty(response)) {
                                ToastUtil.showToast(response);
                            } else {
                                ToastUtil.showToast("点赞失败");
                            }
                            initUI_like(false);
                        }
                    });


                } else {
                    if (isUser) {
                        // 如果是自己的，直接打开列表
                        startActivity(new Intent(this, PraiseListActivity.class));
                    }

                }
                break;
            case R.id.tv_change_info://修改资料
                openActivity(ChangeInfoActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 更新点赞状态
     */
    private void initUI_like(boolean like) {

        // Keeps isLike and the heart icon in step: red when liked, white otherwise. Every path
        // that changes the like state goes through here.
        isLike = like;
        if (like) {

            DrawableUtils.drawableLeft(this, mLikeNum, R.mipmap.icon_xin_red);
        } else {
            DrawableUtils.drawableLeft(this, mLikeNum, R.mipmap.icon_xin_white);
        }
    }

    /**
     * Shows the controls that do not depend on profile data and passes the same owner flag to both
     * fragments. The article fragment also receives the AppBarLayout.
     */
    private void initUI(boolean isUser) {
        if (isUser) {
            initUI_User();
        } else {
            initUI_NoUser();
        }
        fragmentInfo.initView(isUser);
        fragmentArticle.initView(appBarLayout, isUser);
    }

    /**
     * 用户本身
     */
    private void initUI_User() {
        // Owners get the edit-info link but no "more" menu and no bottom follow and chat bar.
        tv_change_info.setVisibility(View.VISIBLE);
        svg_title_right.setVisibility(View.GONE);
        if (mLayoutBottom != null)
            mLayoutBottom.setVisibility(View.GONE);
    }

    private void initUI_NoUser() {
        // Visitors get the "more" menu. Its listener reads mBean when tapped, so a tap before the
        // first load does nothing.
        svg_title_right.setVisibility(View.VISIBLE);
        svg_title_right.setOnClickListener(new MoreListener());
        if (mLayoutBottom != null)
            mLayoutBottom.setVisibility(View.VISIBLE);
        tv_change_info.setVisibility(View.INVISIBLE);
    }

    /**
     * Covers the whole page with a white panel holding a title bar and an empty-state message. The
     * top padding equals the status bar height, so the title sits below it. Setting a click
     * listener, even a null one, makes the panel clickable, so taps do not reach the profile views
     * beneath.
     */
    private void userInfoErrorViewDisplay() {

        RelativeLayout rootRelativeLayout = findViewById(R.id.rootPersionView);

        LinearLayout linearLayout = new LinearLayout(ctx);
        linearLayout.setOnClickListener(null);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(ctx), 0, 0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TitleBar mTitleBar = new TitleBar(ctx);
        mTitleBar.setTitle("个人主页");

        linearLayout.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyTitle("该用户从地球消失了");

        linearLayout.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        rootRelativeLayout.addView(linearLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


    }

    /**
     * Loads the profile through the owner or visitor endpoint, chosen by isUser, while showing a
     * loading dialog handed to the callback. A parsed response goes to initHeaderData, and a parse
     * failure shows the empty-state panel.
     */
    private void getData() {

        LoadingDialog dialog = WindowUtil.showLoadingDialog(UserPagerActivity.this, null);
        JsonCallBack<GetUserInfoBean> back = new JsonCallBack<GetUserInfoBean>(UserPagerActivity.this, GetUserInfoBean.class, dialog) {
            @Override
            protected void onParseResponse(String result, GetUserInfoBean mBean, List<GetUserInfoBean> __) {
                initHeaderData(mBean);
            }

            @Override
            protected void onParseFailure(String info) {
                userInfoErrorViewDisplay();
            }
        };
        if (isUser) {
            ApiUtil.getInstance().userHome(UserPagerActivity.this, uid, back);
        } else {
            ApiUtil.getInstance().userHomeOther(UserPagerActivity.this, uid, back);
        }
    }

    /**
     * Stores the response first, so handlers see the new data even when the page ends in the error
     * panel. The response is treated as unusable when it, or its user info, is null, or when the
     * status is "-2". Otherwise both fragments get the data before the header is filled.
     */
    private void initHeaderData(GetUserInfoBean mBean) {
        this.mBean = mBean;

        if (mBean != null && mBean.getUserInfo() != null && !mBean.getUserInfo().getStatus().equals("-2")) {

            //几个子View需要数据初始化
            fragmentInfo.initData(mBean);
            fragmentArticle.initData(mBean);

        } else {

            userInfoErrorViewDisplay();

            return;
        }

        UserInfoBean mUserInfo = mBean.getUserInfo();
        if (mUserInfo == null) {
            return;
        }

        // The header avatar and the collapsed-title avatar are both requested at 100dp square,
        // converted to pixels.
        int wdith = DisplayUtil.dip2px(UserPagerActivity.this, 100);
        int height = DisplayUtil.dip2px(UserPagerActivity.this, 100);
        ImageLoader.loadImage(UserPagerActivity.this, sdv_icon, mUserInfo.getAvatar(), wdith, height);
        ImageLoader.loadImage(UserPagerActivity.this, sdv_icon_title, mUserInfo.getAvatar(), wdith, height);

        mNameSex.setText(mUserInfo.getName());
        tv_title_name.setText(mUserInfo.getName());

        // For the account matched by isVae, the address and age line stays empty and the like
        // counter is cleared and left without a click handler.
        if (isVae()) {

            mAddressAge.setText("");
        } else {

            CityDescBean cityInfo = mUserInfo.getCityInfo();
            String city = "";
            if (cityInfo != null) {
                city = cityInfo.getName();
            }

            // Example: city "Beijing" and age 25 give "Beijing  25岁". A missing city gives "
            // 25岁", with the two spaces still in front.
            mAddressAge.setText(city + "  " + mUserInfo.getAge() + "岁");

        }

        // Sex "1" shows the boy icon and any other value the girl icon. If reading or comparing
        // the value throws, the girl icon is used.
        try {

            String sex = mUserInfo.getSex();
            iconSex.setImageResource((sex.equals("1")) ? R.mipmap.boy_icon : R.mipmap.gril_icon);

        } catch (Exception e) {
            e.printStackTrace();
            iconSex.setImageResource(R.mipmap.gril_icon);
        }
        //判断是否是会员：
        boolean isVip = mUserInfo.isUserVipStauts();
        iconVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        mLevel.setText("LV." + mUserInfo.getLevel());
        mLevel.setVisibility(View.VISIBLE);

        if (isVae()) {


            mLikeNum.setText("");
            DrawableUtils.drawableLeft(this, mLikeNum, R.drawable.trans_bg);
            mLikeNum.setBackgroundResource(0);
            mLikeNum.setOnClickListener(null);
        } else {
            mLikeNum.setOnClickListener(this);
            // The like click handler is attached here and not at setup, so likes are impossible
            // until data exists. On the user's own page, isDingFlag is ignored and the heart
            // always starts white.
            mLikeNum.setText(mUserInfo.getDingCount());
            //是否已经赞过
            if (mBean.isDingFlag() && !isUser)//赞过
            {
                initUI_like(true);
            } else {
                initUI_like(false);
            }
        }

        FavoriteInfoBean favoriteCount = mBean.getFavoriteCount();
        // The counts row is shown only when the response carries favorite counts; TextNumUtils
        // formats both numbers.
        if (favoriteCount != null) {

            mFansNum.setText(TextNumUtils.getString(favoriteCount.getWhoFavoriteMe()));
            mAttentNum.setText(TextNumUtils.getString(favoriteCount.getMyFavoriteWho()));
            layout_attent_fans.setVisibility(View.VISIBLE);
        } else {
            layout_attent_fans.setVisibility(View.GONE);
        }
        List<IdentityBean> userIdentityList = mUserInfo.getIdentity();
        // Only the first identity's picture is shown as the badge, in both the header and the
        // collapsed title.
        if (userIdentityList != null && userIdentityList.size() > 0) {
            mIconV.setVisibility(View.VISIBLE);
            iv_v_title.setVisibility(View.VISIBLE);
            ImageLoader.loadImageOrignal(mIconV, userIdentityList.get(0).getPic());
            ImageLoader.loadImageOrignal(iv_v_title, userIdentityList.get(0).getPic());
        } else {
            mIconV.setVisibility(View.GONE);
            iv_v_title.setVisibility(View.GONE);
        }

        String postCount = "0";
        if (mBean.getUserInfo() != null) {

            postCount = mBean.getUserInfo().getMyArticleCount();
        }

        // Example: a count of "12" titles the posts tab "帖子 12"; an empty value or "0" leaves the
        // bare "帖子".
        if (TextUtils.isEmpty(postCount) || "0".equals(postCount)) {

            tab_Top_user.getTitleView(1).setText("帖子");

        } else {
            tab_Top_user.getTitleView(1).setText("帖子" + " " + postCount);
        }

        if (isUser) {//如果是本人
            getRedPoint();
        }

        // The same poster URL feeds the sharp cover and the blurred copy behind it.
        ImageLoader.loadImage(UserPagerActivity.this, mTopBg, mUserInfo.getPoster());
        ImageLoader.getBitmap(UserPagerActivity.this, mTopBg_Burl, mUserInfo.getPoster(), true, 40, null);

        // Sets the follow button from the relation flag. Friends and I_Favorite_Him get an
        // unfollow action with different icons; Him_Favorite_Me and NONE get a follow action. Any
        // other flag leaves the button as it was.
        String flag = mBean.getFavoriteFlag();

        if (Common.FavoriteFlag.Friends.getValue().equals(flag)) {
            mLayoutAttion.setOnClickListener(new CancelAttent());
            mAttentIcon.setText(getResources().getString(R.string.Cancel_attention));
            DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_xianghu);

        } else if (Common.FavoriteFlag.I_Favorite_Him.getValue().equals(flag)) {
            mLayoutAttion.setOnClickListener(new CancelAttent());
            mAttentIcon.setText(getResources().getString(R.string.Cancel_attention));
            DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_attent_him);


        } else if (Common.FavoriteFlag.Him_Favorite_Me.getValue().equals(flag)) {
            mLayoutAttion.setOnClickListener(new Attent());
            mAttentIcon.setText(getResources().getString(R.string.liji_attention));
            DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_add_friends);


        } else if (Common.FavoriteFlag.NONE.getValue().equals(flag)) {
            mLayoutAttion.setOnClickListener(new Attent());
            mAttentIcon.setText(getResources().getString(R.string.liji_attention));
            DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_add_friends);
        }
        if (mBean.getUserInfo() != null)
            mLayoutPrivateChat.setVisibility(View.VISIBLE);

    }

    /**
     * Hands every result to both fragments first, then checks the cover picker and the avatar
     * picker by their request codes. Last it passes the result to PostArticlView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments) {

            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // Only the first picked photo is used; its original file path is uploaded as the new
        // cover.
        List<PhotoModel> photoModels = CommonUtils.onActivityResult(this, requestCode, resultCode, data, requestCode_conver);
        if (photoModels != null && photoModels.size() > 0) {
            PhotoModel model = photoModels.get(0);
            if (model != null) uploadPicWall(model.getOriginalPath());
        }

        ChangeHeader(requestCode, resultCode, data);
        PostArticlView.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Same pattern as the cover branch, but tied to requestCode_header; the first picked photo
     * goes to postHeader.
     */
    private void ChangeHeader(int requestCode, int resultCode, Intent data) {
        List<PhotoModel> photoModels = CommonUtils.onActivityResult(this, requestCode,
                resultCode, data, requestCode_header);

        if (photoModels != null && photoModels.size() > 0) {
            PhotoModel model = photoModels.get(0);
            if (model != null) postHeader(model.getOriginalPath());
        }
    }

    /**
     * 上传封面
     */
    private void uploadPicWall(final String imagPath) {

        final File file = new File(imagPath);
        final LoadingDialog dialog = WindowUtil.showLoadingDialog(this, "上传封面中");
        PostFileUtils.postFile(this, file, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
                uploadUserPhoto(PostFileUtils.getFileResult(result), 3, dialog);


                String filePath_new = "file://" + imagPath;
                ImageLoader.loadImage_NoWidth_Heigth(UserPagerActivity.this, mTopBg, filePath_new);
                ImageLoader.getBitmap(UserPagerActivity.this, mTopBg_Burl, filePath_new, true, 40, null);


            }

            @Override
            public void onFailure(String message, String error) {
                dialog.Close();
                showUploadFileDialog(true, imagPath);

            }

        });

    }

    /**
     * Retry prompt for either upload. The right button repeats the cover upload when isPicWall is
     * true and the avatar upload when false, with the same local path; the left button only
     * dismisses it.
     */
    private void showUploadFileDialog(boolean isPicWall, String imagPath) {
        WindowUtil.showMesssgeDialog(UserPagerActivity.this, "上传图片失败，是否重新上传？", "取消", "重新上传", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }

            @Override
            public boolean OnRightClick(View v) {
                if (isPicWall) {
                    uploadPicWall(imagPath);
                } else {
                    postHeader(imagPath);
                }
                return false;
            }
        });

    }

    /**
     * 上传头像
     */
    private void postHeader(final String headerUrl) {
        // Uploads the image, then saves it as the avatar through perfectUserInfo on a freshly read
        // UserModel. An empty upload result keeps the previous avatar URL. On success the avatar
        // the server returns is stored in the local model and the change broadcast is sent, which
        // also reaches this activity's receiver if it is registered.
        final LoadingDialog dialog = WindowUtil.showLoadingDialog(this, "上传头像中");
        PostFileUtils.postFile(UserPagerActivity.this, new File(headerUrl), new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
                final UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();


                // Example: an empty upload result sends the unchanged model; otherwise the URL
                // parsed by getFileResult replaces the avatar before the call.
                userModel.avatar = TextUtils.isEmpty(result) ? userModel.avatar : PostFileUtils.getFileResult(result);

                RegistApi.perfectUserInfo(UserPagerActivity.this, "0", userModel, new JsonCallBack<LoginBean>(UserPagerActivity.this, LoginBean.class, dialog) {
                    @Override
                    protected void onParseResponse(String result, LoginBean mBeans, List<LoginBean> __) {

                        ToastUtil.showToast("修改头像成功");

                        if (mBeans == null) {
                            return;
                        }

                        userModel.avatar = mBeans.userInfo.avatar;

                        UserModelHelper.getInstence().updateModel(userModel);
                        UserPagerActivity.this.sendBroadcast(new Intent("action_user_info_change"));
                    }

                    @Override
                    protected void onParseFailure(String info) {

                        ToastUtil.showToast("修改资料失败");
                    }
                });
            }

            @Override
            public void onFailure(String message, String error) {
                dialog.Close();
                showUploadFileDialog(false, headerUrl);

            }
        });


    }


    /**
     * 上传个人照片
     */
    private void uploadUserPhoto(String imgUrl, int type, final LoadingDialog dialog) {
        // Registers an uploaded image URL with the user's profile photos; the cover path uses type
        // 3. The loading dialog, if given, is closed whatever the result, and a toast appears only
        // on success.
        final ApiParams apiParams = new ApiParams();
        apiParams.put("photoUrl", imgUrl);
        apiParams.put("type", type);
        ApiHelper.post(UserPagerActivity.this, apiParams, "USER_HOME/setUserPhoto.json", new Result.OnResultListener() {
            @Override
            public void onDataResult(final Result result) {

                if (dialog != null) {
                    dialog.Close();
                }
                if (result.isSuccess()) {

                    ToastUtil.showToast("上传封面成功");
                }

            }
        });

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_userpager_new;
    }

    // 关注相关
    private class Attent implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Follows the profile owner; Favorite_Cancel updates the button and flag once the
            // server confirms.
            Favorite_Cancel(CollectUtils.Type.Collent_Favorite);
        }
    }

    private class CancelAttent implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Unfollowing asks for confirmation first. Only the right button sends the cancel
            // request, and it closes the dialog itself, returning true.
            final CancelAttentionDialog dialog = new CancelAttentionDialog(UserPagerActivity.this);
            dialog.Open();

            dialog.setOnBtnClickListener(new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnLeftClick(View v) {
                    return false;
                }

                @Override
                public boolean OnRightClick(View v) {
                    Favorite_Cancel(CollectUtils.Type.cancle);

                    dialog.Close();
                    return true;
                }
            });


        }
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    /**
     * Sends a follow or unfollow for uid, and on success updates mBean's flag and the button to
     * match. Follow: Him_Favorite_Me becomes Friends, and NONE becomes I_Favorite_Him. Unfollow:
     * Friends becomes Him_Favorite_Me, and I_Favorite_Him becomes NONE. Any other pairing changes
     * nothing, and a failure leaves everything as it was.
     */
    private void Favorite_Cancel(final CollectUtils.Type type) {

        CollectUtils.collent_Favorite(this, CollectUtils.TargetType.user, type, uid, new OnCollect_FavoriteListener() {
            @Override
            public void OnPraiseSucess(String result, PostBean mPraiseBean, List<PostBean> mPraise_Undo, int likeType) {
                String nowFlag = mBean.getFavoriteFlag();
                if (type.equals(CollectUtils.Type.Collent_Favorite)) {//关注
                    if (Common.FavoriteFlag.Him_Favorite_Me.getValue().equals(nowFlag))//如果对方之前已经关注我，现在变成相互
                    {

                        mBean.setFavoriteFlag(Common.FavoriteFlag.Friends.getValue());


                        mLayoutAttion.setOnClickListener(new CancelAttent());
                        mAttentIcon.setText(getResources().getString(R.string.Cancel_attention));
                        DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_xianghu);

                    } else if (Common.FavoriteFlag.NONE.getValue().equals(nowFlag)) {

                        mBean.setFavoriteFlag(Common.FavoriteFlag.I_Favorite_Him.getValue());


                        mLayoutAttion.setOnClickListener(new CancelAttent());
                        mAttentIcon.setText(getResources().getString(R.string.Cancel_attention));
                        DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_attent_him);

                    }


                } else if (type.equals(CollectUtils.Type.cancle)) {
                    if (Common.FavoriteFlag.Friends.getValue().equals(nowFlag))//之前是相互关注，取消后变成对方关注我
                    {
                        mBean.setFavoriteFlag(Common.FavoriteFlag.Him_Favorite_Me.getValue());
                        mLayoutAttion.setOnClickListener(new Attent());
                        mAttentIcon.setText(getResources().getString(R.string.liji_attention));
                        DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_add_friends);


                    } else if (Common.FavoriteFlag.I_Favorite_Him.getValue().equals(nowFlag)) {

                        mBean.setFavoriteFlag(Common.FavoriteFlag.NONE.getValue());
                        mLayoutAttion.setOnClickListener(new Attent());
                        mAttentIcon.setText(getResources().getString(R.string.liji_attention));
                        DrawableUtils.drawableLeft(UserPagerActivity.this, mAttentIcon, R.mipmap.icon_add_friends);


                    }
                }

                DebugUtils.Log_V("list_position==" + list_position);
                // Posted after every successful call, changed or not. It carries the current flag,
                // the user id and list_position, so a list can find the affected row.
                EventBus.getDefault().post(new FavoriteChageBean(mBean.getFavoriteFlag(), uid, list_position));
            }

            @Override
            public void OnFail(String response, String explain) {

            }
        });

    }


    /**
     * Reloads the profile when article data changes elsewhere; the EventBus registration made in
     * beforeInitView delivers it.
     */
    public void onEvent(RefreshArticleEvent event) {
        if (event == null) {
            return;
        }

        Refresh();
    }

    /**
     * 刷新我的界面置顶文章状态
     */
    public void onEvent(RefreshMyArticleTop event) {
        if (event == null) {
            return;
        }
        Refresh();
    }

    /**
     * Undoes the two subscriptions made in beforeInitView and initData, so events and broadcasts
     * stop reaching the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        broadcastReceiverUtils.unregisterReceiver();
    }


    /**
     * 更多
     */
    private class MoreListener implements View.OnClickListener {

        /**
         * Builds the role menu from a copy of mBean's roles, so adding an entry does not change
         * the stored response. A "修改备注名" entry is put first only when the viewer is VIP and
         * follows the owner, that is, when the flag is Friends or I_Favorite_Him.
         */
        @Override
        public void onClick(View v) {

            if (mBean == null) return;

            List<RoleBean> mRole = new ArrayList<>(mBean.getRole());
            String flag = mBean.getFavoriteFlag();
            boolean isVip = userModel.userVipStauts;

            if (isVip && (Common.FavoriteFlag.Friends.getValue().equals(flag) //相互
                    || Common.FavoriteFlag.I_Favorite_Him.getValue().equals(flag))) { //我关注Ta

                RoleBean bean = new RoleBean();
                bean.setName("修改备注名");
                bean.setPkey(RoleApi.RoleType.USER_REMARKS.getType());

                mRole.add(0, bean);
            }

            RoleDialog dialog = new RoleDialog(UserPagerActivity.this);
            dialog.Open(mRole, uid);
            dialog.setRoleStatusListener(new RoleStatusListener() {
                @Override
                public void NeedRefreshListener(String role) {
                    // A role action the dialog reports as needing a refresh reloads the whole
                    // profile.
                    UserPagerActivity.this.Refresh();
                }

                @Override
                public void OnClickRemarks() {

                    if (mBean == null) return;

                    UserInfoBean mUserInfo = mBean.getUserInfo();
                    if (mUserInfo == null) return;
                    // Pre-fills the editor with the existing remark name, or with the user's name
                    // when no remark is set.
                    String sender = !TextUtils.isEmpty(mUserInfo.remarkName) ? mUserInfo.remarkName : mUserInfo.getName();

                    InputActivity.Companion.open(ctx, "备注名", "", sender, 10, 1, 54, true, (remark, inputActivity) -> {

                        // Returning true after starting the request; addUserRemark closes the
                        // input screen itself once the request succeeds.
                        addUserRemark(remark, inputActivity);
                        return true;
                    });

                }
            });


        }
    }

    /**
     * Saves the remark for uid behind a loading dialog. On success it closes the input screen,
     * reloads this page and posts UpdataAttenBean so follow lists can update. On failure no
     * further action is taken.
     */
    private void addUserRemark(String remark, InputActivity inputActivity) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("userId", uid);
        helper.add("remark", remark);

        HttpUtils.post(UserPagerActivity.this, "/FAVORITE/addUserRemark.json", helper, new JsonCallBack<PostBean>(UserPagerActivity.this, PostBean.class, WindowUtil.showLoadingDialog(UserPagerActivity.this, "修改备注中...", false)) {
            @Override
            protected void onParseResponse(String response, PostBean mPostBeans, List<PostBean> mPostBeanList) {

                ToastUtil.showToast("修改备注成功");
                inputActivity.onBackPressed();
                UserPagerActivity.this.Refresh();
                EventBus.getDefault().post(new UpdataAttenBean());
            }

            @Override
            protected void onParseFailure(String info) {


            }
        });
    }


    /**
     * While a post-article view is on screen, any key press dismisses it, and super is skipped for
     * that press so the default key handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (dissPostArticleView()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks up the post-article view by its id; when found it calls dissMissView and reports true
     * so onKeyDown consumes the key.
     */
    private boolean dissPostArticleView() {
        PostArticlView postView = (PostArticlView) UI.findViewById(this, R.id.id_post_article);
        if (postView != null) {
            postView.dissMissView();
            return true;
        }
        return false;
    }

    /**
     * Called only for the user's own page; it asks the server whether there are new fans and shows
     * or hides the red dot from isResule's answer.
     */
    private void getRedPoint() {

        ApiUtil.getInstance().getFansPoint(this, new JsonCallBack<PostBean>(UserPagerActivity.this, PostBean.class, false) {
            @Override
            protected void onParseResponse(String response, PostBean data, List<PostBean> list) {
                DebugUtils.Log_V("result=" + response);
                if (isResule(response)) {
                    mRed.setVisibility(View.VISIBLE);
                } else {

                    mRed.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onParseFailure(String info) {

            }
        });
    }

    /**
     * 是否是特殊账号（且不是本人）
     */
    private boolean isVae() {

        // True only when uid is exactly "514" and the page belongs to someone else; initHeaderData
        // then hides address, age and the like counter.
        return "514".equals(uid) && !isUser;

    }
}
