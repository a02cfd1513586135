/*
 * Shared base for the detail screens (news, party, itinerary, article, product) that fill one
 * layout with a collapsible header, a review tab pager and a bottom action bar. beforeInitView
 * binds views and turns the subclass's OpenType into matching type constants for the review,
 * praise, collect, report and share helpers. initData then adds the header, wires listeners, shows
 * a loading dialog and calls getData. That call resets a three-slot completion array and asks the
 * subclass for details. Each loadResponse call fills one slot, and the dialog closes and the
 * review count updates only once all three are set.
 */
package com.ralnozo.fans.ui.home.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fans.lib_common.view.TopBarEmptyView;
import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.GetReviewBean;
import com.ralnozo.fans.bean.GoodsDetailBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ReviewListBean;
import com.ralnozo.fans.deliver.InjectorUtils;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.ui.home.fragment.ReviewListFragment;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.GetReViewUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.ReportUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.ReviewTabView;
import com.ralnozo.fans.view.ShareView;
import com.ralnozo.fans.view.TextArticleShareView;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.VideoFullView;
import com.ralnozo.fans.view.nest.CollapsingToolbarLayout;
import com.ralnozo.fans.view.nest.VaeAppBarLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 所有详情基类 包括行程 活动 官方动态 帖子详情 商品详情
 * */
public abstract class BaseDetailsActivity extends NewBaseActivity {
    //我要吐槽 跳转到详情页时判断是否要定位到评论
    public static final String IS_CLICK_COMMENT = "isClickComment";
    /**
     * Read from the IS_CLICK_COMMENT intent extra in beforeInitView; false when the extra is
     * absent.
     */
    private boolean isClickComment = false;//是否定位到评论

    /**
     * Stored by setGoodsBean; buyGoods returns early while it is still null.
     */
    private GoodsDetailBean goodsBean;//商品bean

    protected TopBarEmptyView top_empty_view;//空白占位布局
    protected TitleBar mTitleBar;//标题栏
    protected LinearLayout mLayout_main_All; //页面根布局
    protected VideoFullView mVideoFullView; //视频播放

    protected TextArticleShareView tasv_TextArticleShareView;//纯文本分享

    private LinearLayout layout_header_parent;
    protected LinearLayout mLayout_header;
    private PullRefreshLayout layout_pull_refresh_Base;//弹性刷新布局
    protected VaeAppBarLayout appBarLayout;//类似NoScrollAppBarLayout 可禁止滚动
    private CollapsingToolbarLayout layout_toolbar;//toolbar摆放布局

    private ReviewTabView rtv_reviewTab;//评论 推荐 全部评论
    private ViewPager viewPager_review;//评论 推荐 全部评论

    protected RelativeLayout mLayoutNoComment; //无评论
    protected TextView tv_none_comment;//无评论时 提示语句

    /**
     * Captured once from getID in beforeInitView, then passed to the share view, review tabs,
     * bottom bar, collect requests and getDetailsData.
     */
    private String id;//请求Id
    private OpenType openType;

    /**
     * Chosen from openType in beforeInitView and handed to the review tab so its fragments load
     * the matching review list.
     */
    private GetReViewUtils.Mode mode; //评论模式

    protected ReportUtils.TargetType ReporType;//举报类型  官方动态为（官方动态评论）
    protected PraiseUtils.TargetType PraisetargetType;//点赞类型
    protected RoleApi.ReviewType ReviewtType;//评论类型 和点赞差不多
    protected ShareUtils.TargetType targetType_share;//分享类型
    /**
     * Set for every type except PRODUCT, where it stays null and the collect request receives
     * null.
     */
    private CollectUtils.TargetType CollectTargetType;//用户收藏帖子类型
    protected BottomOperationLayout mBottomOperationLayout;//底部评论栏

    protected boolean isCollect;//是否收藏
    protected LoadingDialog loadingDialog;

    private ShareView shareView;

    private List<ReviewListBean> mHtReviewbeans = new ArrayList<>(); //热门评论

    /**
     * One flag per expected loadResponse call; getData resets all three to false before each load.
     */
    private boolean[] isLoadComplent = {false, false, false};//子类接口回调
    /**
     * Next slot for loadResponse to fill; once it reaches 3, the write throws
     * ArrayIndexOutOfBoundsException, which loadResponse catches, so extra calls only re-run the
     * all-done check.
     */
    private int isLoadComplent_I = 0;//isLoadComplent[]下标

    /**
     * Passed unchanged to the bottom bar in iniBaseData; 0 unless something assigns it first.
     */
    public int position;

    /**
     * Derived in initData from PraisetargetType (for example, article becomes articleReview);
     * stays null if no branch matches.
     */
    private PraiseUtils.TargetType type_reView = null;//回显评论列表
    protected LinearLayout mLayout_Share;//集结号分享

    /**
     * Applied by setVideoFull, which initHeaderView calls with the current value.
     */
    private boolean isVideoFull = false;//是否全屏播放视频
    private boolean isDelete = false;//详情是否被删除
    private LinearLayout mEmptyView;//内容已被删除布局
    /**
     * Stored by iniBaseData and read by refrshreviewCount to choose the no-comment message.
     */
    private boolean mCanReview = true;//详情是否允许评论
    /**
     * Server review count from iniBaseData; empty or "0" makes refrshreviewCount add up the
     * fragments' own counts instead.
     */
    private String mReviewCountNum = "";//评论数目

    /**
     * True only after all three loads report; refrshreviewCount does nothing while it is false, so
     * counts are not taken from half-loaded fragments.
     */
    private boolean isLoadALLApi = false; //是否加载完成全部api
    private int mPager = 1; //加载评论分页数据

    public enum OpenType {
        NEWS, PARTY, ACTIVE, ARTICLE, PRODUCT,
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_details_base;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onSetStatusBarTextColorByView(View view, Boolean flag) {
        // Always passes true, whatever flag the caller gave.
        super.onSetStatusBarTextColorByView(view, true);
    }


    @Override
    protected void beforeInitView() {
        //混合模式
        setHintTitleBar();
        // Runs before initData, which needs PraisetargetType set here; if getOpenType returns null
        // or an unmatched value, PraisetargetType stays null and initData's equals call throws
        // NullPointerException.
        isClickComment = getIntent().getBooleanExtra(IS_CLICK_COMMENT, false);
        top_empty_view = findViewByIdNoCast(R.id.top_empty_view);
        mTitleBar = findViewByIdNoCast(R.id.titleBar);
        mLayout_main_All = findViewByIdNoCast(R.id.layout_main_all);
        mVideoFullView = findViewByIdNoCast(R.id.vfv_VideoFullView);
        tasv_TextArticleShareView = findViewByIdNoCast(R.id.tasv_TextArticleShareView);

        layout_header_parent = findViewByIdNoCast(R.id.layout_header_parent);
        layout_pull_refresh_Base = findViewByIdNoCast(R.id.layout_pull_refresh_Base);
        appBarLayout = findViewByIdNoCast(R.id.appBarLayout);
        layout_toolbar = findViewByIdNoCast(R.id.layout_toolbar);
        mBottomOperationLayout = findViewByIdNoCast(R.id.bol_BottomOperationLayout);

        mEmptyView = findViewByIdNoCast(R.id.layout_empty);
        viewPager_review = findViewByIdNoCast(R.id.viewPager_review);

        // Both subclass getters are called once here, so they must already work from the intent at
        // this point.
        id = getID();
        openType = getOpenType();

        tasv_TextArticleShareView.setVisibility(View.GONE);

        //设置弹性加载布局的导航View
        layout_pull_refresh_Base.setBarLayout(appBarLayout);
        //初始化参数
        if (OpenType.NEWS.equals(openType)) {
            mode = GetReViewUtils.Mode.news;
            PraisetargetType = PraiseUtils.TargetType.news;
            ReviewtType = RoleApi.ReviewType.NEWS;
            CollectTargetType = CollectUtils.TargetType.news;
            ReporType = ReportUtils.TargetType.newsReview;
            targetType_share = ShareUtils.TargetType.news;

        } else if (OpenType.PARTY.equals(openType)) {
            mode = GetReViewUtils.Mode.party;
            PraisetargetType = PraiseUtils.TargetType.party;
            ReviewtType = RoleApi.ReviewType.PARTY;
            CollectTargetType = CollectUtils.TargetType.party;
            ReporType = ReportUtils.TargetType.partyReview;
            targetType_share = ShareUtils.TargetType.party;

            mTitleBar.setTitle("活动");
        } else if (OpenType.ACTIVE.equals(openType)) {
            mode = GetReViewUtils.Mode.activity;
            PraisetargetType = PraiseUtils.TargetType.activity;
            ReviewtType = RoleApi.ReviewType.ACTIVITY;
            CollectTargetType = CollectUtils.TargetType.active;
            ReporType = ReportUtils.TargetType.activeReview;
            targetType_share = ShareUtils.TargetType.active;

            mTitleBar.setTitle("行程");
        } else if (OpenType.ARTICLE.equals(openType)) {
            mode = GetReViewUtils.Mode.article;
            PraisetargetType = PraiseUtils.TargetType.article;
            ReviewtType = RoleApi.ReviewType.ARTICLE;
            CollectTargetType = CollectUtils.TargetType.tieZi;
            ReporType = ReportUtils.TargetType.articleReview;
            targetType_share = ShareUtils.TargetType.TieZi;

            mTitleBar.setTitle("帖子详情");
        } else if (OpenType.PRODUCT.equals(openType)) {
            // PRODUCT leaves ReporType unset and CollectTargetType null, and switches the bottom
            // bar to show the buy button.
            mode = GetReViewUtils.Mode.product;
            PraisetargetType = PraiseUtils.TargetType.product;
            ReviewtType = RoleApi.ReviewType.PRODUCT;
            CollectTargetType = null;
            targetType_share = ShareUtils.TargetType.product;

            mTitleBar.setTitle("商品详情");
            mBottomOperationLayout.setShowBuyGoods();
        }

        // One-shot listener: on the first layout pass it removes itself, then sets the toolbar's
        // minimum height. Above API 16 it uses removeOnGlobalLayoutListener; on older systems it
        // uses the older method name.
        layout_toolbar.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                            layout_toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            layout_toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        layout_toolbar.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dimen_sw_55dp));//设置控件最小高度
                    }
                });

    }

    @Override
    protected final void initData() {
        // Maps the content praise type to the matching review praise type that the review tab uses
        // for praising individual reviews.
        if (PraisetargetType.equals(PraiseUtils.TargetType.news)) {
            type_reView = PraiseUtils.TargetType.newsReview;
        } else if (PraisetargetType.equals(PraiseUtils.TargetType.activity)) {
            type_reView = PraiseUtils.TargetType.activityReview;
        } else if (PraisetargetType.equals(PraiseUtils.TargetType.party)) {
            type_reView = PraiseUtils.TargetType.partyReview;
        } else if (PraisetargetType.equals(PraiseUtils.TargetType.article)) {
            type_reView = PraiseUtils.TargetType.articleReview;
        } else if (PraisetargetType.equals(PraiseUtils.TargetType.product)) {
            type_reView = PraiseUtils.TargetType.productReview;
        }

        // The header must be added and bound by initHeaderView before listener(), because listener
        // reads rtv_reviewTab, which is found only in this inflated view.
        View view_header = LayoutInflater.from(this).inflate(R.layout.header_listview_details_base, null);
        layout_header_parent.addView(view_header);

        // 添加header
        initHeaderView(view_header);
        listener();

        // The dialog stays open until loadResponse sees all three completion flags set.
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData(id);
    }

    /**
     * 初始化 header 跟 headerview
     */
    private void initHeaderView(View view) {
        mLayout_header = view.findViewById(R.id.layout_header);
        mLayout_Share = view.findViewById(R.id.layout_share);
        rtv_reviewTab = view.findViewById(R.id.rtv_reviewTab);
        shareView = view.findViewById(R.id.sv_shareview);
        mLayoutNoComment = view.findViewById(R.id.layout_no_comment);
        tv_none_comment = view.findViewById(R.id.tv_none_comment);

        // mLayout_Share was bound on the line above, so the subclass's choice can be applied now.
        showShare(isShowShareLayout());


        View headerView = null;
        // Any exception from the subclass's getHeaderView is printed and swallowed, leaving the
        // header without a subclass view.
        try {
            headerView = getHeaderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (headerView != null) {
            mLayout_header.addView(headerView);
        }

        //分享按钮
        shareView.initData(id, targetType_share);
        // Hidden until setReviewCount decides, after all loads finish, whether there are any
        // comments.
        mLayoutNoComment.setVisibility(View.GONE);

        //是否视频全屏播放
        setVideoFull(isVideoFull);

        // Builds the hot and all-review fragments that listener() later registers callbacks on, so
        // it must run before listener().
        rtv_reviewTab.initView(viewPager_review,
                getSupportFragmentManager(), id,
                type_reView, mode,
                ReviewtType, mBottomOperationLayout);
    }

    public void setGoodsBean(GoodsDetailBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    /**
     * @param reviewCount   评论数
     * @param isPraise      是否点赞
     * @param praiseNum     点赞数
     * @param isRevire      评论
     * @param isCollect     是否收藏
     * @param isShowCollect 显示收藏
     */
    protected void iniBaseData(String reviewCount,
                               boolean isPraise, String praiseNum, boolean isRevire, boolean isCollect, boolean isShowCollect) {
        // Only stores the count and review flag here; refrshreviewCount applies them immediately
        // if all loads are done, or else loadResponse applies them later.
        mReviewCountNum = reviewCount;
        mCanReview = isRevire;

        mBottomOperationLayout.setData(PraisetargetType, id, isPraise, praiseNum, position, targetType_share, ReviewtType, isShowCollect);
        mBottomOperationLayout.setCanReview(isRevire);

        // A null or empty praise count is shown as "0".
        if(!TextUtils.isEmpty(praiseNum)){
            mBottomOperationLayout.setPraiseNum( praiseNum);
        }else {
            mBottomOperationLayout.setPraiseNum("0");
        }

        //收藏
        mBottomOperationLayout.setCollect(isCollect);
        // Re-applies the current deletion state; for example, when not deleted the empty view
        // hides and the bottom bar and title right image show.
        setIsDelete(isDelete);

        refrshreviewCount();
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Deleted content shows the removed-content layout and hides the bottom bar and the title
     * bar's right image; false restores them.
     */
    public void setIsDelete(boolean delete) {
        isDelete = delete;
        if (isDelete) {
            mEmptyView.setVisibility(View.VISIBLE);
            mBottomOperationLayout.setVisibility(View.GONE);
            mTitleBar.setRightImageVisible(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mBottomOperationLayout.setVisibility(View.VISIBLE);
            mTitleBar.setRightImageVisible(View.VISIBLE);
        }
    }

    /**
     * @param reviewCount   评论数
     * @param isPraise      是否点赞
     * @param praiseNum     点赞数
     * @param isRevire      评论
     * @param isCollect     是否收藏
     * @param isShowCollect 是否显示收藏按钮
     */
    protected void iniBaseData(String reviewCount,
                               boolean isPraise, String praiseNum, boolean isRevire, String isCollect, boolean isShowCollect) {
        // Only the exact string "1" counts as collected; null, "0" or "true" all give false.
        if ("1".equals(isCollect)) {
            this.isCollect = true;
        } else {
            this.isCollect = false;
        }

        iniBaseData(reviewCount,
                isPraise, praiseNum,
                isRevire, this.isCollect, isShowCollect);
    }

    /**
     * 设置评论数目 并显示无评论提示
     *
     * @param isRevire 评论
     */
    private void setReviewCount(String count,
                                boolean isRevire) {
        // A null or empty count becomes "0"; any other value must be a decimal integer string, or
        // parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }

        mBottomOperationLayout.setReviewCount(count);

        // Positive count hides the placeholder. Zero with reviews closed shows the closed-comments
        // message, and zero with reviews open shows the none_review string.
        if (Integer.parseInt(count) > 0) {
            mLayoutNoComment.setVisibility(View.GONE);
        } else if (!isRevire) {//判断是否禁止评论
            mLayoutNoComment.setVisibility(View.VISIBLE);
            tv_none_comment.setText("本帖暂未开放评论哦");
        } else {
            mLayoutNoComment.setVisibility(View.VISIBLE);
            tv_none_comment.setText(getResources().getString(R.string.none_review));
        }

        // Passes the same normalized count and review flag to the tab header.
        rtv_reviewTab.setData(count, isRevire);

    }

    /**
     * 获取数据
     */
    protected void getData(String id) {
        // Resets the completion tracking so the next three loadResponse calls decide when loading
        // is finished; this also runs on every refresh.
        isLoadComplent_I = 0;

        for (int i = 0; i < isLoadComplent.length; i++) {
            isLoadComplent[i] = false;
        }
        isLoadALLApi = false;
        // Subclass starts its detail request here; the review fragments report through the
        // listeners set in listener().
        getDetailsData(id);
    }

    /**
     * 获取详情数据
     */
    protected abstract void getDetailsData(String id);

    /**
     * 是否显示分享布局
     */
    protected abstract boolean isShowShareLayout();

    /**
     * loading dialog关闭
     */
    protected void loadResponse() {
        // Marks one more load as done, whichever source called it; overflow past three slots is
        // caught.
        try {
            isLoadComplent[isLoadComplent_I] = true;
            isLoadComplent_I++;
        } catch (Exception e) {
        }

        // Returns until every slot is set; for example, flags {true, true, false} after two
        // callbacks leave the dialog open.
        for (boolean isload : isLoadComplent) {
            if (!isload) {
                return;
            }
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.Close();
        }
        //取消刷新
        layout_pull_refresh_Base.onRefreshComplete();

        // Every review fragment is cast to ReviewListFragment to end its own refresh; any other
        // fragment type would throw ClassCastException.
        List<Fragment> fragments = rtv_reviewTab.getReviewFragments();

        for (Fragment fragment : fragments) {
            ((ReviewListFragment) fragment).onRefreshComplete();
        }

        // The flag must be set before refrshreviewCount, which returns at once while it is false.
        isLoadALLApi = true;
        refrshreviewCount();
    }

    /**
     * When the server count is empty or "0", the count shown is hot plus all-review fragment
     * counts (for example, 2 + 5 gives "7"); otherwise the server string is used as given.
     */
    private void refrshreviewCount() {
        if (!isLoadALLApi) return;

        if (TextUtils.isEmpty(mReviewCountNum)) {
            mReviewCountNum = "0";
        }

        if ("0".equals(mReviewCountNum)) {
            setReviewCount(String.valueOf(rtv_reviewTab.getHotReviewFragment().getCount() + rtv_reviewTab.getAllReviewFragment().getCount()), mCanReview);
        } else {
            setReviewCount(mReviewCountNum, mCanReview);
        }
    }

    /**
     * 重写分享方法
     */
    protected boolean onClickShare() {
        // Returned to the bottom bar through ClickShare; subclasses override it to handle sharing
        // themselves.
        return false;
    }

    /**
     * Only the null check is done here; subclasses may override it to act on goodsBean.
     */
    public void buyGoods() {
        if (goodsBean == null) {
            return;
        }
    }

    private void showShare(boolean isShare) {
        if (isShare) {
            mLayout_Share.setVisibility(View.VISIBLE);
        } else {
            mLayout_Share.setVisibility(View.GONE);
        }
    }

    protected void listener() {
        // Pull-down reloads directly through OnRefresh(false); pull-up is ignored.
        layout_pull_refresh_Base.setRefreshListener(new PullRefreshLayout.onRefrshListener() {

            @Override
            public void onPullDownRefresh() {
                //刷新
                OnRefresh(false);
            }

            @Override
            public void onPullupRefresh(boolean isRemoveFooter) {
            }
        });

        // Success and failure both call loadResponse, so a failed review request still counts
        // toward closing the dialog; success also retries the count update.
        rtv_reviewTab.getHotReviewFragment().addOnNeedListener(new ReviewListFragment.OnNeedListener() {

            @Override
            public void onRefresh(boolean isRefshreviewCount) {
                //评论时刷新
                OnRefresh(isRefshreviewCount);
            }

            @Override
            public void onDataSuccess(GetReviewBean data) {
                loadResponse();
                refrshreviewCount();
            }

            @Override
            public void onDataFailure() {
                loadResponse();
            }
        });
        rtv_reviewTab.getAllReviewFragment().addOnNeedListener(new ReviewListFragment.OnNeedListener() {
            @Override
            public void onDataSuccess(GetReviewBean data) {
                loadResponse();
                refrshreviewCount();
            }

            @Override
            public void onDataFailure() {
                loadResponse();
            }

            @Override
            public void onRefresh(boolean isRefshreviewCount) {
                //评论时刷新
                OnRefresh(isRefshreviewCount);
            }
        });

        mBottomOperationLayout.setOnClickItemListener(new BottomOperationLayout.OnClickItemPListener() {
            @Override
            public boolean ClickShare(View view) {
                return onClickShare();
            }

            @Override
            public void ClickCollect(View view) {
                CollectUtils.Type collect;
                if (mBottomOperationLayout.isCollect()) {
                    collect = CollectUtils.Type.cancle;
                } else {
                    collect = CollectUtils.Type.Collent_Favorite;

                    //友盟收藏统计
                    String string = "";
                    if(OpenType.NEWS.equals(openType)){
                        string = "官方动态";
                    }else if(OpenType.PARTY.equals(openType)){
                        string = "活动";
                    }else if(OpenType.ACTIVE.equals(openType)){
                        string = "行程";
                    }else if(OpenType.ARTICLE.equals(openType)){
                        string = "圈子";
                    }else if(OpenType.PRODUCT.equals(openType)){
                        string = "商品";
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from",string);
                    UmengUtil.onEvent(BaseDetailsActivity.this,"collection",map);
                }
                // On success it flips the bar and isCollect; for posts it also reports the id and
                // new state to the data-change view model. Failures are ignored and the bar stays
                // unchanged.
                CollectUtils.collent_Favorite(BaseDetailsActivity.this,
                        CollectTargetType, collect, id,
                        new OnCollect_FavoriteListener() {
                            @Override
                            public void OnPraiseSucess(String resultMessage, PostBean postBean,
                                                       List<PostBean> mlist, int inex) {
                                if(mBottomOperationLayout.isCollect()){
                                    mBottomOperationLayout.setCollect(false);
                                    isCollect = false;
                                }else {
                                    mBottomOperationLayout.setCollect(true);
                                    isCollect = true;
                                }

                                if(CollectTargetType == CollectUtils.TargetType.tieZi){
                                    InjectorUtils.provideDataChangeViewModel(ctx)
                                            .setCollectChange(id,isCollect);
                                }
                            }

                            @Override
                            public void OnFail(String requestNo, String errorMessage) {

                            }
                        });
            }

            @Override
            public void ClickBuyGoods(View view) {
                buyGoods();
            }
        });
        // After a comment is posted, details and reviews reload directly rather than through the
        // pull animation.
        mBottomOperationLayout.setOnCommentListener((type, result) -> OnRefresh(false));
    }


    /**
     * 刷新
     *
     * @param isRefshreviewCount true 触发下拉刷新 false 直接重新加载数据
     */
    public void OnRefresh(boolean isRefshreviewCount) {
        // True schedules autoRefresh on the pull layout 100 ms later instead of loading here;
        // false reloads the details through getData and the review tabs through
        // rtv_reviewTab.OnRefresh.
        if (isRefshreviewCount) {

            layout_pull_refresh_Base.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout_pull_refresh_Base.autoRefresh();
                }
            }, 100);
        } else {
            getData(id);
            rtv_reviewTab.OnRefresh();
        }
    }


    /**
     * 获取intent传过来的ID
     */
    protected abstract String getID();

    /**
     * 或取头布局
     */
    protected abstract View getHeaderView();

    /**
     * 获取intent传过来的OpenType
     */
    protected abstract OpenType getOpenType();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Forwards the result to UMShareAPI so share flows get their callback; any exception
            // it throws is swallowed.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
    }

    /**
     * Full-screen video and the normal page never show together: one is set VISIBLE and the other
     * GONE.
     */
    protected void setVideoFull(boolean videoFull) {
        isVideoFull = videoFull;
        if (isVideoFull) {
            mLayout_main_All.setVisibility(View.GONE);
            mVideoFullView.setVisibility(View.VISIBLE);
        } else {
            mLayout_main_All.setVisibility(View.VISIBLE);
            mVideoFullView.setVisibility(View.GONE);
        }
    }
}
