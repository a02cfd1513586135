/*
 * Shows the detail page of one community post as a header view inside the base details screen,
 * choosing a layout by the post's type string. The overrides give the base class the post id, the
 * header view and the data load; getArticleData fetches the post and passes the parsed bean
 * through handler to initArticleData. initArticleData fills the author row and then calls one deal
 * method per type, each of which removes unused children from mHeadView and fills the rest, before
 * applying status and base counters. Vote posts submit through putVote and reload with a flag that
 * notifies the static listener. Picture rows in alternating posts feed urls and the shared element
 * callback used when opening the photo browser.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.drawable.ScalingUtils;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ArticleBgBean;
import com.ralnozo.fans.bean.ArticleDetailBean;
import com.ralnozo.fans.bean.ArticleExtend;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.deliver.ReviewDeliver;
import com.ralnozo.fans.dialog.RoleDialog;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.ServerInterface;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.listener.RoleStatusListener;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.tools.PlayerInstance;
import com.ralnozo.fans.ui.home.activity.BaseDetailsActivity;
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity;
import com.ralnozo.fans.utils.CopyUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.ArticleRaiseView;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.TextArticleBgView;
import com.ralnozo.fans.view.TopicCityItemView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.UserTitleTextView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.textview.CustomTextView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import photoselector.util.FileUtil;

/**
 * 帖子详情
 */
public class ArticleDetailActivity extends BaseDetailsActivity {

    /**
     * Root of the inflated view_article layout; the deal methods call removeView on it directly,
     * so a child removed for one post type is detached from this header rather than merely hidden.
     */
    private ViewGroup mHeadView;

    private TextView arictTiltle;
    private CustomTextView arictPuContent;
    private TextView channName;
    private TextView square_user_name;
    private TextView square_item_time;
    private LinearLayout changeContainer;
    private MusicViewPlay musicPlay;
    private VolumePlayView volumPlay;
    private PhotoGridLayout artlist;
    private MedalListView medalListView;
    private ArticleRaiseView raiseContent;
    private TextView raiseTitle;
    private TextView articleTime;
    private TextView haveVote;
    private TextView articleTouPiaoEnd;
    private TextView btnVote;
    private ViewGroup artView;
    private UserHeadView userheadview;
    /**
     * Read from the "id" extra; used for the detail fetch, the vote request, refresh events and
     * the review count cache.
     */
    private String articleId;
    /**
     * Stays null until the first successful parse reaches initArticleData; showActionTitle and
     * onClickShare check it before acting.
     */
    private ArticleDetailBean mBean;
    private ShareDialog TextArticleShareDialog;
    private ImageView iv_Lock;
    private TextArticleBgView sfv_content_BG;
    private FrameLayout layout_content;
    private UserTitleTextView tv_user_title;
    private CardView cv_content_bg;
    /**
     * List position of the post in the opening screen; the default of -1 means no
     * RefreshArticleEvent is posted when the post is deleted.
     */
    private int position;
    private TopicCityItemView view_details_flag;

    /**
     * Picture sources collected by addView in display order and serialized to JSON for the photo
     * browser; index counts pictures added so far and becomes each picture view's position in this
     * list.
     */
    private ArrayList<contentSourceBean> urls = new ArrayList<>();
    private int index = 0;
    /**
     * Text of every text row of an alternating post, each followed by a newline, so a long press
     * on any text row copies the whole post text.
     */
    private StringBuffer copyStr = new StringBuffer("");

    private boolean showHeader = true;
    private boolean showCollent = true;
    private boolean showMoreBtn = true;
    private String title = "";

    @Override
    protected void beforeInitView() {
        // Extras are read before delegating to the base, and each boolean defaults to true when
        // absent; title may be null, which getHeaderView tolerates through TextUtils.isEmpty.
        Intent intent = getIntent();
        articleId = intent.getStringExtra("id");
        position = intent.getIntExtra("position", -1);
        showHeader = intent.getBooleanExtra("showHeader", true);
        showCollent = intent.getBooleanExtra("showCollent", true);
        showMoreBtn = intent.getBooleanExtra("showMoreBtn", true);

        title = intent.getStringExtra("title");
        super.beforeInitView();
    }

    @Override
    protected String getID() {
        return articleId;
    }

    @Override
    protected OpenType getOpenType() {
        return OpenType.ARTICLE;
    }

    @Override
    protected void getDetailsData(String id) {
        // Base-triggered loads always pass false, so the static listener is notified only by the
        // reload that follows a successful vote.
        getArticleData(id, false);
    }

    @Override
    protected boolean isShowShareLayout() {
        return false;
    }

    @Override
    protected View getHeaderView() {
        // Inflated with no parent and returned to the base; the header is hidden when showHeader
        // is false, and the title bar title is replaced only when a non-empty title extra was
        // given.
        mHeadView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.view_article, null);
        initView(mHeadView);
        mHeadView.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        mBottomOperationLayout.setShowCollent(showCollent);
        if (!TextUtils.isEmpty(title)) {
            mTitleBar.setTitle(title);
        }
        return mHeadView;
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    private void initView(View mHeadView) {
        arictTiltle = UI.findViewById(mHeadView, R.id.arictTiltle);
        arictPuContent = UI.findViewById(mHeadView, R.id.arictPuContent);
        channName = UI.findViewById(mHeadView, R.id.channName);
        square_user_name = UI.findViewById(mHeadView, R.id.square_user_name);
        square_item_time = UI.findViewById(mHeadView, R.id.square_item_time);
        changeContainer = UI.findViewById(mHeadView, R.id.changeContainer);
        musicPlay = UI.findViewById(mHeadView, R.id.musicPlay);
        volumPlay = UI.findViewById(mHeadView, R.id.volumPlay);

        userheadview = UI.findViewById(mHeadView, R.id.userheadview);
        iv_Lock = UI.findViewById(mHeadView, R.id.iv_Lock);
        sfv_content_BG = UI.findViewById(mHeadView, R.id.sfv_content_BG);
        view_details_flag = UI.findViewById(mHeadView, R.id.view_details_flag);
        layout_content = UI.findViewById(mHeadView, R.id.layout_content);

        medalListView = UI.findViewById(mHeadView, R.id.mlv_MedalListView);

        artlist = UI.findViewById(mHeadView, R.id.photoGridLayout);
        // The grid is set up for the detail page with inline video playback, and the label is
        // passed along as the event source.
        artlist.setEventFrom("圈子详情");
        artlist.setInDetail(true);
        artlist.setCanSimplePlayVideo(true);

        artView = UI.findViewById(mHeadView, R.id.artView);
        raiseContent = UI.findViewById(mHeadView, R.id.raiseContent);
        raiseTitle = UI.findViewById(mHeadView, R.id.raiseTitle);
        articleTime = UI.findViewById(mHeadView, R.id.articleTime);
        articleTouPiaoEnd = UI.findViewById(mHeadView, R.id.articleTouPiaoEnd);
        haveVote = UI.findViewById(mHeadView, R.id.haveVote);
        btnVote = UI.findViewById(mHeadView, R.id.btnVote);
        tv_user_title = UI.findViewById(mHeadView, R.id.tv_user_title);
        cv_content_bg = UI.findViewById(mHeadView, R.id.cv_content_bg);

        // 标题栏改变
        View changInfo = UI.findViewById(mHeadView, R.id.changInfo);
        // Puts the header into a neutral state: more button wired to showActionTitle, lock icon
        // and background view hidden, no minimum text height and a square card; dealTextArticle
        // restores padding, height and radius only when a coloured or image background exists.
        changInfo.setVisibility(View.VISIBLE);
        mTitleBar.setRightImageResourcer(R.mipmap.icon_more_article);
        mTitleBar.setOnRightImageClickListener(v -> showActionTitle());
        iv_Lock.setVisibility(View.GONE);
        sfv_content_BG.setVisibility(View.GONE);
        arictPuContent.setMinHeight(0);
        cv_content_bg.setRadius(0);
    }

    /**
     * 获取帖子数据
     */
    private void getArticleData(final String id, final boolean isFromVoteSuccess) {
        // The callback calls loadResponse on both success and failure; on success the bean goes
        // into a Bundle as a Parcelable under "data" and is posted to handler, so rendering runs
        // in handleMessage.
        ApiUtil.getInstance().getArticleDetail(this, id, new JsonCallBack<ArticleDetailBean>(this, ArticleDetailBean.class) {

            @Override
            protected void onParseResponse(String t, ArticleDetailBean bean, List<ArticleDetailBean> list) {
                loadResponse();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", bean);
                Message message = handler.obtainMessage();
                message.setData(bundle);
                handler.sendMessage(message);

                // Only putVote passes true, so the listener receives the fresh bean with the
                // updated vote result.
                if (isFromVoteSuccess && onArticleDetailActivityGetDataListener != null) {
                    onArticleDetailActivityGetDataListener.OnArticleDetailActivityGetData(bean);
                }
            }

            @Override
            protected void onParseFailure(String data) {
                loadResponse();
            }
        });
    }

    /**
     * Unpacks the "data" bean and renders it; a null bean is passed on and marks the post deleted.
     * Any exception thrown while rendering, such as an unparsable background colour, is caught and
     * its message shown as a toast instead of ending the activity.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    ArticleDetailBean bean = bundle.getParcelable("data");
                    initArticleData(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(e.getMessage());
            }
        }
    };
    /**
     * Author name, avatar, medals and title are set only when addUserInfo is present; the time
     * text is set in every case. Tapping the avatar opens the user page for addUserId.
     */
    private void dealHeadLineDisplay(final ArticleDetailBean bean) {
        if (bean.addUserInfo != null) {
            UserInfoBean addUserInfoBean = bean.addUserInfo;
            square_user_name.setText(addUserInfoBean.getName());

            userheadview.setHead(addUserInfoBean, true, "帖子详情");
            userheadview.setSize(getResources().getDimensionPixelOffset(R.dimen.dimen_sw_40dp));
            userheadview.setOnClickListener(v -> OpenUtils.OpenUserPagerActivity(ctx, bean.addUserId, "帖子详情"));

            medalListView.setData(addUserInfoBean);
            tv_user_title.setData(addUserInfoBean.userTitleInfo);
        }
        square_item_time.setText(bean.addTimeStr);
    }

    /**
     * Renders a type "7" text post, removing the vote, alternating and music views. The loop keeps
     * the last text source as the content and the last non-text source of type 0 as the background
     * description; for example sources [text A, type 0, text B] show text B over that background.
     */
    private void dealTextArticle(ArticleDetailBean bean) {
        mHeadView.removeView(artView);
        mHeadView.removeView(changeContainer);
        mHeadView.removeView(musicPlay);

        arictTiltle.setVisibility(View.GONE);
        UserInfoBean addUserInfoBean = bean.addUserInfo;
        if (bean.contentSource != null && bean.contentSource.size() > 0) {
            contentSourceBean contSourceBean = null;
            contentSourceBean bgSourceBean = null;
            for (int i = 0; i < bean.contentSource.size(); i++) {
                if (bean.contentSource.get(i).isText()) {
                    contSourceBean = bean.contentSource.get(i);
                } else if (bean.contentSource.get(i).getType() == 0) {
                    bgSourceBean = bean.contentSource.get(i);
                }
            }
            if (contSourceBean != null && !TextUtils.isEmpty(contSourceBean.getContent())) {
                arictPuContent.setVisibility(View.VISIBLE);
                // Carriage returns become newlines so those breaks render; the same text goes to
                // the on-screen view, to the share view from the base class and to the long-press
                // copy.
                String content = contSourceBean.getContent().replace("\r", "\n");
                arictPuContent.setArticleText(content, bean.getAttachInfo());
                tasv_TextArticleShareView.setArticleText(bean.addUserInfo, content, bean.getAttachInfo());
                CopyUtils.longPressCopyStringToClipboard(ctx, arictPuContent, contSourceBean.getContent().replace("\r", "\n"));
            } else {
                arictPuContent.setVisibility(View.GONE);
            }
            if (bgSourceBean != null) {
                ArticleBgBean bgBean = ArticleExtend.getArticleBgBean(bgSourceBean.getContent());
                // A missing background or one equal to "#FFFFFF", compared case-insensitively,
                // keeps the plain layout. Type "2" treats background as an image URL for both
                // views; any other type parses it with Color.parseColor, which throws on a
                // malformed string.
                if (bgBean != null && !"#FFFFFF".equalsIgnoreCase(bgBean.background)) {
                    int magin_top = getResources().getDimensionPixelOffset(R.dimen.dimen_sw_10dp);
                    int padding = getResources().getDimensionPixelOffset(R.dimen.dimen_sw_20dp);
                    int min_height = getResources().getDimensionPixelOffset(R.dimen.dimen_sw_130dp);
                    if ("2".equals(bgBean.type)) {
                        sfv_content_BG.setVisibility(View.VISIBLE);
                        sfv_content_BG.loadImage(bgBean.background);
                        tasv_TextArticleShareView.setBgImage(bgBean.background);
                    } else {
                        int color = (Color.parseColor(bgBean.background));
                        arictPuContent.setBackgroundColor(color);
                        tasv_TextArticleShareView.setBgColor(color);
                    }
                    // Styled card: 20dp padding on all text sides, 130dp minimum height, 10dp
                    // corner radius, and card margins of 20dp left and right and 10dp top. The
                    // cast expects the card's parent to be a FrameLayout.
                    arictPuContent.setPadding(padding, padding, padding, padding);
                    arictPuContent.setMinHeight(min_height);
                    cv_content_bg.setRadius(magin_top);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cv_content_bg.getLayoutParams();
                    layoutParams.setMargins(padding, magin_top, padding, 0);
                    cv_content_bg.setLayoutParams(layoutParams);
                }
            }
        }

    }

    /**
     * 处理普通帖子和视频帖子
     */
    private void dealNormalArticle(ArticleDetailBean bean) {
        mHeadView.removeView(artView);
        mHeadView.removeView(changeContainer);
        mHeadView.removeView(musicPlay);

        arictTiltle.setVisibility(View.GONE);
        if (bean.contentSource != null && bean.contentSource.size() > 0) {
            if (bean.contentSource.get(0).isText() && !TextUtils.isEmpty(bean.contentSource.get(0).getContent())) {
                cv_content_bg.setVisibility(View.VISIBLE);
                arictPuContent.setVisibility(View.VISIBLE);
                arictPuContent.setArticleText(bean.contentSource.get(0).getContent().replace("\r", "\n"), bean.getAttachInfo());
                CopyUtils.longPressCopyStringToClipboard(ctx, arictPuContent, bean.contentSource.get(0).getContent().replace("\r", "\n"));
            } else {
                arictPuContent.setVisibility(View.GONE);
                cv_content_bg.setVisibility(View.GONE);
            }
            if (bean.contentSource.get(0).isText()) {
                bean.contentSource.remove(0);
            }
            if (bean.type.equals("5")) {
                if (bean.contentSource.size() == 1) {
                    contentSourceBean source = bean.contentSource.get(0);
                    if (source.isShortVideo()) {
                        artlist.setVideoData(source.getVideoUrl(), bean, source.getStaticPosterImageUrl(), source.getDynamicPosterImageUrl(), source._getMusicData());
                    } else {
                        artlist.setVisibility(View.GONE);
                    }
                } else {
                    artlist.setVisibility(View.GONE);
                }
            } else {
                artlist.setPhotoData(bean.contentSource);
            }
        }
    }

    /**
     * Keeps musicPlay and the text view; the second argument is true here because this path is
     * reached only for type "8".
     */
    private void dealMusicArticle(ArticleDetailBean bean) {
        mHeadView.removeView(artView);
        mHeadView.removeView(changeContainer);
        arictTiltle.setVisibility(View.GONE);
        musicPlay.setData(bean.songInfo, "8".equals(bean.type));

        checkContent(bean);
    }

    /**
     * Same leading-text check as the other layouts, but the text source is left in the list.
     */
    private void checkContent(ArticleDetailBean bean) {
        if (bean.contentSource != null && bean.contentSource.size() > 0) {
            if (bean.contentSource.get(0).isText() && !TextUtils.isEmpty(bean.contentSource.get(0).getContent())) {
                cv_content_bg.setVisibility(View.VISIBLE);
                arictPuContent.setVisibility(View.VISIBLE);
                arictPuContent.setArticleText(bean.contentSource.get(0).getContent().replace("\r", "\n"), bean.getAttachInfo());
                CopyUtils.longPressCopyStringToClipboard(ctx, arictPuContent, bean.contentSource.get(0).getContent().replace("\r", "\n"));
            } else {
                arictPuContent.setVisibility(View.GONE);
                cv_content_bg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加一条图片或文字内容
     */
    private void addView(final contentSourceBean bean) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.square_detail_item, null);
        int screenWidth = DisplayUtil.getDensity_Width(ctx) - DisplayUtil.dip2px(ctx, 30);
        ViewHolder holder = new ViewHolder(view);
        if (bean.isPicture()) {
            holder.contentChar.setVisibility(View.GONE);
            holder.contentPic.setVisibility(View.VISIBLE);
            float heightPer = (float) bean._getHeight() * 1f / bean._getWidth() * 1f;
            if (bean._isBigPicture()) {
                holder.contentPic.setActualScaleType(ScalingUtils.ScaleType.FOCUS_CROP, new PointF(0.5f, 0f));
                holder.contentPic.loadImageByImageView(bean.getContent(), bean._getWidth(), bean._getHeight());
            } else {

                if (!TextUtils.isEmpty(bean.getContent())) {
                    ImageLoader.loadImageInCommunication(ctx, true, holder.contentPic, bean.getContent(), screenWidth, (int) (screenWidth * heightPer));
                }
            }
            String text = "";
            if (!TextUtils.isEmpty(text)) {
                holder.textFlag.setVisibility(View.VISIBLE);
                holder.textFlag.setText(text);
            }
            // The transition name comes from the picture URL and is also stored as the plain tag,
            // so findViewWithTag can find the same view after returning from the browser.
            ViewCompat.setTransitionName(holder.contentPic, FileUtil.INSTANCE.getTransitionName(bean.getContent()));
            holder.contentPic.setTag(ViewCompat.getTransitionName(holder.contentPic));
            holder.contentPic.setHeightPercent(heightPer);

            // The displayed size is written back into the bean before it joins urls, so the JSON
            // passed to the browser carries it.
            bean._setDisplayWidth(screenWidth);
            bean._setDisplayHeight((int) (screenWidth * heightPer));

            urls.add(bean);
            holder.contentPic.setTag(R.id.id_photo_index, index);
            // On tap, mCallback is registered as the exit shared element callback, the tapped
            // transition name is recorded globally, and the browser opens at this view's stored
            // index. The drag listener, when the browser calls it, restores full opacity to the
            // tapped view found by tag in changeContainer.
            holder.contentPic.setOnClickListener(v -> {

                ActivityCompat.setExitSharedElementCallback(ctx, mCallback);
                Constants.shareClickInTransitionName = ViewCompat.getTransitionName(v);

                OpenUtils.OpenPicFullScreenActivityFromArticle(ctx, v, (Integer) v.getTag(R.id.id_photo_index), JSON.toJSONString(urls), true, true, "圈子详情");

                PhotoBrowserActivity.mDragListener = () -> {
                    if (!TextUtils.isEmpty(Constants.shareClickInTransitionName)) {
                        View transitionView = changeContainer.findViewWithTag(Constants.shareClickInTransitionName);
                        if (transitionView != null) {
                            transitionView.setAlpha(1f);
                        }
                    }
                };
            });

            // Incremented only for pictures, so text rows use no index: rows [text, pic, text,
            // pic] give the pictures 0 and 1, matching their positions in urls.
            index++;
        } else {
            // Non-empty text is shown and added to copyStr with a trailing newline; an empty text
            // source still adds a row, with both of its views hidden.
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.contentChar.setVisibility(View.VISIBLE);
                holder.contentPic.setVisibility(View.GONE);
                holder.contentChar.setArticleText(bean.getContent().replace("\r", "\n"), bean.getAttachInfo());
                copyStr.append(bean.getContent().replace("\r", "\n") + "\n");
            } else {
                holder.contentChar.setVisibility(View.GONE);
                holder.contentPic.setVisibility(View.GONE);
            }
        }
        changeContainer.addView(view);

    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        super.playbackStateChanged(state);
        // Playback changes reach the music view only while it is visible.
        if (musicPlay.getVisibility() == View.VISIBLE) {
            musicPlay.playbackChanged();
        }
    }

    /**
     * 处理交替帖子
     */
    private void dealChangArticleDisplay(ArticleDetailBean bean) {
        mHeadView.removeView(artView);

        arictTiltle.setText(bean.title);
        arictPuContent.setVisibility(View.GONE);
        changeContainer.setVisibility(View.VISIBLE);
        artlist.setVisibility(View.GONE);
        musicPlay.setData(bean.songInfo, "8".equals(bean.type));
        index = 0;
        changeContainer.removeAllViews();
        copyStr = new StringBuffer("");
        for (contentSourceBean source : bean.contentSource) {
            if (source.getType() != 4) {
                addView(source);
            }
        }
        if (!TextUtils.isEmpty(copyStr.toString())) {
            for (int i = 0; i < changeContainer.getChildCount(); i++) {
                View view = changeContainer.getChildAt(i);
                ViewHolder holder = new ViewHolder(view);
                if (holder.contentChar != null && holder.contentChar.getVisibility() == View.VISIBLE) {
                    CopyUtils.longPressCopyStringToClipboard(ctx, holder.contentChar, copyStr.toString());
                }
            }
        }

    }

    /**
     * 投票帖子
     */
    private void dealRaiseDisplay(ArticleDetailBean bean) {
        artView.setVisibility(View.VISIBLE);
        raiseTitle.setVisibility(View.VISIBLE);

        mHeadView.removeView(artlist);
        mHeadView.removeView(arictTiltle);
        mHeadView.removeView(changeContainer);
        mHeadView.removeView(musicPlay);

        raiseTitle.setText("投票：" + bean.title);
        if (bean.contentSource == null) {
            arictPuContent.setVisibility(View.GONE);
        } else {
            if (bean.contentSource != null && bean.contentSource.size() > 0 && !bean.contentSource.get(0).isPicture()) {
                arictPuContent.setVisibility(View.VISIBLE);
                arictPuContent.setArticleText(bean.contentSource.get(0).getContent().replace("\r", "\n"), bean.getAttachInfo());
                CopyUtils.longPressCopyStringToClipboard(ctx, arictPuContent, bean.contentSource.get(0).getContent().replace("\r", "\n"));
            }
        }

        raiseContent.setData(bean.vote, bean.voteResult, false);

        // The end-time row shows only when the vote has an end time string.
        if (TextUtils.isEmpty(bean.vote.getEndTime())) {
            articleTime.setVisibility(View.GONE);
        } else {
            articleTime.setVisibility(View.VISIBLE);
            articleTime.setText("投票结束时间：" + bean.vote.getEndTime());
        }
        haveVote.setVisibility(View.GONE);
        haveVote.setText("已有" + bean.voteResult.getTotalVoteCount() + "人参与投票");
        if (bean.vote.isEndTimeFlag()) {
            articleTouPiaoEnd.setVisibility(View.VISIBLE);
        } else {
            articleTouPiaoEnd.setVisibility(View.GONE);
        }
        // When the vote has ended or the user has already voted, the button is disabled and hidden
        // and the participant line is centred vertically; otherwise a tap submits the current
        // selection through putVote.
        if (bean.vote.isEndTimeFlag() || bean.voteResult.iVote()) {
            btnVote.setText("你已投票");
            btnVote.setEnabled(false);
            btnVote.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) haveVote.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            haveVote.setLayoutParams(layoutParams);
        } else {
            btnVote.setOnClickListener(v -> putVote());
        }
    }

    /**
     * Requires at least one option selected in raiseContent, else shows a centred toast for 2000
     * ms. Posts articleId and the selected ids to postVote with a progress bar; on success the
     * post is reloaded with isFromVoteSuccess true so the vote view is rebuilt from server data,
     * and on failure the message is shown.
     */
    private void putVote() {
        JSONArray array = raiseContent.getSelectkey();
        if (array == null || array.size() <= 0) {
            ToastUtil.showToastCenter("请选择你要投票的选项", 2000);
            return;
        }
        OkHttpHelper okhelper = OkHttpHelper.getInstance();
        okhelper.url(ServerInterface.postVote);
        okhelper.add("articleId", articleId);
        okhelper.add("selectId", array);

        showProgressBar("");
        okhelper.post().setCallBack(this, null, new OkHttpHelper.CallBack() {

            @Override
            public void onResponse(String data) {
                dissmissProgressBar();
                getArticleData(articleId, true);
            }

            @Override
            public void onFailure(String msg, String code) {
                dissmissProgressBar();
                ToastUtil.showToast(msg);
            }

        });
    }

    /**
     * 处理语音帖子 * "4" - 语音
     */
    private void dealVolumeArticlDisplay(ArticleDetailBean bean) {
        arictTiltle.setVisibility(View.GONE);
        mHeadView.removeView(artlist);
        mHeadView.removeView(arictTiltle);
        mHeadView.removeView(changeContainer);
        mHeadView.removeView(musicPlay);
        mHeadView.removeView(artView);

        if (bean.contentSource != null && bean.contentSource.size() > 0) {
            if (bean.contentSource.get(0).isText() && !TextUtils.isEmpty(bean.contentSource.get(0).getContent())) {
                arictPuContent.setVisibility(View.VISIBLE);
                arictPuContent.setArticleText(bean.contentSource.get(0).getContent().replace("\r", "\n"), bean.getAttachInfo());
                CopyUtils.longPressCopyStringToClipboard(ctx, arictPuContent, bean.contentSource.get(0).getContent().replace("\r", "\n"));
            } else {
                arictPuContent.setVisibility(View.GONE);
            }
            if (bean.contentSource.get(0).isText()) {
                bean.contentSource.remove(0);

            }
            if (bean.contentSource != null && bean.contentSource.size() == 1) {
                volumPlay.setVisibility(View.VISIBLE);
                contentSourceBean source1 = bean.contentSource.get(0);
                if (source1.isVolume()) {
                    volumPlay.setData(source1.getContent(), source1.getWaveform(), source1.getDuration());
                } else {
                    volumPlay.setVisibility(View.GONE);
                }
            } else {
                volumPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null bean marks the post deleted without rendering. Otherwise the bean is kept for the
     * menu and share actions, the author row is filled, and the type picks a layout; an unlisted
     * type renders only the author row and the base data.
     */
    private void initArticleData(ArticleDetailBean bean) {
        if (bean == null) {
            setIsDelete(true);
            return;
        }
        mBean = bean;

        findViewByIdNoCast(R.id.detailConent).setVisibility(View.VISIBLE);

        // 设置帖子头部信息
        dealHeadLineDisplay(bean);

        switch (bean.type) {
            // 视频和普通帖子
            case "1":
            case "5":
                dealNormalArticle(bean);
                break;
            // 交替式帖子信息
            case "2":
                dealChangArticleDisplay(bean);
                break;
            // 投票帖子
            case "3":
                dealRaiseDisplay(bean);
                break;
            // 语音帖子
            case "4":
                dealVolumeArticlDisplay(bean);
                break;
            // 文字帖子
            case "7":
                dealTextArticle(bean);
                break;
            // 音乐帖子
            case "8":
                dealMusicArticle(bean);
                break;
        }

        // 帖子状态
        if ("1".equals(bean.status)) {
            setIsDelete(true);
            return;
        } else if ("3".equals(bean.status)) {
            iv_Lock.setVisibility(View.VISIBLE);
        } else if ("-1".equals(bean.status)) {
            setIsDelete(true);
            return;
        }

        boolean isMust = bean.isMustHaveVoice();
        // The review list shows only when isReview is "1" and reviewType is not "2".
        boolean showReviewList = bean.isReview.equals("1") && !"2".equals(bean.reviewType);
        // 设置频道与城市信息
        view_details_flag.setData(bean.channelInfo, bean.cityDesc);
        iniBaseData(bean.reviewCount, bean.userDingFlag, bean.dingCount, showReviewList, bean.favoriteFlag, isMust);

        // The review count is cached by article id so other screens showing this post can read it.
        ReviewDeliver.getInstance().setReviewCount(RoleApi.ReviewType.ARTICLE, articleId, bean.reviewCount);

        mTitleBar.setRightImageVisible(showMoreBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示帖子的相关操作
     */
    private void showActionTitle() {
        if (mBean == null) {
            showToast("还未获取到数据");
            return;
        }
        RoleDialog dialog = new RoleDialog(this);
        dialog.Open(mBean.converToArticleBean());
        dialog.setRoleStatusListener(new RoleStatusListener() {

            @Override
            public void OnDeleteArticleSuccess() {
                if (position >= 0) {
                    RefreshArticleEvent event = new RefreshArticleEvent(false);
                    event.setPosition(position);
                    event.setId(articleId);
                    event.setType(2);
                    EventBus.getDefault().post(event);
                }
                if (mBean.type.equals("4")) {
                    PlayerInstance.getInstance().stopAll();
                }
                finish();
            }

            @Override
            public void OnOtherArticleSuccess(String role) {
                postEnd(role);
            }

            @Override
            public void OnShowToSquareSuccess() {
                super.OnShowToSquareSuccess();
                if (mBean != null) {
                    mBean.isShowSquare = "0";
                }
                EventBus.getDefault().post(new RefreshArticleEvent(true));
            }
        });
    }

    /**
     * 帖子管理回调<br>
     */
    private void postEnd(String role) {

        if (role.equals(RoleApi.RoleType.USER_SHUTUP_DAY.getType())) {
        } else if (role.equals(RoleApi.RoleType.USER_SHUTUP_WEEK.getType())) {
        } else if (role.equals(RoleApi.RoleType.ARTICLE_POST_TOP.getType())) {
        }
        // 删除
        else if (role.equals(RoleApi.RoleType.ARTICLE_POST_DELETE.getType())) {
            if (position >= 0) {
                RefreshArticleEvent event = new RefreshArticleEvent(false);
                event.setPosition(position);
                event.setId(articleId);
                event.setType(2);
                EventBus.getDefault().post(event);
            }
            finish();
        }
        // 上热门
        else if (role.equals(RoleApi.RoleType.ARTICLE_POST_HOT.getType())) {
        }
        // 违规
        else if (role.equals(RoleApi.RoleType.ARTICLE_TRANSGRESS.getType())) {
        }
        // 全站置顶
        else if (role.equals(RoleApi.RoleType.ARTICLE_POST_ALL_TOP.getType())) {
        }
        // 转移帖子（频道或者圈子改变）
        else if (role.equals(RoleApi.RoleType.ARTICLE_POST_MOVE.getType())) {
        }
    }

    /**
     * Finds the text, picture and flag views of one square_detail_item row; a new holder is built
     * for each lookup and none is stored on the view.
     */
    private class ViewHolder {
        private CustomTextView contentChar;
        private PercentSimpleDraweeView contentPic;
        private TextView textFlag;

        public ViewHolder(View view) {
            contentChar = UI.findViewById(view, R.id.contentChar);
            contentPic = UI.findViewById(view, R.id.contentPic);
            textFlag = UI.findViewById(view, R.id.textFlag);
        }

    }

    /**
     * Registered on each picture tap and used when returning from the photo browser. When a return
     * transition name is set, it maps that name to the row view only if the view exists in
     * changeContainer and Mytools reports it visible; otherwise, or on any exception, both
     * collections are cleared so nothing animates. It then clears the name and unregisters itself,
     * so it acts once per return; with no name set it changes nothing and stays registered.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            // Alpha is set back to 1 before the snapshot so the captured image is fully opaque.
            sharedElement.setAlpha(1);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }

        @Override
        public void onMapSharedElements(java.util.List<String> names, java.util.Map<String, android.view.View> sharedElements) {
            if (!TextUtils.isEmpty(Constants.shareExitTransitionName)) {
                try {
                    View view = changeContainer.findViewWithTag(Constants.shareExitTransitionName);
                    if (view != null && Mytools.isViewVisiably(ctx, view, null, Constants.shareExitTransitionName)) {
                        names.clear();
                        names.add(Constants.shareExitTransitionName);
                        sharedElements.clear();
                        sharedElements.put(Constants.shareExitTransitionName, view);
                    } else {
                        names.clear();
                        sharedElements.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    names.clear();
                    sharedElements.clear();
                }
                Constants.shareExitTransitionName = null;
                ActivityCompat.setExitSharedElementCallback(ctx, null);

            }
        }

    };

    /**
     * A null bean returns true with no action. For type "7" the shared item is a bitmap of the
     * share view, built only once the view reports complete, else a waiting toast. The dialog is
     * created on first use; after it opens, a one-shot layout listener captures the share view
     * bitmap and passes it as a TextArticle target. Other types use the base share.
     */
    @Override
    protected boolean onClickShare() {
        if (mBean == null) {
            return true;
        }

        switch (mBean.type) {
            case "7":
                if (tasv_TextArticleShareView.isComplete()) {
                    tasv_TextArticleShareView.show();

                    if (TextArticleShareDialog == null) {
                        initTextArticleShareDialog();
                    }
                    TextArticleShareDialog.Open(true);
                    tasv_TextArticleShareView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            tasv_TextArticleShareView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            Bitmap shareBitmap = FileUtil.INSTANCE.getViewBitmap(tasv_TextArticleShareView.getShareView(), 0, 0);
                            TextArticleShareDialog.initLocationData(ShareUtils.TargetType.TextArticle, "", "", "", "", "", shareBitmap, null);
                        }
                    });
                } else {
                    ToastUtil.showToast("稍等一下，数据加载中");
                }
                return true;
            default:
                break;
        }

        return super.onClickShare();
    }

    /**
     * Dismissing the dialog closes the share view. Option 0 saves the share view bitmap to a file
     * named after the current time in milliseconds; a non-null result means the save succeeded.
     */
    private void initTextArticleShareDialog() {
        TextArticleShareDialog = new ShareDialog(ArticleDetailActivity.this, R.style.TransDialog);
        TextArticleShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                tasv_TextArticleShareView.close();
            }
        });

        TextArticleShareDialog.setOnshareListener(which -> {
            if (which == 0) {
                if (FileUtil.saveViewBitmapToFile(ArticleDetailActivity.this, tasv_TextArticleShareView.getShareView(), String.valueOf(System.currentTimeMillis())) != null) {
                    showToast("已保存到DCIM/Camera");
                } else {
                    showToast("保存失败");
                }
            }
        });
    }

    /**
     * Static, so it is set from outside before this screen opens; it is notified only after a vote
     * reload and is cleared in onDestroy, so a listener must be set again for the next instance.
     */
    public static OnArticleDetailActivityGetDataListener onArticleDetailActivityGetDataListener;

    public interface OnArticleDetailActivityGetDataListener {
        void OnArticleDetailActivityGetData(ArticleDetailBean bean);
    }

    @Override
    protected void onDestroy() {
        onArticleDetailActivityGetDataListener = null;
        super.onDestroy();
    }
}
