/*
 * Bottom action bar for a detail page, offering share, collect, comment, praise, customer-service
 * and buy actions in either a normal row or a buy-goods row. Callers configure it through setData,
 * setCollect, setCanReview and the setTypeTo methods, which store the target, praise and comment
 * settings in fields. onClick reads those fields to open the share dialog, delegate to an
 * OnClickItemPListener, or build a CommentBean for the comment screen. Both praise views, mPraise
 * in the normal row and pv_praise_goods in the buy row, are kept in step by the praise setters.
 * Each view also has its own PraiseObject listener, and both listeners write to this layout's
 * isPraise.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CommentBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.event.GoodsEvent;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.ui.home.activity.CommentActivity;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

public class BottomOperationLayout extends LinearLayout implements View.OnClickListener {

    private LinearLayout ll_buy, ll_normal;
    private TextView txt_buy;
    private ImageButton mItem_01;//分享
    private ImageButton mItem_02;//收藏
    private LinearLayout mItem_03;//评论
    private DetaillPraiseView mPraise;//点赞
    private TextView tv_reviewCount;//评论数
    private ImageView ibtn_review;//评论
    private ImageButton ibtn_service;//客服

    /**
     * When false, tapping either comment button shows a dialog instead of opening the comment
     * screen.
     */
    private boolean isCanReview = true;//是否可以评论
    private boolean isPraise;//点赞
    private boolean isCollect;//收藏
    private ShareUtils.TargetType targetType;//分享目标类型
    /**
     * Chosen by setTypeToReviewDetails or setTypeToReviewComment and passed into the CommentBean;
     * it stays null until one of them runs.
     */
    private TYPE type;//评论类型
    private String reviewId;//瞬间Id
    private String mHint;//输入 框的提示语
    private String targetId;//目标Id
    private RoleApi.ReviewType ReviewtType;
    private ReviewBean mReviewBean;//提交的对象，回复吗用到 bean本身
    private CommentActivity.OnCommentListener onCommentListener;
    private OnClickItemPListener clickPListener;
    private DetaillPraiseView pv_praise_goods;
    private ImageButton review_goods;
    /**
     * Sent to the comment screen; only showInputView(boolean) changes it, and the value persists
     * for later taps.
     */
    private boolean isShowAdd = true;//是否显示添加按钮
    private boolean mustHaveVoice = false;//是否是有语音的瞬间评论

    public BottomOperationLayout(Context context) {
        super(context);
        init();
    }

    public BottomOperationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomOperationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated without a parent and then added, so the findViewById calls below search this
        // layout's new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_operation, null);
        addView(view);

        ll_buy = (LinearLayout) findViewById(R.id.ll_buy);
        ll_normal = (LinearLayout) findViewById(R.id.ll_normal);
        txt_buy = (TextView) findViewById(R.id.txt_buy);

        mItem_01 = (ImageButton) findViewById(R.id.item_01);
        mItem_02 = (ImageButton) findViewById(R.id.item_02);
        mItem_03 = findViewById(R.id.item_03);

        tv_reviewCount = findViewById(R.id.tv_reviewCount);
        mPraise = findViewById(R.id.pv_praise_view);
        ibtn_review = findViewById(R.id.ibtn_review);

        ibtn_service = findViewById(R.id.ibtn_service);

        pv_praise_goods = findViewById(R.id.pv_praise_goods);
        review_goods = findViewById(R.id.review_goods);

        mItem_01.setOnClickListener(this);
        mItem_02.setOnClickListener(this);
        mItem_03.setOnClickListener(this);
        txt_buy.setOnClickListener(this);
        review_goods.setOnClickListener(this);
        ibtn_service.setOnClickListener(this);

        // Starts in the normal row with the service button hidden; setShowBuyGoods and
        // setShowService change this.
        ll_buy.setVisibility(GONE);
        setShowService(false);
        listener();
    }

    private void listener() {
        pv_praise_goods.setOnPraiseResultListener(new PraiseObject());
        mPraise.setOnPraiseResultListener(new PraiseObject());
    }


    /**
     * Stores the target and comment settings that onClick and showInputView use later. It hands
     * the same praise state to both praise views so either row shows matching counts. targetId and
     * targetType stay null until this runs.
     */
    public void setData(PraiseUtils.TargetType type, String praiseTargetId, boolean isPraise, String praiseNum, int isMcoy,
                        ShareUtils.TargetType targetType, RoleApi.ReviewType reviewType, boolean mustHaveVoice) {
        targetId = praiseTargetId;
        this.isPraise = isPraise;
        this.targetType = targetType;
        this.ReviewtType = reviewType;
        this.mustHaveVoice = mustHaveVoice;

        mPraise.setData(type, praiseTargetId, isPraise, praiseNum, isMcoy);
        pv_praise_goods.setData(type, praiseTargetId, isPraise, praiseNum, isMcoy);
    }

    public void setReviewCount(String reviewCount) {
        // A missing or zero count shows no number: "0" becomes an empty label, while "12" is shown
        // as is.
        if (TextUtils.isEmpty(reviewCount) || "0".equals(reviewCount)) {
            reviewCount = "";
        }
        tv_reviewCount.setText(reviewCount);
    }

    public void setPraise(boolean isPraise) {
        this.isPraise = isPraise;
        mPraise.setPraise(this.isPraise);
        pv_praise_goods.setPraise(this.isPraise);
    }

    public boolean isCollect() {
        return this.isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
        if (isCollect) {
            initCollected_UI();
        } else {
            initCollect_UI();
        }
    }


    /**
     * Resets to a comment on the target itself by clearing the hint and reviewId; mReviewBean
     * keeps whatever was set before.
     */
    public void setTypeToReviewDetails() {
        mHint = "";
        type = TYPE.REVIEW_DETAILS;
        reviewId = "";
    }

    public void setShowBuyGoods() {
        ll_buy.setVisibility(VISIBLE);
        ll_normal.setVisibility(GONE);
    }

    public void setShowService(boolean isShow) {
        ibtn_service.setVisibility(isShow ? VISIBLE : GONE);
    }

    public TextView getBuyTextView() {
        return txt_buy;
    }

    /**
     * Prepares a reply to an existing review, so the next showInputView call sends mReviewBean,
     * reviewId and the hint. A tap on a comment button switches back to REVIEW_DETAILS.
     */
    public void setTypeToReviewComment(ReviewBean mReviewBean, String reviewId, String mHint) {
        this.mReviewBean = mReviewBean;
        this.mHint = mHint;
        type = TYPE.REVIEW_COMMENT;
        this.reviewId = reviewId;

    }

    /**
     * Updates the count on both praise views so whichever row is visible shows it.
     */
    public void setPraiseNum(String num) {
        if (mPraise != null) {
            mPraise.setPraiseNum(num);
            pv_praise_goods.setPraiseNum(num);
        }
    }

    public boolean isCanReview() {
        return this.isCanReview;
    }

    public void setCanReview(boolean isCanReview) {
        this.isCanReview = isCanReview;
        // Swaps the icon on both comment buttons so the enabled or disabled state shows in
        // whichever row is visible.
        ibtn_review.setImageResource(isCanReview ? R.mipmap.icon_write : R.mipmap.icon_write_un);
        review_goods.setImageResource(isCanReview ? R.mipmap.icon_write : R.mipmap.icon_write_un);
    }

    public int getPraiseNum() {
        // Reads from the praise view of the visible row; when neither row is visible it returns 0.
        if (ll_buy.getVisibility() == VISIBLE && pv_praise_goods != null) {
            return pv_praise_goods.getPraiseNum();
        } else if (ll_normal.getVisibility() == VISIBLE && mPraise != null) {
            return mPraise.getPraiseNum();
        }
        return 0;
    }

    public void setOnCommentListener(CommentActivity.OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_service:
                OpenUtils.openServiceActivity(getContext());
                break;
            case R.id.item_01://分享
                // A listener returning true has handled sharing itself; otherwise the default
                // share dialog opens with the current targetId and targetType.
                boolean clickClick = false;
                if (clickPListener != null) {
                    clickClick = clickPListener.ClickShare(v);
                }
                if (!clickClick) {
                    ShareDialog shareDialog = new ShareDialog(getContext());
                    shareDialog.Open();
                    shareDialog.initData(targetId, targetType);
                }
                break;
            case R.id.item_02://收藏
                // Collecting is left to the listener; without one the tap does nothing, and the
                // icon changes only when setCollect is called.
                if (clickPListener != null) {
                    clickPListener.ClickCollect(v);
                }
                break;
            case R.id.review_goods:
            case R.id.item_03://评论
                // Returns early so a disabled comment never reaches setTypeToReviewDetails; both
                // comment buttons share this path.
                if (!isCanReview) {
                    WindowUtil.showDialog(getContext(), getResources().getString(R.string.can_not_review), null);
                    return;
                }
                // Each button tap forces a top-level comment, discarding any reply set up by
                // setTypeToReviewComment.
                setTypeToReviewDetails();
                showInputView();
                break;
            case R.id.txt_buy:
                if (clickPListener != null) {
                    clickPListener.ClickBuyGoods(v);
                }
                break;
        }
    }

    public void showInputView(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
        showInputView();
    }

    public void showInputView() {
        // Copies the current fields into a CommentBean; type is null if no setTypeTo call or
        // comment tap has set it yet.
        CommentBean commentBean = new CommentBean(targetId, mReviewBean, isShowAdd, mHint, type, reviewId, ReviewtType, mustHaveVoice);
        OpenUtils.OpenCommentActivity(getContext(), commentBean, onCommentListener);
    }

    /**
     * 收藏图标icon设置为已收藏
     */
    private void initCollected_UI() {
        // Returns without change if the collect button was not found.
        if (mItem_02 == null) {
            return;
        }

        mItem_02.setImageResource(R.mipmap.icon_collect_ed);
    }

    /**
     * 收藏图标icon设置为未收藏
     */
    private void initCollect_UI() {
        if (mItem_02 == null) {
            return;
        }

        mItem_02.setImageResource(R.mipmap.icon_collect);
    }

    /**
     * 设置是否显示‘收藏’功能
     */
    public void setShowCollent(Boolean isMyProfile) {
        // The Boolean is unboxed directly, so a null argument is not accepted; true shows the
        // collect button and false hides it.
        if (isMyProfile) {
            mItem_02.setVisibility(VISIBLE);
        } else {
            mItem_02.setVisibility(GONE);
        }
    }


    public void setOnClickItemListener(OnClickItemPListener clickPListener) {
        this.clickPListener = clickPListener;
    }


    private class PraiseObject implements PraiseView.OnPraiseResultListener {

        @Override
        public void OnPraiseSucess(int cancel, PraiseUtils.TargetType targetType, String targetId, String postId, PostBean bean, List<PostBean> list, int position) {
            // Success marks the item praised and publishes the new count, taken from cancel, to
            // PraiseDeliver. Product and product-review targets also post a GoodsEvent with the
            // item's list position.
            isPraise = true;
            PraiseDeliver.getInstance().setPraiseCount(targetType, targetId, String.valueOf(cancel), true);
            if (PraiseUtils.TargetType.product == targetType || PraiseUtils.TargetType.productReview == targetType) {
                EventBus.getDefault().post(new GoodsEvent(targetId, 2, position, String.valueOf(cancel), ""));
            }

        }

        @Override
        public void OnFail(String error, String targetId) {
            ToastUtil.showToast(error);
            // After a failure both praise views return to the last known praise state.
            setPraise(isPraise);
        }
    }


    /**
     * Hooks for actions this layout does not handle itself; ClickShare returns true when the
     * default share dialog should be skipped.
     */
    public interface OnClickItemPListener {
        boolean ClickShare(View v);

        void ClickCollect(View v);

        void ClickBuyGoods(View v);

    }

    /**
     * Separates a comment on the target (REVIEW_DETAILS) from a reply to a review
     * (REVIEW_COMMENT); implementing Serializable lets it be written with other serialized data.
     */
    public enum TYPE implements Serializable {
        REVIEW_DETAILS,
        REVIEW_COMMENT
    }
}
