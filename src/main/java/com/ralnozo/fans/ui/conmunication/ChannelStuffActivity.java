/*
 * Shows either one topic channel or one city page: a collapsing header with the name, counts,
 * description and follow buttons, a two-tab filter bar, and a paged article list. The launch
 * intent sets the mode and the id. getData fetches the header detail, and once it arrives
 * initTopData or initCityData fills the header and calls getDatas to load the first page. pageNum,
 * the filter held by ttv_tab_view and isNeedToBackTop are shared by tab changes, pull-up, the
 * footer buttons and EventBus events, and listCallBack either replaces or extends the list.
 * Scrolling the app bar fades in the title bar, and follow clicks call the collect API and update
 * the header in place.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.utils.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.ArticleResultBean;
import com.ralnozo.fans.bean.CityBean;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.RefreshChannelStuffBean;
import com.ralnozo.fans.bean.ShortVideoListData;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.event.RefreshAttentTopic;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter;
import com.ralnozo.fans.utils.DrawableUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.PostArticlView;
import com.ralnozo.fans.view.TopicTabView;
import com.ralnozo.fans.view.more.QuickReturnListViewOnScrollListener;
import com.ralnozo.fans.view.nest.CollapsingToolbarLayout;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * isCity decides which id field, endpoints and header bean (mCityBean or mBean) the requests and
 * click handlers use.
 */
public class ChannelStuffActivity extends BaseActivity {

    @BindView(R.id.layout_title_bar)
    RelativeLayout layout_title_bar;
    @BindView(R.id.ttv_tab_view)
    TopicTabView ttv_tab_view;
    @BindView(R.id.h_refrshlayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.recycleList)
    RecyclerView recycleList;
    @BindView(R.id.refrshLayout)
    View refrshLayout;
    @BindView(R.id.layout_toolbar)
    CollapsingToolbarLayout layout_toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R.id.tv_bar_attent)
    TextView tv_bar_attent;
    @BindView(R.id.tv_bar_back_topic)
    ImageView tv_bar_back;
    @BindView(R.id.v_toolBar_line)
    View v_toolBar_line;
    @BindView(R.id.layout_empty)
    EmptyView layout_empty;
    @BindView(R.id.layout_empty_parent)
    ScrollView layout_empty_parent;
    @BindView(R.id.layout_xusong_atent)
    FrameLayout layout_xusong_atent;

    private TextView tv_title;
    private TextView tv_topic_hotnum;
    private TextView tv_active_desc;
    private TextView tv_show_desc;
    private TextView tv_attent;
    /**
     * Only one of topicID and cityCode is filled per launch: initIntent resets both to empty and
     * copies the ID extra into the one that isCity selects.
     */
    private String topicID;
    private String cityCode;
    private Boolean isCity = false;
    private LinearLayout layout_desc;
    private SimpleDraweeView uhv_UserHeadView;
    private ViewGroup layout_404;
    private LinearLayout layout_publish;
    /**
     * The header beans stay null until the detail response arrives, and also when it parses to
     * null, so the click handlers check them before use.
     */
    private CityBean mCityBean;
    private TopicBean mBean;

    private SquareAdapter squareAdapter;
    private PraiseDeliver.OnPraiseListener praiseListener;
    /**
     * One-based page of the article list. It is reset to 1 on every reload, incremented by
     * pull-up, and stepped back in listCallBack when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Set when the filter or sort changes and consumed by the next successful list response, which
     * then scrolls to the first row.
     */
    private boolean isNeedToBackTop = false;
    /**
     * Posting permission and allowed article types for a topic, filled from mBean in initTopData
     * and passed to the post-article view.
     */
    private boolean isCanPushArticle = false;
    private String canPushArticleType = "";

    /**
     * Tags the ShortVideoListData built in setVideoListInfo with this screen as its fromWhere
     * value.
     */
    public static final int fromChannelStuff = 100;


    /**
     * Puts the id under the ID extra. An empty id returns without starting anything, and isCity
     * decides whether initIntent treats the id as a city code or a topic id.
     */
    public static void open(Context context, String id, Boolean isCity) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        Intent intent = new Intent(context, ChannelStuffActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("isCity", isCity);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_life_circle;
    }

    @Override
    protected void beforeInitView() {
        // Registers for the onEvent callbacks, which onDestroy unregisters, and reads the launch
        // mode that initData later uses.
        setBarColorWhite(false);
        fullScreen(true, true, true);
        EventBus.getDefault().register(this);
        initIntent(getIntent());
    }


    private void initIntent(Intent intent) {
        cityCode = "";
        topicID = "";

        // A missing isCity extra defaults to topic mode.
        isCity = intent.getBooleanExtra("isCity", false);
        if (isCity) {
            cityCode = intent.getStringExtra("ID");
        } else {
            topicID = intent.getStringExtra("ID");
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // These views are looked up by id rather than bound, and they must exist before listener()
        // attaches handlers to them.
        tv_title = findViewByIdNoCast(R.id.tv_title);
        tv_topic_hotnum = findViewByIdNoCast(R.id.tv_topic_hotnum);
        appBarLayout = findViewByIdNoCast(R.id.appBarLayout);
        tv_active_desc = findViewByIdNoCast(R.id.tv_active_desc);
        tv_show_desc = findViewByIdNoCast(R.id.tv_show_desc);
        layout_desc = findViewByIdNoCast(R.id.layout_desc);
        tv_attent = findViewByIdNoCast(R.id.tv_attent);
        uhv_UserHeadView = findViewByIdNoCast(R.id.uhv_UserHeadView);
        layout_404 = findViewByIdNoCast(R.id.layout_404);
        layout_publish = findViewByIdNoCast(R.id.layout_publish);

        layout_xusong_atent.setVisibility(View.GONE);
        layout_404.setVisibility(View.GONE);
        setOnClick(R.id.layout_publish);

        // The refresh layout gets a page size of 8 and has pull-down switched off while load-more
        // stays on, so the list grows by pull-up.
        pullRefreshLayout.setPageSize(8);
        pullRefreshLayout.setEnabled(false);
        pullRefreshLayout.setCanLoadMore(true);
        layout_empty.setEmptyTitle("还没有内容哦");
        // The empty view starts hidden. listCallBack shows it in place of the list when the
        // adapter holds no rows.
        layout_empty_parent.setVisibility(View.GONE);
        recycleList.setLayoutManager(new LinearLayoutManager(this));
        squareAdapter = new SquareAdapter(ctx);
        squareAdapter.setType(1);
        recycleList.setAdapter(squareAdapter);

        // The stored user's avatar fills the header avatar view; with no stored user the view is
        // left unchanged.
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        if (userModel != null) {
            ImageLoader.loadImage(this, uhv_UserHeadView, userModel.avatar);
        }

        listener();
    }

    /**
     * City mode hides the description block and labels the second tab 最热. Topic mode shows the
     * block and uses 精华. The first argument to setData is the inverse of isCity.
     */
    private void isCity(boolean isCity) {
        layout_desc.setVisibility(isCity ? View.GONE : View.VISIBLE);
        ttv_tab_view.setData(!isCity, isCity ? "最热" : "精华");
    }

    /**
     * alphaf runs from 0 (transparent) to 1 (opaque). The white background, title and follow text
     * fade together. The divider and the solid white tab background appear only at full opacity,
     * and the back icon switches to the dark version above 0.5.
     */
    private void setBarAlpha(float alphaf) {
        layout_title_bar.setBackgroundColor(StatusBarUtil.getColorWithAlpha(alphaf, ContextCompat.getColor(ctx, R.color.white)));
        tv_bar_title.setAlpha(alphaf);
        tv_bar_attent.setAlpha(alphaf);
        if (alphaf >= 1) {
            v_toolBar_line.setVisibility(View.VISIBLE);
            ttv_tab_view.setTabViewBackgroundColor(ContextCompat.getColor(this, R.color.white));
        } else {
            v_toolBar_line.setVisibility(View.GONE);
            ttv_tab_view.setTabViewBackgroundResource(R.drawable.shape_white_top);
        }
        if (alphaf > 0.5f) {
            tv_bar_back.setImageResource(R.mipmap.back);
        } else {
            tv_bar_back.setImageResource(R.mipmap.back_icon_white);
        }

    }


    @Override
    protected void addBarHeight() {
        // Pushes the title bar content below the status bar and moves the layout_xusong_atent
        // banner down by the same height.
        layout_title_bar.setPadding(0, statusBarHeight, 0, 0);


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout_xusong_atent.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        layout_xusong_atent.setLayoutParams(layoutParams);
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        super.playbackStateChanged(state);
        if (squareAdapter != null) {
            squareAdapter.notifyDataSetChanged();
        }
    }

    private void listener() {
        // Tab 0 maps to hot value 0 and tab 1 to hot value 1; other positions are ignored.
        ttv_tab_view.setOnTabChangeListener(position -> {
            switch (position) {
                case 0:
                    onTabCheckChange(true, true);
                    break;
                case 1:
                    onTabCheckChange(false, true);
                    break;
            }

            return null;
        });
        // A sort change always reloads page 1 with the loading dialog and scrolls to the top when
        // the response arrives.
        ttv_tab_view.setOnSortChangeListener((position, filterInfo) -> {
            pageNum = 1;
            isNeedToBackTop = true;
            getDatas(true);
            return null;
        });
        // Praise changes published through PraiseDeliver update the matching article row in place,
        // and other target types are ignored. onDestroy removes this listener.
        praiseListener = (type, targetId, extra, praised) -> {
            if (PraiseUtils.TargetType.article == type) {
                squareAdapter.updateSingleRow(recycleList, targetId, "", extra, praised);
            }
        };
        PraiseDeliver.getInstance().addListener(praiseListener);

        // The channel info screen needs the loaded TopicBean, so taps made before the header
        // arrives only show a toast.
        tv_show_desc.setOnClickListener(view -> {
            if (mBean == null) {
                ToastUtil.showToast("数据还未加载完成");
                return;
            }
            AboutChannelInfo.open(ctx, mBean);
        });

        // Runs once, after the first layout, when the title bar height is known. The collapsing
        // toolbar then stops collapsing at the title bar height, which includes the status bar
        // padding from addBarHeight, plus topic_center_bar_height.
        layout_title_bar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Older releases only provide the deprecated removal method.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    layout_title_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    layout_title_bar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                //设置最小高度（状态栏+toolbar)
                layout_toolbar.setMinimumHeight(layout_title_bar.getHeight() + getResources().getDimensionPixelSize(R.dimen.topic_center_bar_height));
            }
        });
        findViewByIdNoCast(R.id.tv_bar_back).setOnClickListener(view -> onBackPressed());
        // Alpha stays 0 through the first half of the scroll range and rises linearly to 1 over
        // the second half. Example: a total range of 400 gives all = 200, an offset of -300 gives
        // (300 - 200) / 200 = 0.5, and -400 gives 1.0. The range is halved with integer division
        // before the float conversion.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            float all = appBarLayout1.getTotalScrollRange() / 2;
            float alphaf = 0.0f;
            if (Math.abs(verticalOffset) >= all) {
                alphaf = ((float) Math.abs(verticalOffset) - all) * 1.0f / all * 1.0f;
            }
            setBarAlpha(alphaf);
        });
        // Pull-down restarts at page 1 and pull-up asks for the next page. Both load without a
        // dialog, and listCallBack uses pageNum to decide whether to replace or append.
        pullRefreshLayout.setRefreshListener(new PullRefreshLayout.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNum = 1;
                getDatas(false);
            }

            @Override
            public void onPullupRefresh(boolean isLoadMoreEnable) {
                pageNum++;
                getDatas(false);
            }
        });
    }

    /**
     * Only a real change of the hot value resets paging and reloads, so tapping the tab that is
     * already selected does nothing. When isOndrawTabBg is false, the filter and page change but
     * no request is made.
     */
    private void onTabCheckChange(boolean isHot, boolean isOndrawTabBg) {
        int i = isHot ? 0 : 1;
        if (i != ttv_tab_view.filterInfo.getHot()) {
            ttv_tab_view.filterInfo.setHot(i);
            pageNum = 1;
            isNeedToBackTop = true;
            if (isOndrawTabBg) {
                getDatas(true);
            }
        }
    }

    @Override
    protected void initData() {
        // Applies the mode layout, starts with an opaque title bar, then fetches the header. The
        // article list is fetched only after the header response arrives.
        isCity(isCity);
        setBarAlpha(1.0f);
        getData();
        initRefreshLayoutAction();
    }

    private void initRefreshLayoutAction() {
        // The quick-return listener moves the refrshLayout footer with scrolling, using
        // refrsh_bottom_layout_height as its minimum footer translation.
        QuickReturnListViewOnScrollListener scrollListener = new QuickReturnListViewOnScrollListener.Builder()
                .footer(refrshLayout)
                .minFooterTranslation(getResources().getDimensionPixelSize(R.dimen
                        .refrsh_bottom_layout_height))
                .build();
        recycleList.addOnScrollListener(scrollListener);
        // The publish button is shown with a fade-in only while the list is idle and is hidden in
        // any other scroll state.
        recycleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layout_publish.setVisibility(View.VISIBLE);
                    layout_publish.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.alpha_in));
                } else {
                    layout_publish.clearAnimation();
                    layout_publish.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Both footer buttons jump to the top; the second one also reloads.
        refrshLayout.findViewById(R.id.btnBackToTop).setOnClickListener(v -> backToRefresh(false));
        refrshLayout.findViewById(R.id.btnBackToTopRefresh).setOnClickListener(v -> backToRefresh(true));
    }

    /**
     * Scrolls the list to the first row. When the app bar has a standard Behavior with a nonzero
     * offset, it sets that offset to 0 so the header is fully expanded. With isRefrsh it reloads
     * the header and page 1 of the list, and the header success path also calls getDatas(true).
     */
    private void backToRefresh(boolean isRefrsh) {
        recycleList.scrollToPosition(0);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

        if (isRefrsh) {
            pageNum = 1;
            getData();
            getDatas(false);
        }
    }

    @Override
    protected void onViewClick(View v) {
        // City mode always opens the post type selection. Topic mode needs the loaded header and
        // the userPostRole permission before it opens the post view with the allowed types.
        switch (v.getId()) {
            case R.id.layout_publish:
                if (isCity) {
                    WindowUtil.showPostArticleSelection(ctx, true);
                    return;
                }
                if (mBean == null) {
                    ToastUtil.showToast("稍等一下，数据还在加载中");
                    return;
                }
                if (isCanPushArticle) {
                    WindowUtil.showPostArticleView(ctx, true, mBean, canPushArticleType);
                } else {
                    ToastUtil.showToastCenter("您没有权限在此话题发帖", 2000L);
                }
                break;
        }
    }

    /**
     * Gives the adapter a ShortVideoListData with the same channel id, hot value and orderBy as
     * the list request. In city mode topicID is empty.
     */
    private void setVideoListInfo() {
        ShortVideoListData shortVideoListData = new ShortVideoListData();
        shortVideoListData.setFromWhere(fromChannelStuff);
        shortVideoListData.setChannleId(topicID);
        shortVideoListData.setHot(ttv_tab_view.filterInfo.getHot());
        // Hot value 0 uses getOrderBy and hot value 1 uses getOrderBy_1, the same choice that
        // getTopicList sends.
        shortVideoListData.setOrderBy(ttv_tab_view.filterInfo.getHot() == 0 ? ttv_tab_view.filterInfo.getOrderBy() : ttv_tab_view.filterInfo.getOrderBy_1());
        squareAdapter.setVideoListData(shortVideoListData);
    }

    /**
     * Loads the current pageNum of the article list for the active mode. isShowDialog is passed
     * through to ApiHelper.get.
     */
    private void getDatas(boolean isShowDialog) {
        if (isCity) {
            getCityList(isShowDialog);
        } else {
            getTopicList(isShowDialog);
        }
    }

    /**
     * Requests the city article list with video fixed at 0. Unlike the topic request, it sends no
     * orderBy.
     */
    private void getCityList(boolean isShowDialog) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("video", "0");
        apiParams.put("areaCode", cityCode);
        apiParams.put("page", pageNum);
        // minId is added only for pages after the first and only when rows are already loaded. A
        // page-1 reload or an empty adapter sends page alone.
        if (squareAdapter.getRealItemCount() > 0 && pageNum > 1) {
            apiParams.put("minId", squareAdapter.getMinid());
        }

        apiParams.put("hot", ttv_tab_view.filterInfo.getHot());
        setVideoListInfo();
        ApiHelper.get(ChannelStuffActivity.this.ctx, apiParams, "ARTICLE/articleAreaPage.json", isShowDialog, new listCallBack(apiParams));
    }

    private void getTopicList(boolean isShowDialog) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("channleId", topicID);
        apiParams.put("page", pageNum);
        if (squareAdapter.getRealItemCount() > 0 && pageNum > 1) {
            apiParams.put("minId", squareAdapter.getMinid());
        }
        apiParams.put("hot", ttv_tab_view.filterInfo.getHot());
        apiParams.put("orderBy", ttv_tab_view.filterInfo.getHot() == 0 ? ttv_tab_view.filterInfo.getOrderBy() : ttv_tab_view.filterInfo.getOrderBy_1());

        setVideoListInfo();
        ApiHelper.get(ChannelStuffActivity.this.ctx, apiParams, "ARTICLE/articleChannlePage.json", isShowDialog, new listCallBack(apiParams));
    }

    /**
     * Any RefreshArticleEvent reloads page 1 without a dialog and does not change the scroll
     * position.
     */
    public void onEvent(RefreshArticleEvent channleArticleEvent) {
        pageNum = 1;
        getDatas(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        PraiseDeliver.getInstance().removeListener(praiseListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (dissPostArticleView()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean dissPostArticleView() {
        PostArticlView uploadPicLayout = (PostArticlView) UI.findViewById(this, R.id.id_post_article);
        if (uploadPicLayout != null) {
            uploadPicLayout.dissMissView();
            return true;
        }

        return false;
    }

    /**
     * Fetches the header detail for the active mode. On success, initTopData or initCityData also
     * starts the list load.
     */
    private void getData() {
        if (isCity) {
            getCityData();
        } else {
            getTopicData();
        }
    }

    /**
     * An empty city code shows a toast and leaves the screen. Otherwise the progress bar stays up
     * until the request succeeds or fails to parse.
     */
    private void getCityData() {
        if (TextUtils.isEmpty(cityCode)) {
            ToastUtil.showToast("城市Code不能为空");
            onBackPressed();
            return;
        }
        showProgressBar("加载中");
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("code", cityCode);
        HttpUtils.post(this, "/app/topic/city/detail", helper, new JsonCallBack<CityBean>(this, CityBean.class) {

            @Override
            protected void onParseResponse(String response, CityBean obj, List<CityBean> dataList) {
                dissmissProgressBar();
                initCityData(obj);
            }

            @Override
            protected void onParseFailure(String error) {
                dissmissProgressBar();
            }
        });
    }

    /**
     * Same flow as getCityData, but for a topic id posted as channelId to the channel detail
     * endpoint.
     */
    private void getTopicData() {
        if (TextUtils.isEmpty(topicID)) {
            ToastUtil.showToast("话题ID不能为空");
            onBackPressed();
            return;
        }
        showProgressBar("加载中");
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("channelId", topicID);
        HttpUtils.post(this, "/BASE_INFO/getChannelDetail.json", helper, new JsonCallBack<TopicBean>(this, TopicBean.class) {
            @Override
            protected void onParseResponse(String response, TopicBean obj, List<TopicBean> dataList) {
                dissmissProgressBar();
                initTopData(obj);
            }

            @Override
            protected void onParseFailure(String error) {
                dissmissProgressBar();
            }
        });
    }

    /**
     * A null bean shows the 404 layout and stops, leaving mBean null so later clicks treat it as
     * not loaded. Otherwise the list load starts first, then the header, permission fields,
     * description block, layout_xusong_atent banner and follow buttons are filled from the bean.
     */
    private void initTopData(TopicBean mBean) {
        this.mBean = mBean;
        if (mBean == null) {
            layout_404.setVisibility(View.VISIBLE);
            return;
        }
        layout_404.setVisibility(View.GONE);
        getDatas(true);
        isCanPushArticle = mBean.userPostRole;
        // The allowed types are serialized once here and later passed as this string to
        // showPostArticleView.
        canPushArticleType = JSON.toJSONString(mBean.pushArticleTypeList);
        tv_bar_title.setText(mBean.name);
        tv_title.setText(mBean.name);
        tv_topic_hotnum.setText(mBean.totalCountStr + " · " + mBean.focusCountStr);
        if (!TextUtils.isEmpty(mBean.desc)) {
            layout_desc.setVisibility(View.VISIBLE);
            tv_active_desc.setText(mBean.desc);
        } else {
            layout_desc.setVisibility(View.GONE);
        }

        layout_xusong_atent.setVisibility(mBean.isVaeFavoriteTopic ? View.VISIBLE : View.GONE);

        notiflyAttentBtn();

    }

    /**
     * If the user already follows, it shows 取消关注 and binds focus 2. Otherwise it shows 关注 and
     * binds focus 1. The header and title bar buttons get the same text and listener. It reads
     * mCityBean or mBean, and every caller sets the bean for the active mode to non-null first.
     */
    private void notiflyAttentBtn() {
        boolean isAttenr = isCity ? mCityBean.userFavFlag : mBean.userFavoriteTopicFlag;
        if (isAttenr) {
            tv_attent.setText("取消关注");
            tv_bar_attent.setText("取消关注");
            tv_attent.setOnClickListener(new onClickAttenr("2"));
            tv_bar_attent.setOnClickListener(new onClickAttenr("2"));
        } else {
            tv_attent.setText("关注");
            tv_bar_attent.setText("关注");
            tv_attent.setOnClickListener(new onClickAttenr("1"));
            tv_bar_attent.setOnClickListener(new onClickAttenr("1"));
        }
    }

    /**
     * Same as initTopData, but for a city: 404 on null. Otherwise it starts the list load and sets
     * the name with an address icon on the title, the counts line and the follow buttons.
     */
    private void initCityData(CityBean mCityBean) {
        this.mCityBean = mCityBean;
        if (mCityBean == null) {
            layout_404.setVisibility(View.VISIBLE);
            return;
        }
        layout_404.setVisibility(View.GONE);
        getDatas(true);
        tv_bar_title.setText(mCityBean.name);
        tv_title.setText(mCityBean.name);
        DrawableUtils.drawableLeft(this, tv_title, R.mipmap.icon_address_two);
        notiflyCityMsg();
        notiflyAttentBtn();

    }

    /**
     * Builds the city counts line from the article count, visitor count and follower count.
     * focusCount is a string that onClickAttenr adjusts.
     */
    private void notiflyCityMsg() {
        tv_topic_hotnum.setText(mCityBean.getArticleCount() + "个帖子 · " + mCityBean.getUserCount() + "人到过这里 · " + mCityBean.focusCount + "人关注");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        recycleList.scrollToPosition(0);
        pageNum = 1;
        initIntent(intent);
        isCity(isCity);
        setBarAlpha(1.0f);
        getData();
    }

    /**
     * Only changes carrying a list position other than -1 trigger the return-to-top refresh.
     */
    public void onEvent(FavoriteChageBean favoriteChageBean) {
        if (favoriteChageBean == null) {
            return;
        }
        if (favoriteChageBean != null && favoriteChageBean.getList_position() != -1) {
            backToRefresh(true);
        }
    }

    /**
     * Any non-null RefreshChannelStuffBean returns to the top and reloads both the header and the
     * list.
     */
    public void onEvent(RefreshChannelStuffBean refreshChannelStuffBean) {
        if (refreshChannelStuffBean == null) {
            return;
        }
        backToRefresh(true);
    }

    /**
     * Handles list responses for both modes. params is kept so the crash log can record the
     * request that failed.
     */
    private class listCallBack implements ApiCallBack {

        ApiParams params;

        public listCallBack(ApiParams params) {
            this.params = params;
        }

        @Override
        public void receive(Result result) {
            // The refresh indicator is stopped before parsing, whatever the outcome.
            pullRefreshLayout.onRefreshComplete();
            try {
                if (result.isSuccess()) {
                    ArticleResultBean articles = (ArticleResultBean) JSON.parseObject(result.getResult(), ArticleResultBean.class);
                    if (articles != null) {
                        // Page 1 replaces the adapter contents and later pages append. A null
                        // parse result leaves the rows unchanged but still updates the empty
                        // state.
                        if (pageNum == 1) {
                            squareAdapter.removeAll();
                        }

                        squareAdapter.addAll(articles.getArticleList());
                        if (isNeedToBackTop) {
                            isNeedToBackTop = false;
                            recycleList.scrollToPosition(0);
                        }
                    }
                    // The empty view replaces the list whenever the adapter ends up with no rows,
                    // including after a page-1 reload that returned none.
                    if (squareAdapter.getRealItemCount() == 0) {
                        layout_empty_parent.setVisibility(View.VISIBLE);
                        recycleList.setVisibility(View.GONE);
                    } else {
                        layout_empty_parent.setVisibility(View.GONE);
                        recycleList.setVisibility(View.VISIBLE);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
            } catch (Exception e) {
                // Errors during parsing or the list update are logged with the endpoint and the
                // raw response added to the request params.
                params.put("接口", isCity ? "ARTICLE/articleAreaPage.json" : "ARTICLE/articleChannlePage.json");
                params.put("接口返回", result.getResult());
                CrashLogUtil.saveCrashLog(ctx, params, e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Follow button listener. focus is "1" to follow and "2" to unfollow, as set by
     * notiflyAttentBtn.
     */
    private class onClickAttenr implements View.OnClickListener {

        private String focus;

        public onClickAttenr(String focus) {
            this.focus = focus;
        }

        @Override
        public void onClick(View v) {
            if (isCity && mCityBean == null) {
                return;
            }
            showProgressBar("操作中");
            // City mode sends type "7" with the city bean id, and topic mode sends type "6" with
            // topicID; focus is sent with either.
            ApiUtil.getInstance().collect(ctx, isCity ? "7" : "6", isCity ? mCityBean.id : topicID, focus, new JsonCallBack<PostBean>(ctx, PostBean.class) {
                @Override
                protected void onParseResponse(String response, PostBean obj, List<PostBean> dataList) {
                    dissmissProgressBar();
                    // The bean for the active mode is checked again because the response arrives
                    // later.
                    if (isCity ? mCityBean == null : mBean == null) {
                        return;
                    }
                    if (isCity) {
                        mCityBean.userFavFlag = ("1".equals(focus));
                        try {
                            // Keeps the city follower count in step locally. With focusCount 12,
                            // following gives 13 and unfollowing gives 11. A count that is not a
                            // number is left as it is, and the line is not redrawn.
                            int parseInt = Integer.parseInt(mCityBean.focusCount);
                            if (mCityBean.userFavFlag) {
                                parseInt = parseInt + 1;
                            } else {
                                parseInt = parseInt - 1;
                            }
                            mCityBean.focusCount = String.valueOf(parseInt);
                            notiflyCityMsg();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mBean.userFavoriteTopicFlag = ("1".equals(focus));
                    }
                    // Rebuilds the buttons for the new state and posts RefreshAttentTopic on the
                    // bus.
                    notiflyAttentBtn();
                    EventBus.getDefault().post(new RefreshAttentTopic());
                }

                @Override
                protected void onParseFailure(String error) {
                    dissmissProgressBar();
                    ToastUtil.showToast("操作失败");
                }
            });
        }
    }
}
