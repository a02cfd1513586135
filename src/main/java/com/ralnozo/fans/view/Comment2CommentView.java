/*
 * Shows a quoted review beneath a comment, either collapsed or expanded. setReviewBean stores the
 * review and passes it to initData. initData hides the whole view when there is no review or the
 * type is REVIEW_DETAILS. Otherwise it fills in the user name, the floor and time, and the
 * content, with a full-screen picture action when a picture exists and a music button when voice
 * or audio JSON parses. tv_Expandable switches the view between mContent_01 alone and mContent_02
 * plus mReviewInfo, through onClick and setOpen, which keeps mIsOpen in step.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PicBean;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.view.textview.CustomTextView;

import java.util.ArrayList;

/**
 * @description    评论下有评论的显示
 */

public class Comment2CommentView extends MyBaseLinearLayout implements View.OnClickListener {

    private TextView tv_Expandable, mUserName_01, mContent_01, mReviewInfo;

    private CustomTextView mContent_02;

    private Boolean mIsOpen = false;

    private ReviewBean reviewBean;

    public Comment2CommentView(Context context) {
        super(context);
    }

    public Comment2CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Comment2CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {

        // Inflating with a null root means the layout's root takes default parameters from addView
        // rather than its own layout attributes.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_coment_2_coment,null));

        tv_Expandable = findViewByIdNoCast(R.id.tv_Expandable);
        mUserName_01 = findViewByIdNoCast(R.id.tv_review_username_01);
        mContent_01 = findViewByIdNoCast(R.id.tv_review_content_01);
        mContent_02 = findViewByIdNoCast(R.id.tv_review_content_02);
        mReviewInfo = findViewByIdNoCast(R.id.tv_review_info_02);
        // Only the toggle text is clickable; it flips the expanded state.
        tv_Expandable.setOnClickListener(this);
    }

    private void initData(ReviewBean reviewBean, BottomOperationLayout.TYPE type) {
        // A null review or the REVIEW_DETAILS type collapses the view to GONE, taking no space.
        if (reviewBean != null && !type.equals(BottomOperationLayout.TYPE.REVIEW_DETAILS)) {
            setVisibility(VISIBLE);
            UserInfoBean mUserInfoBean = reviewBean.getUserInfo();
            if (mUserInfoBean != null){
                // With no user the name is set to empty, so text from an earlier binding of this
                // view does not remain.
                mUserName_01.setText("回复 "+mUserInfoBean.getName());
            } else {
                mUserName_01.setText("");
            }
            // For example, floor 3 gives "3楼 " followed by the time string.
            mReviewInfo.setText(reviewBean.getFloor() + "楼 " +reviewBean.getAddTimeStr());

            PicBean mPicBean = reviewBean.getPic();
            // With a picture, clicking it opens the full-screen viewer at index 0 with a
            // one-element JSON list holding the picture's url, width and height.
            if (mPicBean != null) {
                String mContent = reviewBean.getContent();
                String content = "";
                if (!TextUtils.isEmpty(mContent)) {
                    content = content + mContent;
                }
                mContent_02.setText(content);
                mContent_02.addShowOriginalPicture(view -> {
                    ArrayList<contentSourceBean> sources = new ArrayList<>();
                    contentSourceBean temp = new contentSourceBean();
                    temp.setContent(mPicBean.getUrl());
                    temp.setW(mPicBean.getWidth());
                    temp.setH(mPicBean.getHeight());
                    sources.add(temp);

                    OpenUtils.OpenPicFullScreenActivityFromArticle(context, 0, JSON.toJSONString(sources), true, false, "来自评论中的被评论图片");
                });
            } else {
                mContent_02.setText(reviewBean.getContent() == null ? "" : reviewBean.getContent());
            }

            // Voice is preferred; audio is used only when voice is null or empty.
            String music = reviewBean.getVoice();
            if (TextUtils.isEmpty(music)) {
                music = reviewBean.getAudio();
            }

            if (!TextUtils.isEmpty(music)) {
                PutVoiceBean mVoiceBean = null;
                // A JSONException is printed and leaves mVoiceBean null, so addMusicBtn then adds
                // nothing.
                try {
                    mVoiceBean = JsonUtils.parseBean(music, PutVoiceBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                addMusicBtn(mVoiceBean);
            }

            // Non-empty content starts collapsed with the toggle shown. Empty content starts
            // expanded with the toggle INVISIBLE, which keeps its space.
            String mContent = reviewBean.getContent();
            if (!TextUtils.isEmpty(mContent)) {
                tv_Expandable.setVisibility(VISIBLE);
                mContent_01.setText(mContent);
                setOpen(false);
            } else {
                tv_Expandable.setVisibility(INVISIBLE);
                setOpen(true);
            }
        } else {
            setVisibility(GONE);
        }
    }

    private void addMusicBtn(PutVoiceBean mPutVoiceBean) {
        if (mPutVoiceBean == null) return;
        mContent_02.addShowMusic(null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Expandable:
                setOpen(!mIsOpen);
                break;

            default:
                break;
        }
    }


    public void setReviewBean(ReviewBean reviewBean, BottomOperationLayout.TYPE type) {
        this.reviewBean = reviewBean;
        initData(reviewBean, type);
    }

    /**
     * Open shows mContent_02 and mReviewInfo and labels the toggle to collapse. Closed shows only
     * mContent_01 and labels it to expand.
     */
    public void setOpen(boolean open) {
        mIsOpen = open;
        if (open) {
            mContent_01.setVisibility(GONE);
            mContent_02.setVisibility(VISIBLE);
            mReviewInfo.setVisibility(VISIBLE);
            tv_Expandable.setText("- 收起 -");
        } else {
            mContent_01.setVisibility(VISIBLE);
            mContent_02.setVisibility(GONE);
            mReviewInfo.setVisibility(GONE);
            tv_Expandable.setText("- 展开 -");
        }
    }

}
