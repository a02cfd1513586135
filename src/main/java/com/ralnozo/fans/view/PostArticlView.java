/*
 * Inflates the type-picker overlay and wires every option to onClick. The constructor hides the
 * six post-type options the topic does not allow. Clicking anything removes the overlay from its
 * parent and then opens the matching screen. Video goes through the system picker, so the topic is
 * kept in a static field and the host activity must forward its result to the static
 * onActivityResult, which opens the video publish screen with the first picked file.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.ui.conmunication.ApplyTopicActivity;
import com.ralnozo.fans.ui.conmunication.CustomerPublishActivity;
import com.ralnozo.fans.ui.conmunication.DraftBoxActivity;
import com.ralnozo.fans.ui.conmunication.NewsPaperPublishActivity;
import com.ralnozo.fans.ui.conmunication.TextPublishActivity;
import com.ralnozo.fans.ui.conmunication.TouPiaoTieActivity;
import com.ralnozo.fans.ui.conmunication.VideoPublishActivity;
import com.ralnozo.fans.ui.conmunication.YuYinTieActivity;

import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

/**
 * 发帖类型选择（盖在页面上）：文字、图片、长图文、语音、投票、视频，以及草稿箱和申请话题。
 * 选一项就关闭并打开对应的发帖页；话题里发帖时只显示话题允许的类型。
 */
public class PostArticlView extends FrameLayout implements View.OnClickListener {
    /**
     * Request code passed to the video picker and matched again in onActivityResult.
     */
    private static final int requestCode_video = 1105;
    /**
     * Static because the picker result arrives in a static method with no instance; each video
     * click overwrites it.
     */
    private static TopicBean videoTopic;
    private final Activity activity;
    private final TopicBean topicBean;

    /**
     * @param canPushArticleType 话题允许的帖子类型（JSON 字符串数组，如 ["1","4"]），为空时全部可发
     */
    public PostArticlView(Activity activity, TopicBean topicBean, String canPushArticleType) {
        super(activity);
        this.activity = activity;
        this.topicBean = topicBean;
        LayoutInflater.from(activity).inflate(R.layout.post_article_view, this, true);
        // The overlay itself is clickable, so a tap outside the options reaches onClick, matches
        // no id and just dismisses.
        setOnClickListener(this);
        int[] ids = {R.id.post_text, R.id.postNormal, R.id.postLong, R.id.layout_yuyin, R.id.layout_toupiao,
                R.id.post_Video, R.id.draftBox, R.id.layout_applyTopic, R.id.iv_close_post_article};
        for (int id : ids) findViewById(id).setOnClickListener(this);
        if (!TextUtils.isEmpty(canPushArticleType)) {
            // Type codes map to options: "7" text, "1" picture post, "2" long post, "4" voice, "3"
            // vote, "5" video. For ["1","4"] only the picture and voice options stay visible;
            // draft box and topic application are never hidden.
            List<String> types = JSON.parseArray(canPushArticleType, String.class);
            if (types != null) {
                showType(R.id.post_text, types.contains("7"));
                showType(R.id.postNormal, types.contains("1"));
                showType(R.id.postLong, types.contains("2"));
                showType(R.id.layout_yuyin, types.contains("4"));
                showType(R.id.layout_toupiao, types.contains("3"));
                showType(R.id.post_Video, types.contains("5"));
            }
        }
    }

    private void showType(int id, boolean show) {
        findViewById(id).setVisibility(show ? VISIBLE : GONE);
    }

    public void dissMissView() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the overlay is gone whichever option was chosen, including the close
        // button.
        dissMissView();
        int id = v.getId();
        if (id == R.id.post_text) {
            TextPublishActivity.Companion.open(activity, topicBean);
        } else if (id == R.id.postNormal) {
            CustomerPublishActivity.open(activity, topicBean);
        } else if (id == R.id.postLong) {
            NewsPaperPublishActivity.open(activity, topicBean);
        } else if (id == R.id.layout_yuyin) {
            YuYinTieActivity.open(activity, topicBean);
        } else if (id == R.id.layout_toupiao) {
            TouPiaoTieActivity.open(activity, topicBean);
        } else if (id == R.id.post_Video) {
            videoTopic = topicBean;
            CommonUtils.OpenVideoSelect(activity, requestCode_video);
        } else if (id == R.id.draftBox) {
            activity.startActivity(new Intent(activity, DraftBoxActivity.class));
        } else if (id == R.id.layout_applyTopic) {
            ApplyTopicActivity.Companion.open(activity);
        }
    }

    /** 宿主页的 onActivityResult 转到这里：选好视频就带着它打开视频发布页 */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only the first returned video is used; a null or empty result opens nothing.
        List<PhotoModel> videos = CommonUtils.onActivityResult(activity, requestCode, resultCode, data, requestCode_video);
        // videoTopic may be null when the picker was opened without a topic.
        if (videos != null && !videos.isEmpty())
            VideoPublishActivity.Companion.open(activity, videoTopic, videos.get(0).getOriginalPath(), null);
    }
}
