/*
 * Fills and routes one list card for a user-activity record. setUI reads the record's imgType
 * ("1", "2" or "3") and its targetType string. It styles the card, then passes the card's views to
 * one of four fillers (initUI_Info_Main, initUI_Info_TieZi, initUI_Info__RevieToReview,
 * initUI_Info_User), or hides the card through initUI_NULL when the payload it needs is missing.
 * skipByTargetType walks the same imgType/targetType tree to open the matching detail screen on a
 * tap, so the two trees have to be changed together. setDynamicSmollType and setDynamicType are
 * separate label helpers, and setDynamicSmollType classifies its type string through getType. No
 * state is kept between calls; every method writes straight into the views the caller passes in.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.ArticleBean;
import com.ralnozo.fans.bean.AtBean;
import com.ralnozo.fans.bean.CategoryBean;
import com.ralnozo.fans.bean.CategoryInfoBean;
import com.ralnozo.fans.bean.DynamicBean;
import com.ralnozo.fans.bean.DynamicInfoBean;
import com.ralnozo.fans.bean.MusicSearchBean;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.bean.PicBean;
import com.ralnozo.fans.bean.ProductInfoBean;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.bean.photoListDetailBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.SpecialFont;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.textview.CustomTextView;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * Holds only static methods and no fields, so results depend only on the beans and views passed to
 * each call.
 */
public class VaeDynamicUIUtils {

    /**
     * 有分类名时显示分类名，否则按类型显示类型名和图标
     */
    public static void setDynamicSmollType(Context context, CategoryInfoBean categoryInfo, String type, TextView search_msg_02, boolean isShowIco, String typeName) {
        // A non-empty category name wins outright. The method returns before any icon call, so
        // isShowIco and typeName are ignored in that case.
        if (null != categoryInfo && !TextUtils.isEmpty(categoryInfo.getName())) {
            String name = categoryInfo.getName();
            search_msg_02.setText(name);
            return;
        }
        // Each branch tests type against the whole string array of one TargetType_List entry
        // through getType, and the first array that contains type decides the icon. Every matched
        // branch shows the caller's typeName; no name is derived here.
        if (getType(type, Common.TargetType_List.NEWS)) {
            // 新闻
            if (isShowIco) {
                // The icon call is made only when isShowIco is true, while the text is set in
                // either case; the other five branches follow the same pattern.
                DrawableUtils.drawableLeft(context, search_msg_02, R.mipmap.icon_news);
            }
            search_msg_02.setText(typeName);

        } else if (getType(type, Common.TargetType_List.ACTIVE)) {
            // 活动
            if (isShowIco) {
                DrawableUtils.drawableLeft(context, search_msg_02, R.mipmap.icon_active);
            }
            search_msg_02.setText(typeName);

        } else if (getType(type, Common.TargetType_List.ARTICLE)) {
            // 帖子
            if (isShowIco) {
                DrawableUtils.drawableLeft(context, search_msg_02, R.mipmap.icon_article);
            }
            search_msg_02.setText(typeName);
        } else if (getType(type, Common.TargetType_List.GOODS)) {
            // 商品
            if (isShowIco) {
                DrawableUtils.drawableLeft(context, search_msg_02, R.mipmap.icon_goods);
            }
            search_msg_02.setText(typeName);

        } else if (getType(type, Common.TargetType_List.ROUNTE)) {
            // 行程
            if (isShowIco) {
                DrawableUtils.drawableLeft(context, search_msg_02, R.mipmap.icon_route);
            }
            search_msg_02.setText(typeName);

        } else if (getType(type, Common.TargetType_List.USER)) {
            // 用户
            if (isShowIco) {
                DrawableUtils.drawableLeft(context, search_msg_02, R.mipmap.icon_user);
            }
            search_msg_02.setText(typeName);

        } else {
            // A type found in none of the six arrays, including a null type, gets an empty label
            // and no icon call.
            search_msg_02.setText("");
        }
    }

    /**
     * Linear membership test that returns true as soon as an element of the entry's value array
     * equals type, and false when none does or the array is empty. equals is called on the array
     * element, so a null type simply never matches. Example: with values {"x","y"} and type "y",
     * the first pass fails and the second returns true.
     */
    public static boolean getType(String type, Common.TargetType_List targetType_list) {
        String[] values = targetType_list.getValue();

        for (String value : values) {

            if (value.equals(type)) {
                return true;
            }

        }


        return false;
    }

    /**
     * Uses the same 1/2/3 codes as setUI and skipByTargetType. The label always ends up showing
     * the record title, and only the icon depends on imgType.
     */
    public static void setDynamicType(DynamicBean bean, ImageView dynamic_type_ico, TextView dynamic_type_content) {

        String imgType = bean.getImgType();
        if (TextUtils.isEmpty(imgType)) {
            dynamic_type_content.setText("");
        }

        dynamic_type_content.setText(bean.getTitle());

        DebugUtils.Log_V("imageType==" + imgType);

        //1发表，2赞，3评论
        if ("1".equals(imgType)) {
            // Each known code sets a background resource on the icon view. Any other imgType
            // leaves the icon view untouched, so whatever an earlier call set on it remains.
            dynamic_type_ico.setBackgroundResource(R.mipmap.icon_fabiao);
        } else if ("2".equals(imgType)) {
            dynamic_type_ico.setBackgroundResource(R.mipmap.icon_vae_praise);
        } else if ("3".equals(imgType)) {
            dynamic_type_ico.setBackgroundResource(R.mipmap.icon_vae_comment);
        }
    }

    /**
     * Opens the detail screen for whatever the record points at. For codes "2" and "3", targetType
     * is compared against Common.TargetType_Com values in order and the first match wins; a record
     * that matches nothing does nothing. Each branch reads only the sub-bean it needs from info
     * and skips navigation when that bean is null. The goods-review praise branch is the
     * exception: it shows a toast instead.
     */
    public static void skipByTargetType(Context context, DynamicBean bean) {
        String imgType = bean.getImgType();
        String targetType = bean.getTargetType();
        DynamicInfoBean info = bean.getInfo();
        // The review is read once up front because the five review-praise branches and all the
        // comment branches share it.
        ReviewBean reviewBean = info.getReviewInfo();

        //1发表，2赞，3评论
        if ("1".equals(imgType)) {

            //发表
            if (null != info) {
                ArticleBean articleBean = info.getArticleInfo();
                if (null != articleBean) {
                    // Published records always open the post screen with the article id and its
                    // count, whatever targetType holds.
                    OpenUtils.OpenPostingsDetailActivity(context, articleBean.getId(), articleBean.getDingCount());
                }
            }

        } else if ("2".equals(imgType)) {

            //赞
            if (Common.TargetType_Com.NEWS_PRAISE.getValue().equals(targetType)) {
                // 点赞 新闻
                NewsBean newsInfo = info.getNewsInfo();

                if (null != newsInfo) {
                    // News opens NewDetailsActivity directly, and the news id under the extra key
                    // "newsId" is the only data passed.
                    Intent intent = new Intent(context, NewDetailsActivity.class);
                    intent.putExtra("newsId", newsInfo.getId());
                    context.startActivity(intent);
                }
            } else if (Common.TargetType_Com.ROUNTE_PRAISE.getValue().equals(targetType)) {
                // 点赞 行程

                ActiveDetailsBean activityInfo = info.getActivityInfo();

                if (null != activityInfo) {
                    // Route and activity targets call the same open method and differ only in the
                    // second argument: 1 for a route target, 2 for an activity target. false and
                    // -1 are passed the same way in both.
                    RouteActiveDetailsActivity.open(context, 1, activityInfo.getId(), false, -1);
                }
            } else if (Common.TargetType_Com.ACTIVE_PRAISE.getValue().equals(targetType)) {
                // 点赞 活动
                ActiveDetailsBean activityInfo = info.getActivityInfo();

                if (null != activityInfo) {
                    RouteActiveDetailsActivity.open(context, 2, activityInfo.getId(), false, -1);
                }

            } else if (Common.TargetType_Com.GOODS_PRAISE.getValue().equals(targetType)) {
                // 点赞 商品
                ProductInfoBean productInfo = info.getProductInfo();
                if (null != productInfo) {
                    OpenUtils.OpenGoodsDetailActivity(context, productInfo.getId());
                }
            } else if (Common.TargetType_Com.ARTICLE_PRAISE.getValue().equals(targetType)) {
                // 点赞 帖子
                ArticleBean articleInfo = info.getArticleInfo();
                if (null != articleInfo) {
                    OpenUtils.OpenPostingsDetailActivity(context, articleInfo.getId(), articleInfo.getDingCount());
                }
            } else if (Common.TargetType_Com.NEWS_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 新闻 点评 点赞
                if (null != reviewBean) {
                    // Review praises open the review detail screen with the review id and a Mode
                    // for the parent kind. Route targets map to Mode.activity and activity targets
                    // to Mode.party, and the comment branches below use the same pairing.
                    OpenUtils.OpenVaeReviewDetailsActivity_Praise(context, reviewBean.getId(), OpenUtils.Mode.news);
                }
            } else if (Common.TargetType_Com.ROUNTE_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 行程 点评 点赞
                if (null != reviewBean) {
                    OpenUtils.OpenVaeReviewDetailsActivity_Praise(context, reviewBean.getId(), OpenUtils.Mode.activity);
                }
            } else if (Common.TargetType_Com.ACTIVE_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 活动 点评 点赞
                if (null != reviewBean) {
                    OpenUtils.OpenVaeReviewDetailsActivity_Praise(context, reviewBean.getId(), OpenUtils.Mode.party);
                }
            } else if (Common.TargetType_Com.ARTICLE_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 帖子 点评 点赞
                if (null != reviewBean) {
                    OpenUtils.OpenVaeReviewDetailsActivity_Praise(context, reviewBean.getId(), OpenUtils.Mode.article);
                }
            } else if (Common.TargetType_Com.GOODS_REVIEW_PRAISE.getValue().equals(targetType)) {

                // 点赞 商品 点评 点赞
                if (null == reviewBean) {
                    // Unlike the other review-praise branches, a missing review here is reported
                    // to the user and ends the method at once.
                    ToastUtil.showToast("未获取到商品信息");
                    return;
                }

                OpenUtils.OpenVaeReviewDetailsActivity_Praise(context, reviewBean.getId(), OpenUtils.Mode.product);
            } else if (Common.TargetType_Com.USER_PRAIS.getValue().equals(targetType)) {
                // 点赞 用户
                UserInfoBean userInfo = info.getUserInfo();

                if (null != userInfo) {
                    // The user payload is nested: the outer UserInfoBean wraps another one, and
                    // only the inner one's user id is used. A null at either level means no
                    // navigation.
                    UserInfoBean userInfo1 = userInfo.getUserInfo();
                    if (null != userInfo1) {
                        OpenUtils.OpenUserPagerActivity(context, userInfo1.getUserId(), "许嵩动态");
                    }
                }
            }


        } else if ("3".equals(imgType)) {

            //评论
            if (Common.TargetType_Com.NEWS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 新闻
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.news);
            } else if (Common.TargetType_Com.ROUNTE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 行程
                DebugUtils.Log_V("OpenUtils.Mode.party=" + OpenUtils.Mode.activity.getValue());
                // Every comment branch requires a non-null review. The not-replied group and the
                // replied group open the same screen with the same Mode and the outer review's id,
                // so whether the comment answers another review does not change where the tap
                // goes. A comment record with a null review matches no branch and does nothing.
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.activity);
            } else if (Common.TargetType_Com.ACTIVE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 活动
                DebugUtils.Log_V("OpenUtils.Mode.activity=" + OpenUtils.Mode.party.getValue());
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.party);
            } else if (Common.TargetType_Com.GOODS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 商品
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.product);
            } else if (Common.TargetType_Com.ARTICLE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 帖子
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.article);
            } else if (Common.TargetType_Com.NEWS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 新闻 点评
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.news);
            } else if (Common.TargetType_Com.ROUNTE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 行程 点评
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.activity);
            } else if (Common.TargetType_Com.ACTIVE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 活动 点评
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.party);
            } else if (Common.TargetType_Com.ARTICLE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 帖子 点评
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.article);
            } else if (Common.TargetType_Com.GOODS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 商品 点评
                OpenUtils.OpenVaeReviewDetailsActivity(context, reviewBean.getId(), OpenUtils.Mode.product);
            }

        }
    }

    /**
     * Fills one inflated card for a record. It first makes the card visible and resets every
     * optional part, then formats the time, then styles the card by imgType and fills its content
     * by targetType. The view passed in must contain every id looked up below; iv_play has to sit
     * inside layout_conver, because that frame is where it is searched for.
     */
    public static void setUI(Context context, DynamicBean bean, View inflate) {

        inflate.setVisibility(View.VISIBLE);

        ConstraintLayout mainLayout = inflate.findViewById(R.id.cl_main);
        ImageView iv_seal = inflate.findViewById(R.id.iv_seal);
        FrameLayout layout_conver = inflate.findViewById(R.id.layout_conver);
        TextView tv_user_pager = inflate.findViewById(R.id.tv_user_pager);
        TextView tv_photo_count = inflate.findViewById(R.id.tv_photo_count);
        ReCommentVoiceView v_vocieView = inflate.findViewById(R.id.v_vocieView);
        // iv_play is looked up inside the cover frame, the same place initUI_Info_Main and
        // initUI_Info_TieZi look for it, so all three handle one view.
        ImageView iv_play = layout_conver.findViewById(R.id.iv_play);
        ViewGroup layout_conver_music = inflate.findViewById(R.id.layout_conver_Music);

        TextView tv_time = inflate.findViewById(R.id.tv_time);
        CustomTextView tv_info_cotent_01 = inflate.findViewById(R.id.tv_info_cotent_01);
        // Two lines is the default. initUI_Info__RevieToReview lowers it to one when a voice clip
        // is shown, so setting it here first undoes that for the next fill of the same view.
        tv_info_cotent_01.setMaxLines(2);
        UserHeadView uhv_UserHeadView = inflate.findViewById(R.id.uhv_UserHeadView_dynamic);
        MedalListView mlv_MedalListView = inflate.findViewById(R.id.mlv_MedalListView);
        TextView tv_publisher = inflate.findViewById(R.id.tv_publisher);


        // Every optional part starts hidden and the cover loses its click listener. A filler then
        // only turns on what its data has, and a part left untouched by the chosen filler shows
        // nothing from an earlier record.
        v_vocieView.setVisibility(View.GONE);
        layout_conver.setVisibility(View.GONE);
        layout_conver.setOnClickListener(null);
        layout_conver.setClickable(false);
        iv_play.setVisibility(View.GONE);
        tv_user_pager.setVisibility(View.GONE);
        uhv_UserHeadView.setVisibility(View.GONE);
        tv_photo_count.setVisibility(View.GONE);
        layout_conver_music.setVisibility(View.GONE);
        // 给pic总数 TextView 设置特殊字体
        SpecialFont specialFont = new SpecialFont(context);
        // The photo count uses the extra-bold face from a SpecialFont built for this call.
        tv_photo_count.setTypeface(specialFont.getTypeface_ExtraBold());


        // 时间
        long timeStamp4 = TimeUtil.date2TimeStamp(bean.getTime(), "yyyy-MM-dd HH:mm:ss");
        // The record time is parsed with the pattern yyyy-MM-dd HH:mm:ss, and its year is compared
        // with the current year. A time from this year is reformatted to MM-dd HH:mm:ss, dropping
        // the year. A time from any other year is shown as the raw string. setText hides the time
        // view if the result is empty.
        String yearString4 = TimeUtil.getFormatTimeFromTimestamp(timeStamp4, "yyyy");
        String yearString5 = TimeUtil.getFormatTimeFromTimestamp(System.currentTimeMillis(), "yyyy");
        if (yearString5.equals(yearString4)) {
            setText(tv_time, TimeUtil.getFormatTimeFromTimestamp(timeStamp4, "MM-dd HH:mm:ss"));
        } else {
            setText(tv_time, bean.getTime());
        }


        DynamicInfoBean info = bean.getInfo();
        // Read once here for the comment branches, whose conditions test both this review and its
        // replied review before a filler is chosen.
        ReviewBean reviewBean = info.getReviewInfo();


        String targetType = bean.getTargetType();

        String imgType = bean.getImgType();

        //1发表，2赞，3评论
        if ("1".equals(imgType)) {
            //发表
            mainLayout.setBackground(SkinCompatResources.getDrawable(context, R.mipmap.icon_bg_publish));
            // Each known imgType pairs a skin-aware background with a seal icon and a fixed time
            // color. An imgType other than "1", "2" or "3" skips all styling and content filling,
            // so the card stays visible with only the time set.
            iv_seal.setImageResource(R.mipmap.icon_seal_publish);
            tv_time.setTextColor(Color.parseColor("#7DAFE8"));
            ArticleBean articleBean = info.getArticleInfo();
            if (null != articleBean) {
                // Published posts always use the post filler with the article, and a missing
                // article hides the card.
                initUI_Info_TieZi(context, inflate, v_vocieView, layout_conver, uhv_UserHeadView, tv_info_cotent_01, tv_publisher, mlv_MedalListView, articleBean);
            } else {
                initUI_NULL(inflate);
            }
        } else if ("2".equals(imgType)) {
            mainLayout.setBackground(SkinCompatResources.getDrawable(context, R.mipmap.icon_bg_like));
            iv_seal.setImageResource(R.mipmap.icon_seal_like);
            tv_time.setTextColor(Color.parseColor("#F4B49F"));

            //赞
            if (Common.TargetType_Com.NEWS_PRAISE.getValue().equals(targetType)) {
                // 点赞 新闻
                NewsBean newsInfo = info.getNewsInfo();
                if (null != newsInfo) {
                    // News cards pass type 1 and the news category. The cover is the video poster
                    // when one exists, otherwise the plain poster, and the play icon shows only in
                    // the video case. For example, an empty videoPoster with a poster set gives a
                    // still cover with no play icon.
                    initUI_Info_Main(!TextUtils.isEmpty(newsInfo.videoPoster), tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, newsInfo.getTitle(), 1, newsInfo.getCategoryInfo(), !TextUtils.isEmpty(newsInfo.videoPoster) ? newsInfo.videoPoster : newsInfo.getPoster());
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ROUNTE_PRAISE.getValue().equals(targetType)) {
                // 点赞 行程
                ActiveDetailsBean activityInfo = info.getActivityInfo();
                if (null != activityInfo) {
                    // Route, activity and goods cards pass types 2, 3 and 4 with no category and
                    // no cover, so the label falls back to the kind name and the cover frame stays
                    // hidden.
                    initUI_Info_Main(false, tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, activityInfo.getTitle(), 2, null, null);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ACTIVE_PRAISE.getValue().equals(targetType)) {
                // 点赞 活动
                ActiveDetailsBean activityInfo = info.getActivityInfo();
                if (null != activityInfo) {
                    initUI_Info_Main(false, tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, activityInfo.getTitle(), 3, null, null);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.GOODS_PRAISE.getValue().equals(targetType)) {
                // 点赞 商品
                ProductInfoBean productInfo = info.getProductInfo();
                if (null != productInfo) {
                    initUI_Info_Main(false, tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, productInfo.getTitle(), 4, null, null);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ARTICLE_PRAISE.getValue().equals(targetType)) {
                // 点赞 帖子
                ArticleBean articleBean = info.getArticleInfo();
                if (null != articleBean) {
                    initUI_Info_TieZi(context, inflate, v_vocieView, layout_conver, uhv_UserHeadView, tv_info_cotent_01, tv_publisher, mlv_MedalListView, articleBean);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.NEWS_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 新闻 点评 点赞
                ReviewBean reviewBean1 = info.getReviewInfo();
                // Every review-praise case shows the praised review itself with its author, and
                // the five branches differ only in the targetType they match. A review with no
                // author hides the card, the same as a missing review.
                UserInfoBean userInfoBean = null;
                if (null != reviewBean1) {
                    userInfoBean = reviewBean1.getUserInfo();
                }
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(reviewBean1, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ROUNTE_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 行程 点评 点赞
                ReviewBean reviewBean1 = info.getReviewInfo();
                UserInfoBean userInfoBean = null;
                if (null != reviewBean1) {
                    userInfoBean = reviewBean1.getUserInfo();
                }
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(reviewBean1, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ACTIVE_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 活动 点评 点赞
                ReviewBean reviewBean1 = info.getReviewInfo();
                UserInfoBean userInfoBean = null;
                if (null != reviewBean1) {
                    userInfoBean = reviewBean1.getUserInfo();
                }
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(reviewBean1, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ARTICLE_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 帖子 点评 点赞
                ReviewBean reviewBean1 = info.getReviewInfo();
                UserInfoBean userInfoBean = null;
                if (null != reviewBean1) {
                    userInfoBean = reviewBean1.getUserInfo();
                }
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(reviewBean1, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.GOODS_REVIEW_PRAISE.getValue().equals(targetType)) {
                // 点赞 商品 点评 点赞
                ReviewBean reviewBean1 = info.getReviewInfo();
                UserInfoBean userInfoBean = null;
                if (null != reviewBean1) {
                    userInfoBean = reviewBean1.getUserInfo();
                }
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(reviewBean1, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.USER_PRAIS.getValue().equals(targetType)) {

                // 点赞 用户
                tv_user_pager.setVisibility(View.VISIBLE);
                UserInfoBean userInfo = info.getUserInfo();
                if (null != userInfo) {
                    // Same nesting as in skipByTargetType: the inner user bean is the one
                    // displayed, and a null at either level hides the card.
                    UserInfoBean userInfo1 = userInfo.getUserInfo();
                    if (null != userInfo1) {
                        initUI_Info_User(tv_info_cotent_01, uhv_UserHeadView, tv_publisher, userInfo1);
                    } else {
                        initUI_NULL(inflate);
                    }
                } else {
                    initUI_NULL(inflate);
                }
            } else {
                // A praise record whose targetType is not in the list above hides the card.
                initUI_NULL(inflate);
            }


        } else if ("3".equals(imgType)) {
            mainLayout.setBackground(SkinCompatResources.getDrawable(context, R.mipmap.icon_bg_review));
            iv_seal.setImageResource(R.mipmap.icon_seal_review);
            tv_time.setTextColor(Color.parseColor("#EAB3D8"));

            //评论
            if (Common.TargetType_Com.NEWS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 新闻
                NewsBean newsInfo = info.getNewsInfo();
                if (null != newsInfo) {
                    // A comment that answers no other review is filled exactly like the matching
                    // praise card. It shows the news, route, activity, goods or post target, not
                    // the comment text.
                    initUI_Info_Main(!TextUtils.isEmpty(newsInfo.videoPoster), tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, newsInfo.getTitle(), 1, newsInfo.getCategoryInfo(), !TextUtils.isEmpty(newsInfo.videoPoster) ? newsInfo.videoPoster : newsInfo.getPoster());
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ROUNTE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 行程
                ActiveDetailsBean activityInfo = info.getActivityInfo();
                if (null != activityInfo) {
                    initUI_Info_Main(false, tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, activityInfo.getTitle(), 2, null, null);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ACTIVE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 活动
                ActiveDetailsBean activityInfo = info.getActivityInfo();
                if (null != activityInfo) {
                    initUI_Info_Main(false, tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, activityInfo.getTitle(), 3, null, null);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.GOODS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 商品
                ProductInfoBean productInfo = info.getProductInfo();
                if (null != productInfo) {
                    initUI_Info_Main(false, tv_info_cotent_01, uhv_UserHeadView, tv_publisher, layout_conver, productInfo.getTitle(), 4, null, null);
                } else {
                    initUI_NULL(inflate);
                }
            } else if (Common.TargetType_Com.ARTICLE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() == null) {
                // 评论 帖子
                ArticleBean articleBean = info.getArticleInfo();
                if (null != articleBean) {
                    initUI_Info_TieZi(context, inflate, v_vocieView, layout_conver, uhv_UserHeadView, tv_info_cotent_01, tv_publisher, mlv_MedalListView, articleBean);
                } else {
                    initUI_NULL(inflate);
                }
                DebugUtils.Log_V("5555555555555555555555");

            } else if (Common.TargetType_Com.NEWS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 新闻 点评
                DebugUtils.Log_V("6666666666666666");

                // When the comment replies to another review, the card shows the replied-to review
                // and that review's author, not the new comment. A replied review without an
                // author hides the card.
                ReviewBean zReviewBean = reviewBean.getRepliedInfo();
                UserInfoBean userInfoBean = zReviewBean.getUserInfo();
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(zReviewBean, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }

            } else if (Common.TargetType_Com.ROUNTE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 行程 点评
                DebugUtils.Log_V("77777777777777777777");

                ReviewBean zReviewBean = reviewBean.getRepliedInfo();
                UserInfoBean userInfoBean = zReviewBean.getUserInfo();
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(zReviewBean, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }

            } else if (Common.TargetType_Com.ACTIVE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 活动 点评
                DebugUtils.Log_V("8888888888888888888");

                ReviewBean zReviewBean = reviewBean.getRepliedInfo();
                UserInfoBean userInfoBean = zReviewBean.getUserInfo();
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(zReviewBean, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }

            } else if (Common.TargetType_Com.ARTICLE_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 帖子 点评
                ReviewBean zReviewBean = reviewBean.getRepliedInfo();
                UserInfoBean userInfoBean = zReviewBean.getUserInfo();
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(zReviewBean, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }

            } else if (Common.TargetType_Com.GOODS_REVIEW.getValue().equals(targetType) && null != reviewBean && reviewBean.getRepliedInfo() != null) {
                // 评论 商品 点评
                ReviewBean zReviewBean = reviewBean.getRepliedInfo();

                UserInfoBean userInfoBean = zReviewBean.getUserInfo();
                if (null != userInfoBean) {
                    initUI_Info__RevieToReview(zReviewBean, userInfoBean, v_vocieView, layout_conver, uhv_UserHeadView, tv_publisher, tv_info_cotent_01);
                } else {
                    initUI_NULL(inflate);
                }
            } else {
                // Reached by a comment with a null review, or with a targetType outside the list;
                // both hide the card.
                initUI_NULL(inflate);
            }
        }


    }

    /**
     * Fills a card for a news, route, activity or goods target: no avatar, a label line, the title
     * and an optional cover. The label prefers the category name. Without a category, type picks a
     * fixed kind name, and a type outside 1 to 4 gives an empty label.
     */
    public static void initUI_Info_Main(boolean isShowIco, TextView textView01, UserHeadView uhv_UserHeadView, TextView tv_publisher, ViewGroup iv_conver, String title, int type, CategoryBean categoryBean, String conver) {

        // type: 1 新闻, 2 行程, 3 活动, 4 商品
        ImageView iv_play = iv_conver.findViewById(R.id.iv_play);

        uhv_UserHeadView.setVisibility(View.GONE);
        tv_publisher.setText(null != categoryBean ? categoryBean.getName() : (type == 1 ? "新闻" : type == 2 ? "行程" : type == 3 ? "活动" : type == 4 ? "商品" : ""));

        textView01.setMaxLines(2);
        // setText hides the title view when the title is empty, so an untitled target shows no
        // text line.
        setText(textView01, title);


        // An empty cover hides the whole frame, so the play icon set below is not seen even when
        // isShowIco is true.
        if (TextUtils.isEmpty(conver)) {

            iv_conver.setVisibility(View.GONE);
        } else {
            iv_conver.setVisibility(View.VISIBLE);
            SimpleDraweeView imageView = iv_conver.findViewById(R.id.sdv_big_conver);
            // The image is loaded with the frame's own context, so no context needs to be passed
            // in.
            ImageLoader.loadImage(iv_conver.getContext(), imageView, conver);
        }

        iv_play.setVisibility(isShowIco ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills a card for a praised user. The avatar is shown, the content line is cleared and hidden
     * through setText, and the publisher line gets the user's name. The avatar is set before the
     * null test, so a null user is passed to setHead as given.
     */
    public static void initUI_Info_User(TextView tv_info_cotent_01, UserHeadView uhv_UserHeadView, TextView tv_publisher, UserInfoBean userInfo) {

        uhv_UserHeadView.setVisibility(View.VISIBLE);
        setText(tv_info_cotent_01, "");
        uhv_UserHeadView.setHead(userInfo, true, "许嵩动态");

        if (null != userInfo) {
            tv_publisher.setText(userInfo.getName());
        }


    }

    /**
     * Fills a card for a post. Photos set the cover first. A voice clip then replaces the text,
     * and a video poster is used only when there is no voice clip. The video poster loads into the
     * same image as the first photo, so with both present the poster is loaded last, while a tap
     * still opens the first photo. A music post also shows the music block.
     */
    public static void initUI_Info_TieZi(Context context, View mainView, ReCommentVoiceView v_vocieView, ViewGroup layout_conver, UserHeadView uhv_UserHeadView, CustomTextView tv_info_cotent_01, TextView tv_publisher, MedalListView mlv_MedalListView, ArticleBean articleBean) {
        SimpleDraweeView sdv_big_conver = layout_conver.findViewById(R.id.sdv_big_conver);
        ImageView iv_play = layout_conver.findViewById(R.id.iv_play);
        TextView tv_photo_count = layout_conver.findViewById(R.id.tv_photo_count);
        ViewGroup layout_conver_music = mainView.findViewById(R.id.layout_conver_Music);
        SimpleDraweeView sdv_blur_conver_music = mainView.findViewById(R.id.sdv_blur_conver_music);
        SimpleDraweeView sdv_conver_music = mainView.findViewById(R.id.sdv_conver_music);

        iv_play.setVisibility(View.GONE);

        tv_photo_count.setVisibility(View.GONE);
        uhv_UserHeadView.setVisibility(View.VISIBLE);
        // Content is cleared before anything is appended, because appendOurStyle below adds to
        // whatever text is already there.
        tv_info_cotent_01.setText("");

        // 有标题显示标题，否则显示正文和@信息
        String postings;
        ArrayList<AtBean> atinfo;
        // A non-empty title is shown plain with no @ data. Otherwise the body is shown together
        // with its attach info, so mentions in it can be styled.
        if (!TextUtils.isEmpty(articleBean.getTitle())) {
            postings = articleBean.getTitle();
            atinfo = null;
        } else {
            postings = articleBean.getContent();
            atinfo = articleBean.getAttachInfo();
        }
        UserInfoBean userInfo = articleBean.getAddUserInfo();

        // Avatar and publisher name come from the post's author. The name line is left unchanged
        // when the author is null.
        uhv_UserHeadView.setHead(userInfo, true, "许嵩动态");

        if (null != userInfo) {
            tv_publisher.setText(userInfo.getName());
        }

        //图
        ArrayList<photoListDetailBean> photoList = articleBean.photoListDetail;
        if (null != photoList && 0 != photoList.size()) {
            layout_conver.setVisibility(View.VISIBLE);
            // The count appears only for more than one photo. One photo shows no count; three
            // photos show "3".
            tv_photo_count.setVisibility(photoList.size() > 1 ? View.VISIBLE : View.GONE);
            tv_photo_count.setText("" + photoList.size());
            ImageLoader.loadImage(context, sdv_big_conver, photoList.get(0).getUrl());
            // The tap handler captures this photo list and opens only the first photo full screen,
            // built from its url and size through a PicBean.
            layout_conver.setOnClickListener(view -> {
                photoListDetailBean photoListDetailBean = photoList.get(0);
                PicBean picBean = new PicBean();
                picBean.setUrl(photoListDetailBean.getUrl());
                picBean.setWidth(photoListDetailBean.getW());
                picBean.setHeight(photoListDetailBean.getH());
                VaeDynamicUIUtils.onClickSpannable(context, picBean);

            });
        } else {
            layout_conver.setVisibility(View.GONE);
        }

        //录音
        PutVoiceBean voice = articleBean.audio;
        boolean isVisibleVoice = false;
        // A voice clip hides the text further down and skips the video check entirely.
        if (null != voice) {
            v_vocieView.setVisibility(View.VISIBLE);
            v_vocieView.setData(voice);
            isVisibleVoice = true;
        } else {
            // 视频 -----------------------------------------------
            if (null != articleBean.video) {
                // A video forces the cover frame visible even when the post has no photos, and
                // shows the play icon over the poster.
                layout_conver.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, sdv_big_conver, articleBean.video.getStaticPosterImageUrl());

            }

        }

        MusicSearchBean songInfo = articleBean.songInfo;

        // The music block needs both the type code "8" and song info. The blurred background loads
        // the same big picture as the sharp cover, at 200 by 200 with the extra arguments
        // ImageLoader takes.
        if ("8".equals(articleBean.type) && null != songInfo) {
            layout_conver_music.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, sdv_blur_conver_music, songInfo.getPic_big(), 200, 200, false, true, null);
            ImageLoader.loadImage(context, sdv_conver_music, songInfo.getPic_big());
        } else {
            layout_conver_music.setVisibility(View.GONE);
        }

        // Text is shown only when there is no voice clip, using the string and @ data picked from
        // the title-or-body choice above.
        if (isVisibleVoice) {
            tv_info_cotent_01.setVisibility(View.GONE);
        } else {
            tv_info_cotent_01.setVisibility(View.VISIBLE);
            tv_info_cotent_01.appendOurStyle(postings, atinfo, true);
        }

    }

    /**
     * Fills a card from a review and its author: avatar and name, the review picture as cover,
     * then either a voice clip or the text. Text is shown only when there is no voice clip and the
     * content is non-empty. The @ data comes from the review's extend text when that is present.
     */
    public static void initUI_Info__RevieToReview(ReviewBean reviewBean, UserInfoBean userInfoBean, ReCommentVoiceView v_vocieView, ViewGroup layout_conver, UserHeadView uhv_UserHeadView, TextView tv_publisher, CustomTextView tv_info_cotent_01) {
        uhv_UserHeadView.setVisibility(View.VISIBLE);
        tv_info_cotent_01.setText("");
        uhv_UserHeadView.setHead(userInfoBean, true, "许嵩动态");

        if (null != userInfoBean) {
            tv_publisher.setText(userInfoBean.getName());
        }

        //图
        PicBean pic = reviewBean.getPic();
        if (null != pic) {
            layout_conver.setVisibility(View.VISIBLE);
            SimpleDraweeView sdv_big_conver = layout_conver.findViewById(R.id.sdv_big_conver);
            ImageLoader.loadImage(tv_info_cotent_01.getContext(), sdv_big_conver, pic.getUrl());
            // The listener reads the picture from the review again at tap time and opens it full
            // screen.
            layout_conver.setOnClickListener(view -> onClickSpannable(tv_info_cotent_01.getContext(), reviewBean.getPic()));
        } else {
            layout_conver.setVisibility(View.GONE);
        }

        //录音
        String voice = reviewBean.getVoice();
        boolean isVisibleVoice = false;
        if (!TextUtils.isEmpty(voice)) {
            PutVoiceBean voiceBean = null;
            try {
                // A voice string that fails to parse is only logged. The voice view is still shown
                // and given the null bean, and the text stays hidden.
                voiceBean = JsonUtils.parseBean(voice, PutVoiceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            v_vocieView.setVisibility(View.VISIBLE);
            v_vocieView.setData(voiceBean);
            // Max lines drops to one whenever voice is present; setUI restores two at the start of
            // the next fill.
            tv_info_cotent_01.setMaxLines(1);
            isVisibleVoice = true;
        }


        String content = reviewBean.getContent();
        ArrayList<AtBean> attachInfo = null;
        if (null != reviewBean.getExtendText()) {
            attachInfo = reviewBean.getExtendText().getAttachInfo();
        }

        // Example: voice present and content "hi" leaves the text hidden, and no voice with empty
        // content also leaves it hidden. Only no voice plus non-empty content shows the styled
        // text.
        if (!isVisibleVoice && !TextUtils.isEmpty(content)) {
            tv_info_cotent_01.appendOurStyle(content, attachInfo, true);
            tv_info_cotent_01.setVisibility(View.VISIBLE);
        } else {
            tv_info_cotent_01.setVisibility(View.GONE);
        }
    }

    /**
     * 查看大图
     */
    private static void onClickSpannable(Context context, PicBean photoListDetailBean) {

        // A null picture opens nothing, which covers a review whose picture is missing at tap
        // time.
        if (null == photoListDetailBean) {
            return;
        }

        // The full-screen viewer takes its items as a JSON array string. Here that array always
        // holds exactly one item, opened at index 0.
        ArrayList<contentSourceBean> itemsBeans = new ArrayList<contentSourceBean>();

        contentSourceBean sourceBean = new contentSourceBean();
        sourceBean.setContent(photoListDetailBean.getUrl());
        sourceBean.setW(photoListDetailBean.getWidth());
        sourceBean.setH(photoListDetailBean.getHeight());
        itemsBeans.add(sourceBean);

        OpenUtils.OpenPicFullScreenActivityFromArticle(context, 0, JSON.toJSONString(itemsBeans), true, false, "来自许嵩来了");
    }

    /**
     * Used by setUI whenever the payload a branch needs is null. Because setUI makes the card
     * VISIBLE again at its start, a later fill with good data brings a hidden card back.
     */
    public static void initUI_NULL(View inflate) {
        // 有异常 不缩放到 0
        inflate.setVisibility(View.INVISIBLE);
    }

    /**
     * Null and empty text both clear and hide the view, and any non-empty text shows it. Callers
     * can therefore pass optional strings without checking them first.
     */
    private static void setText(TextView textView, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }
}
