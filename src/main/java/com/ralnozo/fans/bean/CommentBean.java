/*
 * Bundles the settings for one comment entry: a target id, the review being answered, the
 * isShowAdd flag, a hint text, a BottomOperationLayout.TYPE, a review id, a RoleApi.ReviewType,
 * and whether a voice part is required. All values come in through the single constructor and can
 * be replaced later through setters. There is no no-argument constructor.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.view.BottomOperationLayout;

import java.io.Serializable;

/**
 * Java serialization of an instance fails unless the non-null values held in reviewBean, type and
 * ReviewtType are themselves serializable.
 */
public class CommentBean implements Serializable {
    private String id;
    private ReviewBean reviewBean;
    private boolean isShowAdd;
    private String mHint;
    private BottomOperationLayout.TYPE type;
    private String reviewId;
    private RoleApi.ReviewType ReviewtType;
    /**
     * The false default never lasts, because the only constructor always overwrites it with its
     * argument.
     */
    private boolean mustHavaVoice=false;

    /**
     * Stores every argument as given, with no null checks. id and reviewId are kept as separate
     * fields, and nothing ties them together.
     */
    public CommentBean(String id, ReviewBean reviewBean, boolean isShowAdd, String mHint, BottomOperationLayout.TYPE type, String reviewId, RoleApi.ReviewType reviewtType, boolean mustHavaVoice) {
        this.id=id;
        this.reviewBean = reviewBean;
        this.isShowAdd = isShowAdd;
        this.mHint = mHint;
        this.type = type;
        this.reviewId=reviewId;
        this.ReviewtType = reviewtType;
        this.mustHavaVoice=mustHavaVoice;
    }

    public ReviewBean getReviewBean() {
        return reviewBean;
    }

    public void setReviewBean(ReviewBean reviewBean) {
        this.reviewBean = reviewBean;
    }

    public boolean isShowAdd() {
        return isShowAdd;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public String getmHint() {
        return mHint;
    }

    public void setmHint(String mHint) {
        this.mHint = mHint;
    }

    public BottomOperationLayout.TYPE getType() {
        return type;
    }

    public void setType(BottomOperationLayout.TYPE type) {
        this.type = type;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public RoleApi.ReviewType getReviewtType() {
        return ReviewtType;
    }

    /**
     * This assigns the capitalised field ReviewtType. The parameter name differs from it only in
     * case, so no this prefix is needed.
     */
    public void setReviewtType(RoleApi.ReviewType reviewtType) {
        ReviewtType = reviewtType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMustHavaVoice() {
        return mustHavaVoice;
    }

    public void setMustHavaVoice(boolean mustHavaVoice) {
        this.mustHavaVoice = mustHavaVoice;
    }
}
