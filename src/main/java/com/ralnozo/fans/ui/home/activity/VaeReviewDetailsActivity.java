/*
 * Shows one comment ("review") on a news item, party, activity, post or product, with a paged list
 * of its replies below it. The intent supplies the review id, a mode string and a praise-page
 * flag. The mode picks the review type, praise target and open mode that the adapter, praise view,
 * role dialog and bottom comment bar all use. Each load makes two getReviewDetails requests. The
 * header request always asks for page 1 and fills the header, while the list request asks for the
 * given page and appends its replied list to the adapter. A pull-down refresh, a role-dialog
 * change or a posted comment reloads everything from page 1.
 */
package com.ralnozo.fans.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.HotCommentAdapter;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.ArticleBean;
import com.ralnozo.fans.bean.AtBean;
import com.ralnozo.fans.bean.CategoryInfoBean;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.bean.PicBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ProductInfoBean;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.bean.ReviewDetailsBean;
import com.ralnozo.fans.bean.ReviewInfoBean;
import com.ralnozo.fans.bean.ReviewListBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.bean.photoListDetailBean;
import com.ralnozo.fans.dialog.RoleDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.listener.RoleStatusListener;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.found.GoodsDetailActivity;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.VaeDynamicUIUtils;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;
import com.ralnozo.fans.view.textview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class VaeReviewDetailsActivity extends NewBaseActivity {


    /**
     * Review type chosen from the mode in initView; it is passed to the role dialog and the bottom
     * bar, and stays null if the mode matches none of the five known values.
     */
    protected RoleApi.ReviewType ReviewtType;
    protected RelativeLayout mLayoutNoComment;
    protected BottomOperationLayout mBottomOperationLayout;


    /**
     * Intent extra keys read in beforeInitView: the review id, the mode string compared against
     * OpenUtils.Mode values, and the flag that selects the praise-page title.
     */
    public static final String ReviewId = "review_id";
    public static final String Mode_2 = "mode";
    public static final String IsVaePraise = "isVaepraise";
    private PullRefreshLayout pullRefreshLayout;
    private LoadMoreRecyclerView recycleList;


    private HotCommentAdapter reviewAdapter;


    private TextView tv_reviewCount;


    private UserHeadView mIcon;

    private TextView mName;

    private TextView mTime;

    private CustomTextView mContent;

    private TextView mFloor;
    private LinearLayout mLayout_02, mLayout_01;

    private CustomTextView mReview_01, mReview_02;
    private TextView mReview_name_02;
    private TextView mReview_Lou_Time_02;

    private SimpleDraweeView mConver;
    private TextView tv_showMore;

    private TextView mSmallType;


    private PhotoGridLayout mPhotoGrid;

    private VolumePlayView vpv_VolumePlayView;


    private ReCommentVoiceView reCommentVoiceView,reCommentVoiceView_comment_02;

    private RelativeLayout mShowOriginal;

    private RoleDialog mRoleDialog;

    /**
     * Reply last tapped in the list; it is handed to the role dialog.
     */
    private ReviewListBean selector_bean;

    /**
     * Next list page to request on pull-up. A page-1 result resets it to 1 and then advances it.
     * For example, it is 2 after the first load, and 3 after a pull-up that loads page 2.
     */
    private int mPager = 1;


    private boolean isPraise = false; //是否点赞了

    private String review_id = ""; //评论的ID

    private String mode = "";//查询评论的类型

    private boolean isVaePraise = false;  //是否是点赞详情页

    private PraiseUtils.TargetType mTargetType = null; //点赞需要的字段

    /**
     * Last response from either request; onViewClick reads it to find the item to open.
     */
    private ReviewDetailsBean mBean = null;
   
    /******************详情评论以及点赞区*******************/
    private PraiseView mPraiseView;




    /**
     * The shown review itself, set by initData; the top-layout click passes it to the bottom bar
     * so a reply targets this review.
     */
    private ReviewBean mReviewInfoBean;//被评论的人的信息


    /**
     * Id of the item this review belongs to, filled per mode in initData and passed to the bottom
     * bar.
     */
    private String mainid_review;//当前动态详情对应的评论所需要的ID

    private OpenUtils.Mode openMode;


    private RelativeLayout mLayout;

    private LinearLayout mLayoutEmpty, mLayoutTop;


    @Override
    protected int getContentViewID() {
        return R.layout.activity_vae_dynamic_details;
    }

    @Override
    protected void beforeInitView() {
        mRoleDialog = new RoleDialog(this);
        review_id = getIntent().getStringExtra(ReviewId);
        mode = getIntent().getStringExtra(Mode_2);
        isVaePraise = getIntent().getBooleanExtra(IsVaePraise, false);
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout);
        recycleList = findViewByIdNoCast(R.id.recycleList);
        mBottomOperationLayout = findViewByIdNoCast(R.id.bol_BottomOperationLayout);
        mLayout = findViewByIdNoCast(R.id.layout);
        mLayoutEmpty = findViewByIdNoCast(R.id.layout_empty);
        // Kept invisible until header data arrives; isDelete then shows it or swaps it for the
        // empty layout.
        mLayout.setVisibility(View.INVISIBLE);

        recycleList.setLayoutManager(new LinearLayoutManager(this));


        // The praise-page flag only changes the title; loading and layout are the same either way.
        if (isVaePraise) {
            setTitle(getString(R.string.Vae_Praise));
        } else {
            setTitle(getString(R.string.ReviewDetails));
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBottomOperationLayout.setVisibility(View.GONE);

        // The header is inflated without a parent because the adapter, not a ViewGroup, hosts it
        // as a header view.
        View view = LayoutInflater.from(this).inflate(R.layout.header_listview_vae_review_details, null); //header view
        initHeaderView(view);


        // Exactly one of the five modes sets the type, praise target and open mode. An unknown
        // mode leaves all three null, and those nulls reach the adapter, praise view and bottom
        // bar.
        if (OpenUtils.Mode.news.getValue().equals(mode)) {
            ReviewtType = RoleApi.ReviewType.NEWS;
            mTargetType = PraiseUtils.TargetType.newsReview;
            openMode = OpenUtils.Mode.news;
        } else if (OpenUtils.Mode.activity.getValue().equals(mode)) { //活动评论
            ReviewtType = RoleApi.ReviewType.ACTIVITY;
            mTargetType = PraiseUtils.TargetType.activityReview;
            openMode = OpenUtils.Mode.activity;
        } else if (OpenUtils.Mode.party.getValue().equals(mode)) { //派对评论
            mTargetType = PraiseUtils.TargetType.partyReview;
            ReviewtType = RoleApi.ReviewType.PARTY;
            openMode = OpenUtils.Mode.party;
        } else if (OpenUtils.Mode.article.getValue().equals(mode)) { //帖子评论
            mTargetType = PraiseUtils.TargetType.articleReview;
            ReviewtType = RoleApi.ReviewType.ARTICLE;
            openMode = OpenUtils.Mode.article;
        } else if (OpenUtils.Mode.product.getValue().equals(mode)) { //商品评论
            mTargetType = PraiseUtils.TargetType.productReview;
            ReviewtType = RoleApi.ReviewType.PRODUCT;
            openMode = OpenUtils.Mode.product;
        }

        // The adapter is created only after mTargetType is chosen, because the praise target is
        // passed in its constructor.
        reviewAdapter = new HotCommentAdapter(this, mTargetType);
        reviewAdapter.addHeaderView(view);
        recycleList.setAdapter(reviewAdapter);

        // This must run last: it attaches listeners to reviewAdapter, mPraiseView from
        // initHeaderView and the views found in beforeInitView, so an earlier call would meet null
        // fields.
        listenet();
    }

    @Override
    protected void initData() {
        // The progress bar is dismissed only in getHeaderData's callbacks, whether they succeed or
        // fail.
        showProgressBar("获取数据中");
        getData(1);

    }


    /*****
     * 获取数据
     ******/
    private void getData(int pageNum) {
        // The two requests run independently and may finish in either order. Both callbacks assign
        // mBean, so the later one decides its value.
        getHeaderData();
        getListData(pageNum);
    }

    private void listenet() {
        // A pull-down reloads both header and list from page 1, and a pull-up fetches only the
        // next list page, numbered by mPager.
        pullRefreshLayout.setRefreshListener(new PullRefreshLayout.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                OnRefresh();
            }

            @Override
            public void onPullupRefresh(boolean actionSuccess) {
                getListData(mPager);
            }
        });

        reviewAdapter.setOnItemClickListener(new HotCommentAdapter.OnItemClickListener() {
            @Override
            public void OnClick(ReviewListBean bean, View view) {
                selector_bean = bean;
                OpenReviewDialog(selector_bean);
            }
        });

        // A change made through the role dialog, such as a delete, reloads the whole screen from
        // page 1.
        mRoleDialog.setRoleStatusListener(new RoleStatusListener() {
            @Override
            public void NeedRefreshListener(String msg) {
                OnRefresh();
            }
        });


        mBottomOperationLayout.setOnCommentListener(new CommentActivity.OnCommentListener() {
            @Override
            public void OnCommentSucces(String obid, String json) {
                OnRefresh();
            }
        });

        // Only success changes state: isPraise becomes true, and a failure leaves it as the server
        // last reported it.
        mPraiseView.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int praiseCount, PraiseUtils.TargetType mTargetT, String the_log_id, String postJosn, PostBean postBean, List<PostBean> user_logo_list, int Praiseposition) {
                isPraise = true;
            }

            @Override
            public void OnFail(String msg, String json) {
            }
        });
    }
   

    /**
     * Page 1 makes getListData reset mPager and clear the adapter, so a refresh replaces the list
     * instead of appending to it.
     */
    private void OnRefresh() {
        getData(1);
    }

    /***
     * 弹出评论对话框
     ****/
    private void OpenReviewDialog(ReviewListBean selector_bean) {
        // A null reply is ignored, so the dialog opens only for a real list item.
        if (selector_bean == null) return;
        mRoleDialog.Open(selector_bean, ReviewtType, mBottomOperationLayout);
    }


    private void initHeaderView(View view) {
        mIcon = (UserHeadView) view.findViewById(R.id.uhv_icon);
        mName = (TextView) view.findViewById(R.id.tv_title);
        mTime = (TextView) view.findViewById(R.id.tv_time);
        mContent = (CustomTextView) view.findViewById(R.id.tv_content);
        mFloor = (TextView) view.findViewById(R.id.tv_floor);
        mLayout_01 = (LinearLayout) view.findViewById(R.id.layout_01);
        mLayout_02 = (LinearLayout) view.findViewById(R.id.layout_02);
        // Both reply layouts start hidden; initData later shows layout_02 for a reply to a person
        // or layout_01 for a reply to the item.
        mLayout_01.setVisibility(View.GONE);
        mLayout_02.setVisibility(View.GONE);
        mReview_01 = (CustomTextView) view.findViewById(R.id.tv_comment_content_01);
        mReview_02 = (CustomTextView) view.findViewById(R.id.tv_comment_content_02);
        mReview_name_02 = (TextView) view.findViewById(R.id.tv_comment_name_02);
        mReview_Lou_Time_02 = (TextView) view.findViewById(R.id.tv_comment_lou_time_02);
        mSmallType = (TextView) view.findViewById(R.id.tv_smoll_type);

        mPraiseView = (PraiseView) view.findViewById(R.id.pv_praise_view);
        mConver = (SimpleDraweeView) view.findViewById(R.id.sdv_comment_conver);
        tv_showMore = (TextView) view.findViewById(R.id.tv_showMore);
        mLayoutNoComment = view.findViewById(R.id.layout_no_comment);
        mShowOriginal = view.findViewById(R.id.laytou_ShowOriginal);
        mLayoutTop = view.findViewById(R.id.layout_top);
        mPhotoGrid = view.findViewById(R.id.pgl_PhotoGridLayout);
        vpv_VolumePlayView = view.findViewById(R.id.vpv_VolumePlayView);
        reCommentVoiceView = view.findViewById(R.id.rcvv_ReCommentVoiceView);
        reCommentVoiceView_comment_02 = view.findViewById(R.id.rcvv_ReCommentVoiceView_comment_02);
        tv_reviewCount = view.findViewById(R.id.tv_reviewCount);
        mPhotoGrid.setEventFrom("评论详情");
        mPhotoGrid.setPicItemSize(80);



        // The activity is the click listener for both views, and onViewClick tells them apart by
        // id.
        mShowOriginal.setOnClickListener(this); //查看原文
        mLayoutTop.setOnClickListener(this); //头部布局
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.laytou_ShowOriginal: //查看原文
                // Until a response arrives, or after a response with no data, the show-original
                // action only shows a toast.
                if (mBean == null) {
                    showToast("未获取到数据");
                    return;
                }

                ReviewInfoBean reviewInfoBean = mBean.getReviewInfo();
                if (reviewInfoBean == null) {
                    showToast("未获取到数据");
                    return;
                }

                // The item type is chosen again from the mode. Party and activity both read
                // getActivityInfo and differ only in the first int passed to
                // RouteActiveDetailsActivity.open. A null item for the current mode does nothing.
                if (OpenUtils.Mode.news.getValue().equals(mode)) { //资讯评论
                    NewsBean newsBean = reviewInfoBean.getNewsInfo();
                    if (newsBean != null) {
                        Intent intent = new Intent(this, NewDetailsActivity.class);
                        intent.putExtra("newsId", newsBean.getId());
                        startActivity(intent);
                    }
                } else if (OpenUtils.Mode.party.getValue().equals(mode)) { //派对评论
                    ActiveDetailsBean activeDetailsBean = reviewInfoBean.getActivityInfo();
                    if (activeDetailsBean != null) {
                        RouteActiveDetailsActivity.open(this, 2, activeDetailsBean.getId() , false , -1);
                    }
                } else if (OpenUtils.Mode.activity.getValue().equals(mode)) { //活动评论
                    ActiveDetailsBean activeDetailsBean = reviewInfoBean.getActivityInfo();
                    if (activeDetailsBean != null) {
                        RouteActiveDetailsActivity.open(this, 1, activeDetailsBean.getId(), false , -1);
                    }
                } else if (OpenUtils.Mode.article.getValue().equals(mode)) { //帖子评论
                    ArticleBean articleBean = reviewInfoBean.getArticleInfo();
                    if (articleBean != null) {
                        OpenUtils.OpenPostingsDetailActivity(this, articleBean.getId(), articleBean.getDingCount());
                    }
                } else if (OpenUtils.Mode.product.getValue().equals(mode)) { //商品评论
                    ProductInfoBean productInfoBean = reviewInfoBean.getProductInfo();
                    if (productInfoBean != null) {
                        Intent intent = new Intent(this, GoodsDetailActivity.class);
                        intent.putExtra("id", productInfoBean.getId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.layout_top: //整个顶部布局
                // Tapping the header targets the bottom input at this review; mReviewInfoBean is
                // null until initData has run with a review.
                mBottomOperationLayout.setTypeToReviewComment(mReviewInfoBean, review_id, "");
                mBottomOperationLayout.showInputView();
                break;
        }
    }



    /**
     * 获取头部数据
     ***/
    private void getHeaderData() {
        // With no review id neither request is sent, so the screen keeps its empty state.
        if (TextUtils.isEmpty(review_id)) {
            showToast("review_id为空");
            return;
        }

        // Page 1 is fixed here, so the header always reflects the first page of the response.
        ApiUtil.getInstance().getReviewDetails(this, review_id, mode, 1, new JsonCallBack<ReviewDetailsBean>(this, ReviewDetailsBean.class) {
            @Override
            protected void onParseResponse(String requestUrl, ReviewDetailsBean data, List<ReviewDetailsBean> datas) {
                dissmissProgressBar();
                // initData is the activity's own one-argument overload that fills the header, not
                // the no-argument initData lifecycle method.
                initData(data);

            }

            @Override
            protected void onParseFailure(String msg) {
                dissmissProgressBar();
            }
        });
    }


    /**
     * 获取列表数据
     ***/
    private void getListData(final int page) {
        if (TextUtils.isEmpty(review_id)) {
            showToast("review_id为空");
            return;
        }
        ApiUtil.getInstance().getReviewDetails(this, review_id, mode, page, new JsonCallBack<ReviewDetailsBean>(this, ReviewDetailsBean.class) {
            @Override
            protected void onParseResponse(String requestUrl, ReviewDetailsBean data, List<ReviewDetailsBean> datas) {
                // mBean is replaced by every list page, even a later page whose header part is not
                // used.
                mBean = data;
                if (page == 1) {
                    mPager = 1; //重置分页
                    reviewAdapter.removeAll();
                }

                // count stays 0 when the response, its review info or its replied list is null. A
                // null list also leaves mPager unchanged, so the next pull-up asks for the same
                // page again.
                int count = 0;
                ReviewInfoBean reviewInfoBean = data != null ? data.getReviewInfo() : null;
                if (reviewInfoBean != null) {
                    List<ReviewListBean> mList = reviewInfoBean.getRepliedList();
                    if (mList != null) {
                        count = mList.size();
                        reviewAdapter.addAll(mList);
                        mPager++;
                    }
                }
                // The second argument is false only when page 1 came back with no replies. A later
                // page that returns none still passes true.
                pullRefreshLayout.onRefreshComplete(count, page > 1 || count > 0);
            }

            @Override
            protected void onParseFailure(String msg) {
                // A failure does not change mPager, so a retry requests the same page.
                pullRefreshLayout.onLoadMoreErrorHappen();
            }
        });
    }

    //设置头部数据
    private void initData(ReviewDetailsBean data) {
        // mBean is assigned before the null check, so a null response also clears it, and
        // show-original then reports no data.
        mBean = data;

        // A missing response or missing review info is treated as a deleted review: the content
        // layout is hidden and the empty layout is shown.
        if (data == null) {
            isDelete(true);
            return;
        }

        ReviewInfoBean reviewInfoBean = data.getReviewInfo();
        if (reviewInfoBean == null) {
            isDelete(true);
            return;
        }

        isDelete(false);
        // Inner review object; it may be null, so every later use is guarded, and with null both
        // reply layouts stay hidden.
        ReviewBean reviewBean = reviewInfoBean.getReviewInfo();//当前的评论
        this.mReviewInfoBean = reviewBean;

        // A missing total count shows as 0. For example, a total of "5" displays as the AllReview
        // string followed by "(5)".
        String reviewCount = reviewInfoBean.getTotalCount();//评论的总数
        if (TextUtils.isEmpty(reviewCount)) {
            reviewCount = "0";
        }
        tv_reviewCount.setText(getResources().getString(R.string.AllReview) + "(" + reviewCount + ")");


        // A review holds at most one picture, so it is wrapped into a one-element list for the
        // photo grid.
        PicBean picBean = reviewBean != null ? reviewBean.getPic() : null;
        if (picBean != null) { //说明有图片
            mPhotoGrid.setVisibility(View.VISIBLE);
            ArrayList<photoListDetailBean> mList = new ArrayList<>();
            photoListDetailBean photoListDetailBean = new photoListDetailBean();
            photoListDetailBean.setUrl(picBean.getUrl());
            photoListDetailBean.setW(picBean.getWidth());
            photoListDetailBean.setH(picBean.getHeight());
            mList.add(photoListDetailBean);
            mPhotoGrid.setPhotoData(mList);
        } else {
            mPhotoGrid.setVisibility(View.GONE);

        }

        // The voice field is a JSON string. An empty string skips parsing, and malformed JSON is
        // caught and leaves putVoiceBean null, so the player is hidden in both cases.
        String voice = reviewBean != null ? reviewBean.getVoice() : null;//声音结构体
        PutVoiceBean putVoiceBean = null;
        if (!TextUtils.isEmpty(voice)) { //说明有声音
            try {
                putVoiceBean = JsonUtils.parseBean(voice, PutVoiceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (putVoiceBean != null) {
            vpv_VolumePlayView.setVisibility(View.VISIBLE);
            vpv_VolumePlayView.setData(putVoiceBean.getContent(), putVoiceBean.getWaveform(), putVoiceBean.getDuration(), putVoiceBean.getPlayPos());
        } else {
            vpv_VolumePlayView.setVisibility(View.GONE);
        }

        try {
            // A count greater than 0 hides the "no comment" layout, and "0" shows it. A
            // non-numeric count throws inside the try, and the layout keeps its previous
            // visibility.
            if (Integer.parseInt(reviewCount) > 0) {
                mLayoutNoComment.setVisibility(View.GONE); //评论数量大于0
            } else {
                mLayoutNoComment.setVisibility(View.VISIBLE); //评论数量为0
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (reviewBean != null) {
            mTime.setText(reviewBean.getAddTimeStr());

            // Empty content hides the text view. Otherwise the text is rendered together with any
            // at-mention list taken from the extended text.
            if (!TextUtils.isEmpty(reviewBean.getContent())) { //不为空时显示
                mContent.setVisibility(View.VISIBLE);
                ArrayList<AtBean> atInfoListStr = null;
                if (reviewBean.getExtendText() != null) {
                    atInfoListStr = reviewBean.getExtendText().getAttachInfo();
                }
                mContent.setArticleText(reviewBean.getContent(), atInfoListStr);
            } else {
                mContent.setVisibility(View.GONE);
            }
            // The floor string is followed by a floor suffix, so "7" shows as "7楼".
            mFloor.setText(reviewBean.getFloor() + "楼");
            UserInfoBean userInfoBean = reviewBean.getUserInfo();
            mIcon.setHead(userInfoBean, true, "评论详情页");
            if (userInfoBean != null) {
                mName.setText(userInfoBean.getName());
            }
            // The praise state comes from the server on every header load, replacing any value set
            // by the praise listener.
            isPraise = reviewBean.isUserDingFlag();//点赞状态
            mPraiseView.setData(mTargetType, review_id, isPraise, reviewBean.getDingCount(), -1);
        }


        // A review that replies to another review shows that review in layout_02. A direct review
        // of the item instead shows a preview of the item in layout_01, built per mode.
        if (reviewBean != null && reviewBean.getRepliedInfo() != null) {  //回复了人
            ReviewBean repliedInfo = reviewBean.getRepliedInfo();
            UserInfoBean user = repliedInfo.getUserInfo();
            if (user != null) {
                PutVoiceBean repliedVoiceBean = null;
                try {
                    // A parse failure is caught and leaves repliedVoiceBean null, so the
                    // replied-voice view is hidden.
                    repliedVoiceBean = JsonUtils.parseBean(repliedInfo.getVoice(), PutVoiceBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                initUI_Review_Other(repliedInfo, user.getName(), repliedInfo.getContent(), repliedInfo.getFloor(), repliedInfo.getAddTimeStr(), repliedVoiceBean);
            }
        } else if (reviewBean != null && reviewBean.getRepliedInfo() == null) { // 回复了动态详情
            // Each mode supplies its own cover and title to initUI_Review. Only news passes a
            // category, and a null item info for the mode leaves layout_01 hidden.
            if (OpenUtils.Mode.news.getValue().equals(mode)) {
                NewsBean newsInfo = reviewInfoBean.getNewsInfo();
                if (newsInfo != null) {
                    CategoryInfoBean categoryInfoBean = newsInfo.getCategoryInfo();
                    initUI_Review(categoryInfoBean, newsInfo.getPoster(), newsInfo.getTitle(), reviewInfoBean.getTargetType(), reviewInfoBean.getShowCategory(), null, null);
                }
            } else if (OpenUtils.Mode.party.getValue().equals(mode)) {
                ActiveDetailsBean info = reviewInfoBean.getActivityInfo();
                if (info != null) {
                    initUI_Review(null, info.getPoster(), info.getTitle(), reviewInfoBean.getTargetType(), reviewInfoBean.getShowCategory(), null, null);
                }
            } else if (OpenUtils.Mode.activity.getValue().equals(mode)) { //活动
                ActiveDetailsBean info = reviewInfoBean.getActivityInfo();
                if (info != null) {
                    initUI_Review(null, info.getPoster(), info.getTitle(), reviewInfoBean.getTargetType(), reviewInfoBean.getShowCategory(), null, null);
                }
            } else if (OpenUtils.Mode.article.getValue().equals(mode)) { //帖子
                ArticleBean articleBean = reviewInfoBean.getArticleInfo();
                if (articleBean != null) {
                    UserInfoBean UserInfoBean = articleBean.getAddUserInfo();
                    if (UserInfoBean != null) {
                        String post_content = "";
                        ArrayList<AtBean> atInfoListStr = null;
                        // For a post with an empty title, the body and its mention list are shown
                        // instead. With a title, no mention list is passed. The post's author
                        // avatar serves as the cover image.
                        if (TextUtils.isEmpty(articleBean.getTitle())) { //如果标题为空采用正文
                            post_content = articleBean.getContent();
                            atInfoListStr = articleBean.attachInfo;
                        } else {
                            post_content = articleBean.getTitle();
                        }
                        initUI_Review(null, UserInfoBean.getAvatar(), post_content, reviewInfoBean.getTargetType(), reviewInfoBean.getShowCategory(), articleBean.audio, atInfoListStr);
                    }
                }
            } else if (OpenUtils.Mode.product.getValue().equals(mode)) { //商品
                ProductInfoBean productInfoBean = reviewInfoBean.getProductInfo();
                if (productInfoBean != null) {
                    String post_content = "";
                    post_content = productInfoBean.getTitle();
                    initUI_Review(null, productInfoBean.getPoster(), post_content, reviewInfoBean.getTargetType(), reviewInfoBean.getShowCategory(), null, null);
                }
            }
        }


        // mainid_review is the id of the item under discussion. If that item's info is null it
        // keeps its earlier value, which is null on the first load.
        if (OpenUtils.Mode.news.getValue().equals(mode)) {
            NewsBean newsInfo = reviewInfoBean.getNewsInfo();
            if (newsInfo != null) {
                mainid_review = newsInfo.getId();
            }
        } else if (OpenUtils.Mode.party.getValue().equals(mode)) {
            ActiveDetailsBean info = reviewInfoBean.getActivityInfo();
            if (info != null) {
                mainid_review = info.getId();
            }
        } else if (OpenUtils.Mode.activity.getValue().equals(mode)) { //活动
            ActiveDetailsBean info = reviewInfoBean.getActivityInfo();
            if (info != null) {
                mainid_review = info.getId();
            }
        } else if (OpenUtils.Mode.article.getValue().equals(mode)) {
            ArticleBean articleBean = reviewInfoBean.getArticleInfo();
            if (articleBean != null) {
                mainid_review = articleBean.getId();
            }
        } else if (OpenUtils.Mode.product.getValue().equals(mode)) { //商品
            ProductInfoBean productInfoBean = reviewInfoBean.getProductInfo();
            if (productInfoBean != null) {
                mainid_review = productInfoBean.getId();
            }
        }


        // The bottom bar gets the item id and review type; mustHaveVoice is false when there is no
        // review.
        boolean mustHaveVoice = reviewBean != null && reviewBean.isMustHaveVoice();
        mBottomOperationLayout.setData(mTargetType,
                mainid_review, false,
                "0",
                -1, null, ReviewtType,mustHaveVoice);

    }

    //初始化UI
    private void initUI_Review_Other(final ReviewBean repliedInfo, String name, String reviewContent, String floorStr, String addTime, PutVoiceBean voice) { //回复了人
        mLayout_02.setVisibility(View.VISIBLE);
        mLayout_01.setVisibility(View.GONE);
        mReview_name_02.setText("" + name);
        mReview_Lou_Time_02.setText(floorStr + "楼 " + addTime);
        // The "more" link appears only when the replied review has replies. For example,
        // reviewCount 3 shows it with the text "共3条评论", while 0 sets the text but hides the link.
        tv_showMore.setVisibility(repliedInfo.reviewCount > 0 ? View.VISIBLE : View.GONE);
        tv_showMore.setText("共" + repliedInfo.reviewCount + "条评论");


        PicBean pic = repliedInfo.getPic();
        // With a picture, the text is shown as plain content plus a show-original action. The
        // picture is not drawn inline; it opens full screen only when tapped.
        if (pic != null) {
            String post_content = "";
            if (!TextUtils.isEmpty(repliedInfo.getContent())) {
                post_content += repliedInfo.getContent();
            }
            mReview_02.setText(post_content);

            //被回复评论的图片
            mReview_02.addShowOriginalPicture(v -> {
                // The viewer takes a JSON array, so the single picture is wrapped in a one-item
                // list of contentSourceBean and serialized with fastjson, then opened at index 0.
                List<contentSourceBean> mList = new ArrayList<>();
                contentSourceBean contentSourceBean = new contentSourceBean();
                contentSourceBean.setContent(pic.getUrl());
                contentSourceBean.setW(pic.getWidth());
                contentSourceBean.setH(pic.getHeight());
                mList.add(contentSourceBean);

                String json = JSON.toJSONString(mList);
                OpenUtils.OpenPicFullScreenActivityFromArticle(VaeReviewDetailsActivity.this, 0, json, true, false, "来自评论详情被评论的图片");
            });
        } else { //回复了人 回复的内容
            // A null content shows as empty text rather than "null".
            mReview_02.setText(repliedInfo.getContent() == null ? "" : repliedInfo.getContent());
        }


        if (voice == null) {
            reCommentVoiceView_comment_02.setVisibility(View.GONE);
        } else {
            reCommentVoiceView_comment_02.setVisibility(View.VISIBLE);
            reCommentVoiceView_comment_02.setData(voice);
        }


        // The listener is replaced on each header load, so it always opens the replied review last
        // shown. It opens another instance of this screen with that review's id and the current
        // open mode.
        tv_showMore.setOnClickListener(new View.OnClickListener() { //查看更多
            @Override
            public void onClick(View view) {
                OpenUtils.OpenVaeReviewDetailsActivity(VaeReviewDetailsActivity.this, repliedInfo.id, openMode);
            }
        });
    }

    /**
     * Fills layout_01 with a preview of the commented item: a cover loaded from url, its title or
     * text with mentions, a type label set by VaeDynamicUIUtils, and optional audio.
     */
    private void initUI_Review(CategoryInfoBean categoryInfoBean, String url, String name, String targetType, String showCategory, PutVoiceBean audio, ArrayList<AtBean> atInfoListStr) { //回复了动态详情
        mLayout_02.setVisibility(View.GONE);
        mLayout_01.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, mConver, url);
        if (!TextUtils.isEmpty(name)) {
            mReview_01.setVisibility(View.VISIBLE);

            mReview_01.setArticleText(name, atInfoListStr, false);
        } else {
            mReview_01.setVisibility(View.GONE);
        }

        VaeDynamicUIUtils.setDynamicSmollType(this, categoryInfoBean, targetType, mSmallType, false, showCategory);


        if (audio == null) {
            reCommentVoiceView.setVisibility(View.GONE);
        } else {
            reCommentVoiceView.setVisibility(View.VISIBLE);
            reCommentVoiceView.setData(audio);
        }

    }


    /**
     * 是否显示删除提示
     **/
    private void isDelete(boolean result) {
        // true means the review is missing: the content layout is hidden and the empty layout
        // shown. false reverses both, which also reveals the layout hidden in beforeInitView.
        if (result) {
            mLayout.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
        } else {
            mLayout.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
        }
    }
}
