/*
 * Shows a list of the moderation actions a server allows on a review, an article or a user, and
 * runs the one the user taps. Each public Open overload stores the target's ids and sets
 * mRoleMode, then builds the title array from the RoleBean list and shows the list through
 * ItemDialog's Open. The tap listener set in the constructor sends the tapped bean's pkey to
 * ReviewRole, ArticleRole or UserRole according to that mode. The article and review paths also
 * load deletion reasons in the background into reasonBeanList, which the delete branches read.
 * Outcomes reach the caller through RoleStatusListener, roleCallBack or an EventBus event.
 */
package com.ralnozo.fans.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.ArticleBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ReasonBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.bean.RoleBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.listener.RoleStatusListener;
import com.ralnozo.fans.model.RefreshReviewRoleEvent;
import com.ralnozo.fans.utils.CopyUtils;
import com.ralnozo.fans.utils.GsonUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.view.BottomOperationLayout;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RoleDialog extends ItemDialog {
    /**
     * Chooses which handler the tap listener calls; only the Open overloads assign it, so a tap
     * always uses the mode of the most recent Open.
     */
    public enum RoleMode {
        Review, Article, User
    }

    private RoleApi.ReviewType reviewType;
    private RoleMode mRoleMode;
    /**
     * Parallel to titleBeans: entry i is the name of titleBeans entry i, so a tapped list position
     * indexes both.
     */
    private String[] title;
    private List<RoleBean> titleBeans;
    /**
     * Stays null until the reason request succeeds; both delete branches return without doing
     * anything while it is null.
     */
    private List<ReasonBean> reasonBeanList = null;
    private String cancel;
    private String article_id;
    private RoleStatusListener roleStatusListener;
    private ReviewBean mReviewBean;
    protected BottomOperationLayout mBottomOperationLayout;
    private String reviewId;
    private RoleApi.RoleCallBack roleCallBack;
    private String targetUserId;
    private ArticleBean articleBean;
    private UserInfoBean publisherUserInfo;


    public RoleDialog(Context context) {
        super(context);

        // The position indexes titleBeans, which was turned into the displayed titles by the same
        // initTitle call, so it maps to the tapped bean. A null bean yields an empty pkey, which
        // matches no named action and falls to each handler's final branch.
        setItemClickListener(position -> {
            RoleBean bean = titleBeans.get(position);
            String pkey = bean != null ? bean.pkey : "";
            if (RoleMode.Review.equals(mRoleMode)) {
                ReviewRole(bean, pkey);
            } else if (RoleMode.Article.equals(mRoleMode)) {
                ArticleRole(bean, pkey);
            } else if (RoleMode.User.equals(mRoleMode)) {
                UserRole(bean, pkey);
            }
        });
    }

    /**
     * User mode loads no deletion reasons, because UserRole has no branch that reads them.
     */
    public void Open(List<RoleBean> beanList, String userId) {
        this.titleBeans = beanList;
        this.targetUserId = userId;
        mRoleMode = RoleMode.User;
        initTitle(this.titleBeans);
        super.Open();
    }

    /**
     * Keeps the article so showToSquare can update its isShowSquare flag after a successful
     * repost; the role list, article id and author id all come from the bean.
     */
    public void Open(ArticleBean articleBean) {
        this.articleBean = articleBean;
        Open(articleBean.getFillRoleList(), articleBean.id, articleBean.addUserId);
    }

    /**
     * The reason request runs while the dialog is already showing, so a delete tapped before its
     * response arrives does nothing.
     */
    public void Open(List<RoleBean> beanList, String article_id, String userId) {
        this.titleBeans = beanList;
        this.article_id = article_id;
        this.targetUserId = userId;
        mRoleMode = RoleMode.Article;
        initTitle(this.titleBeans);
        getDeletReason();
        super.Open();
    }

    public void Open(ReviewBean reviewListBean, RoleApi.ReviewType reviewType, BottomOperationLayout bottomOperationLayout) {
        // Set here because the private overload it delegates to does not assign a mode.
        mRoleMode = RoleMode.Review;
        Open(reviewListBean, reviewListBean.getUserInfo(), reviewListBean.getRole(), reviewListBean.getId(), reviewType, bottomOperationLayout);
    }

    private void Open(ReviewBean reviewListBean, UserInfoBean userInfo, List<RoleBean> roleBeans, String reviewId, RoleApi.ReviewType reviewType, BottomOperationLayout bottomOperationLayout) {
        this.mReviewBean = reviewListBean;
        this.publisherUserInfo = userInfo;
        this.reviewType = reviewType;
        this.reviewId = reviewId;

        mBottomOperationLayout = bottomOperationLayout;
        // The fields above are already overwritten when these checks fail, yet the dialog is not
        // shown and only a toast appears.
        if (reviewListBean == null) {
            ToastUtil.showToast("reviewListBean为空");
            return;
        }
        if (roleBeans == null) {
            ToastUtil.showToast("权限列表为空");
            return;
        }
        // The copy entry goes into a new list so the caller's role list is left unchanged; it is
        // only offered when there is text to copy.
        if (!TextUtils.isEmpty(reviewListBean.getContent())) {//需要加复制的
            List<RoleBean> list = new ArrayList<>();
            list.addAll(roleBeans);
            RoleBean roleBean = new RoleBean();
            roleBean.setName("复制");
            roleBean.setPkey(RoleApi.RoleType.REVIEW_COPY.getType());

            // Puts the copy entry right after the first reply entry, or first if there is none.
            // Example: [reply, delete] becomes [reply, copy, delete]; [delete, report] becomes
            // [copy, delete, report]. The break is needed because the insert makes the list longer
            // and the loop should stop after one insert.
            boolean hasInser = false;
            for (int i = 0; i < list.size(); i++) {
                String pkey = list.get(i).pkey;
                if (RoleApi.RoleType.RVIEW_REPLAY.getType().equals(pkey)) {
                    list.add(i + 1, roleBean);
                    hasInser = true;
                    break;
                }
            }
            if (!hasInser) {
                list.add(0, roleBean);
            }
            this.titleBeans = list;
        } else {
            this.titleBeans = roleBeans;
        }
        initTitle(this.titleBeans);
        getDeletReason();
        super.Open();
    }

    /**
     * Posts with no parameters and parses the result as a list of ReasonBean. A failed request or
     * an empty result leaves reasonBeanList as it was. A fastjson parse error is saved to the
     * crash log together with the endpoint and the raw response.
     */
    private void getDeletReason() {
        ApiHelper.post(context, new ApiParams(), "ROLE/reasonList.json", result -> {
            if (result != null && result.isSuccess()) {
                try {
                    if (result.getResult() != null && !result.getResult().equals(""))
                        reasonBeanList = JsonUtils.parseBeans(result.getResult(), ReasonBean.class);
                } catch (com.alibaba.fastjson.JSONException e) {
                    ApiParams apiParams = new ApiParams();
                    apiParams.put("接口", "ROLE/reasonList.json");
                    apiParams.put("接口返回", result.getResult());
                    CrashLogUtil.saveCrashLog(context, apiParams, e);
                    e.printStackTrace();
                }
            }
        });
    }


    private void runReviewRoleFunction(RoleBean roleBean) {
        // The loading dialog is closed in both the success and the failure callback, so it never
        // outlives the request.
        LoadingDialog loadingDialog = WindowUtil.showLoadingDialog(context, "执行操作中");
        RoleApi.runReviewRoleFunction((Activity) context, roleBean, reviewType, reviewId, "", "", new RoleApi.RoleCallBack() {
            @Override
            public void callBack(String result) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.Close();
                }
                // Setting or removing quality status changes which actions the review offers, so
                // its role list is fetched again after either of those actions.
                if (RoleApi.RoleType.REVIEW_SET_QUALITY_REVIEW.getType().equals(roleBean.pkey)
                        || RoleApi.RoleType.REVIEW_CANCLE_QUALITY_REVIEW.getType().equals(roleBean.pkey)) {
                    getReviewRoleList(reviewId, reviewType);
                }
                if (roleCallBack != null) {
                    roleCallBack.callBack(result);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.Close();
                }
                if (roleCallBack != null) {
                    roleCallBack.onFailure(code, msg);
                }
            }
        });
    }

    /**
     * Sends the reviewId and the review type's mode to the server. The new role list is posted on
     * EventBus with the reviewId so other components can update; this dialog's own titleBeans is
     * not replaced.
     */
    private void getReviewRoleList(String reviewId, RoleApi.ReviewType reviewType) {
        ApiParams params = new ApiParams();
        params.put("reviewId", reviewId);
        params.put("mode", reviewType.getType());
        ApiHelper.post(context, params, "REVIEW/getReviewRoleList.json", result -> {
            if (result != null && result.isSuccess()) {
                List<RoleBean> roleBean = GsonUtils.toList(result.getResult(), RoleBean.class);
                EventBus.getDefault().post(new RefreshReviewRoleEvent(reviewId, roleBean));

            }
        });
    }

    /**
     * A null list gives an empty title array, so only the cancel entry is shown.
     */
    private void initTitle(List<RoleBean> bean) {
        title = new String[bean != null ? bean.size() : 0];
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                title[i] = bean.get(i).name;
            }
        }
        cancel = context.getResources().getString(R.string.cancel);
        init(cancel, title);
    }


    /**
     * Actions with side effects are first confirmed in a message dialog and then run by
     * runReviewRoleFunction; any pkey not named here runs at once without confirmation.
     */
    private void ReviewRole(RoleBean roleBean, String pkey) {
        if (RoleApi.RoleType.RVIEW_REPLAY.getType().equals(pkey)) {
            if (roleBean == null) {
                return;
            }
            if (publisherUserInfo == null) {
                ToastUtil.showToast("未获取到评论发布者的信息");
                return;
            }
            if (mBottomOperationLayout != null) {
                // The input hint is the R.string.Review text followed by the publisher's name and
                // a colon.
                mBottomOperationLayout.setTypeToReviewComment(mReviewBean, reviewId, context.getResources().getString(R.string.Review) + publisherUserInfo.getName() + ":");
                mBottomOperationLayout.showInputView();
            } else {
                ToastUtil.showToast("需要回复的布局");
            }
        } else if (RoleApi.RoleType.REVIEW_COPY.getType().equals(pkey)) {
            if (mReviewBean == null) {
                return;
            }
            CopyUtils.Copy(context, mReviewBean.getContent());
        } else if (RoleApi.RoleType.REVIEW_TRANSGRESS.getType().equals(pkey)) {
            // The report dialog carries out the report itself; the callbacks attached here do
            // nothing with its result.
            JuBaoDialog juBaoDialog = new JuBaoDialog(context, roleBean, reviewType, reviewId);
            juBaoDialog.Open();
            juBaoDialog.setOnRoleCallBack(new RoleApi.RoleCallBack() {
                @Override
                public void callBack(String result) {
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        } else if (RoleApi.RoleType.REVIEW_DELETE.getType().equals(pkey)) {
            if (reasonBeanList == null) {
                return;
            }
            // Like the reply branch, this one needs publisherUserInfo.
            if (publisherUserInfo == null) {
                ToastUtil.showToast("未获取到评论发布者的信息");
                return;
            }
            // Compares the publisher with the logged-in user, so the delete dialog knows whether
            // the review is the user's own.
            boolean isMyReview = publisherUserInfo.getUserId().equals(SharePrefrenceHelper.getInstance().getUserId());
            RoleApi.showDeteleReviewDialog((Activity) context, reasonBeanList, roleBean, reviewType, reviewId, isMyReview, new RoleApi.RoleCallBack() {
                @Override
                public void callBack(String result) {
                    // Both the refresh notice and roleCallBack are only sent when
                    // roleStatusListener is set.
                    if (roleStatusListener != null) {
                        if (RoleApi.RoleType.REVIEW_DELETE.getType().equals(pkey)) {
                            roleStatusListener.NeedRefreshListener(result);
                        }
                        if (roleCallBack != null) {
                            roleCallBack.callBack(result);
                        }
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    if (roleCallBack != null) {
                        roleCallBack.onFailure(code, msg);
                    }
                }
            });
        } else if (RoleApi.RoleType.REVIEW_USER_SHUTUP_DAY.getType().equals(pkey)
                || RoleApi.RoleType.REVIEW_USER_SHUTUP_WEEK.getType().equals(pkey)) {//禁言
            // The confirmation text quotes the tapped action's display name.
            WindowUtil.showMesssgeDialog(context, "确定要“" + roleBean.name + "”？", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }

                @Override
                public boolean OnRightClick(View view) {
                    runReviewRoleFunction(roleBean);
                    return false;
                }
            });
        } else if (RoleApi.RoleType.REVIEW_SET_QUALITY_REVIEW.getType().equals(pkey)) {
            showDialog("请问您是否要将此评论设置为优质评论呢？", "取消", "确定", roleBean);
        } else if (RoleApi.RoleType.REVIEW_CANCLE_QUALITY_REVIEW.getType().equals(pkey)) {
            showDialog("请问您是否要取消此评论的优质资格呢？", "取消", "确定", roleBean);
        } else {
            runReviewRoleFunction(roleBean);
        }
    }

    /**
     * Shared confirm-then-run step for the two quality actions, which differ only in their message
     * text.
     */
    private void showDialog(String messsgeShow, String cancel, String defineStr, RoleBean roleBean) {
        WindowUtil.showMesssgeDialog(context, messsgeShow, cancel, defineStr, new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View view) {
                return false;
            }

            @Override
            public boolean OnRightClick(View view) {
                runReviewRoleFunction(roleBean);
                return false;
            }
        });
    }

    /**
     * Delete needs the loaded reasons and whether targetUserId, the article's author, is the
     * logged-in user; on success the listener gets OnDeleteArticleSuccess.
     */
    private void ArticleRole(RoleBean bean, String pkey) {
        if (RoleApi.RoleType.ARTICLE_POST_DELETE.getType().equals(pkey)) {
            if (reasonBeanList != null) {
                boolean isMyArticle = targetUserId.equals(SharePrefrenceHelper.getInstance().getUserId());
                RoleApi.showDeteleDialog((Activity) context, reasonBeanList, pkey, article_id, isMyArticle, new RoleApi.RoleCallBack() {
                    @Override
                    public void callBack(String result) {
                        if (roleStatusListener != null) {
                            roleStatusListener.OnDeleteArticleSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Only the failure code is shown; msg is not used.
                        ToastUtil.showToast(code);
                    }
                });
            }
        } else if (RoleApi.RoleType.USER_SHUTUP_DAY.getType().equals(pkey) ||
                RoleApi.RoleType.USER_SHUTUP_WEEK.getType().equals(pkey) ||
                RoleApi.RoleType.ARTICLE_POST_MOVE.getType().equals(pkey)) {//禁言 || 转移
            // Muting and moving the article are confirmed first and then sent through
            // runArticleRole with the stored article_id.
            WindowUtil.showMesssgeDialog(context, "确定要“" + bean.name + "”？", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }

                @Override
                public boolean OnRightClick(View view) {
                    runArticleRole(pkey, article_id);
                    return false;
                }
            });

        } else if (RoleApi.RoleType.DOWNLOAD.getType().equals(pkey)) {
            // Download is not run here; the listener carries it out.
            if (roleStatusListener != null) {
                roleStatusListener.OnClickDownload();
            }
        } else if (RoleApi.RoleType.ARTICLE_CUSTOM_SHOW_SQUARE.getType().equals(pkey)) {//补发到广场
            showToSquare();
        } else {
            runArticleRole(pkey, article_id);
        }
    }

    private void showToSquare() {
        // The progress bar is shown and hidden only when the context is a NewBaseActivity; other
        // contexts get no loading indicator.
        WindowUtil.showMesssgeDialog(context, "请问是否要将此帖子发布到广场呢？", "取消", "确认", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View view) {
                return false;
            }

            @Override
            public boolean OnRightClick(View view) {
                if (context instanceof NewBaseActivity) {
                    ((NewBaseActivity) context).showProgressBar();
                }
                ApiParams params = new ApiParams();
                params.put("articleid", article_id);
                ApiHelper.post(context, params, "ARTICLE/repostShowSquare.json", result -> {
                    if (context instanceof NewBaseActivity) {
                        ((NewBaseActivity) context).dissmissProgressBar();
                    }
                    if (result != null && result.isSuccess()) {
                        ToastUtil.showToast("已成功补发到广场");
                        // Writes "0" into the held article's isShowSquare flag after a successful
                        // repost, then tells the listener.
                        articleBean.isShowSquare = "0";
                        if (roleStatusListener != null) {
                            roleStatusListener.OnShowToSquareSuccess();
                        }
                    }
                });
                return false;
            }
        });
    }

    /**
     * Sends the action with empty extra parameters; on success the pkey is passed back so the
     * listener can tell which article action finished.
     */
    private void runArticleRole(String pkey, String article_id) {
        RoleApi.postRole((Activity) context, pkey, article_id, "", "", "", new RoleApi.RoleCallBack() {
            @Override
            public void callBack(String result) {
                if (roleStatusListener != null) {
                    roleStatusListener.OnOtherArticleSuccess(pkey);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showToast(code);
            }
        });
    }

    /**
     * Both mutes and user deletion are confirmed first, remarks are passed to the listener, and
     * any other pkey runs at once against targetUserId.
     */
    private void UserRole(RoleBean roleBean, String pkey) {
        if (RoleApi.RoleType.USER_USER_SHUTUP_WEEK.getType().equals(pkey)
                || RoleApi.RoleType.USER_DELETE.getType().equals(pkey)
                || RoleApi.RoleType.USER_USER_SHUTUP_DAY.getType().equals(pkey)) {
            WindowUtil.showMesssgeDialog(context, "确定要“" + roleBean.name + "”？", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }

                @Override
                public boolean OnRightClick(View view) {
                    runUserRole(pkey, targetUserId);
                    return false;
                }
            });
        } else if (RoleApi.RoleType.USER_REMARKS.getType().equals(pkey)) {
            if (roleStatusListener != null) {
                roleStatusListener.OnClickRemarks();
            }
        } else {
            runUserRole(pkey, targetUserId);
        }

    }

    /**
     * The parameters are added to the instance returned by OkHttpHelper.getInstance. The loading
     * dialog is created when the call is made and handed to JsonCallBack along with the context
     * and PostBean type. On success the raw result string is passed to NeedRefreshListener.
     */
    private void runUserRole(String pkey, String targetUserId) {
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("functionName", pkey);
        okHttpHelper.add("userId", targetUserId);
        HttpUtils.post(context, "/ROLE/runUserRoleFunction.json", okHttpHelper, new JsonCallBack<PostBean>(context, PostBean.class, WindowUtil.showLoadingDialog(context, "执行操作中")) {
            @Override
            protected void onParseResponse(String result, PostBean tModel, List<PostBean> list) {
                if (roleStatusListener != null) {
                    roleStatusListener.NeedRefreshListener(result);
                }
            }

            @Override
            protected void onParseFailure(String result) {
            }
        });
    }

    /**
     * May be null; every call site checks it before use.
     */
    public void setRoleStatusListener(RoleStatusListener roleStatusListener) {
        this.roleStatusListener = roleStatusListener;
    }
}
