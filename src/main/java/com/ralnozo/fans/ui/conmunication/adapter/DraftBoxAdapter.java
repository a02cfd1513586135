/*
 * Lists saved drafts and lets the user reopen or delete them. `setView` binds each row: it first
 * hides every optional part, then uses the draft's numeric type to parse its stored JSON and show
 * the matching pieces. These include text with at-mentions, a photo grid, a voice clip, poll
 * options, a video cover or music. Tapping a row opens the editor activity for that type, with the
 * draft passed as the `draftBox` extra. `setInEdit` toggles delete buttons on all rows.
 * `deleteItem` removes the draft's media files, its database record and its row, then reports how
 * many drafts remain.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListAdapter;
import com.ralnozo.fans.base.BaseViewHolder;
import com.ralnozo.fans.bean.AtBean;
import com.ralnozo.fans.bean.DraftBoxExtendBean;
import com.ralnozo.fans.bean.MusicSearchBean;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.bean.TouPiaoItemBean;
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.model.TouPiaoTieModel;
import com.ralnozo.fans.model.VideoTieModel;
import com.ralnozo.fans.model.YuYinTieModel;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.conmunication.CustomerPublishActivity;
import com.ralnozo.fans.ui.conmunication.NewsPaperPublishActivity;
import com.ralnozo.fans.ui.conmunication.TextPublishActivity;
import com.ralnozo.fans.ui.conmunication.TouPiaoTieActivity;
import com.ralnozo.fans.ui.conmunication.VideoPublishActivity;
import com.ralnozo.fans.ui.conmunication.YuYinTieActivity;
import com.ralnozo.fans.ui.home.activity.MusicPublishActivity;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.view.ArticleRaiseView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.textview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import photoselector.util.FileUtil;

public class DraftBoxAdapter extends BaseListAdapter<DraftBoxModel> {
    /**
     * Read during binding. It changes only through `setInEdit`, which also rebinds every row.
     */
    private boolean isInEdit = false;
    private onDeleteListener listener;

    public interface onDeleteListener {
        /**
         * Receives the number of drafts left after a deletion, for example 0 once the last one is
         * removed.
         */
        void onDelete(int count);
    }

    public DraftBoxAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnDeleteListener(onDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setView(final int position, DraftBoxModel model, BaseViewHolder holder) {
        ViewHolder vh = (ViewHolder) holder;
        if (vh != null && model != null) {
            // Optional views are reset first because rows are recycled. Each type branch below
            // turns on only what its draft holds, so a row that earlier showed a video cover or
            // music does not carry it over.
            vh.video_conver.setVisibility(View.GONE);
            vh.saveTime.setText("草稿时间：" + TimeUtil.getTimeFormat("yyyy-MM-dd HH:mm", model.getSaveTime()));
            if (isInEdit) {
                vh.btn_delete.setVisibility(VISIBLE);
                // The lambda captures the bound position, so a tap deletes whichever draft sits at
                // that index at tap time.
                vh.btn_delete.setOnClickListener(view -> deleteItem(position));
            } else {
                vh.btn_delete.setVisibility(GONE);
                // Clearing the listener outside edit mode stops a recycled row from keeping an
                // earlier delete handler.
                vh.btn_delete.setOnClickListener(null);
            }
            final int type = model.getType();
            vh.musicPlay.setVisibility(GONE);
            vh.articleRaiseView.setVisibility(GONE);
            vh.commentVoiceView.setVisibility(GONE);
            vh.photoGridLayout.setVisibility(GONE);
            vh.title.setVisibility(GONE);
            String title = model.getTitle();
            //该处对应保存的是通用发帖的草稿
            if (type == 1) {
                // The title view stays hidden in both branches. The draft's title is shown through
                // the content view instead, which is visible only when the title is non-empty.
                if (!TextUtils.isEmpty(title)) {
                    vh.title.setVisibility(GONE);
                    vh.content.setVisibility(VISIBLE);
                } else {
                    vh.title.setVisibility(GONE);
                    vh.content.setVisibility(GONE);
                }
                String draftContent = model.getContent();
                ArrayList<AtBean> atBeans = null;
                if (!TextUtils.isEmpty(draftContent)) {
                    // Content is a JSON array of `PublishArticleBean`. Photo entries and attach
                    // entries are picked out of it, and only the first attach entry's at-mention
                    // list is used.
                    ArrayList<PublishArticleBean> listContent = (ArrayList<PublishArticleBean>) JSON.parseArray(draftContent, PublishArticleBean.class);
                    ArrayList<PublishArticleBean> beanArrayList = PublishArticleBean.getPhotoLists(listContent);
                    ArrayList<PublishArticleBean> attachBeans = PublishArticleBean.getAttachBeans(listContent);
                    if (beanArrayList != null && beanArrayList.size() > 0) {
                        vh.photoGridLayout.setVisibility(VISIBLE);
                        vh.photoGridLayout.setPhotoData(beanArrayList);
                    } else {
                        vh.photoGridLayout.setVisibility(GONE);
                    }

                    if (attachBeans != null && attachBeans.size() > 0) {
                        atBeans = attachBeans.get(0).getAttachInfo();
                    }

                } else {
                    vh.photoGridLayout.setVisibility(GONE);
                }

                // Runs even when the content view is hidden. `atBeans` stays null when the draft
                // has no content or no attach entries.
                vh.content.setArticleText(title, atBeans, false);
            } else if (type == 2) {

                // Type 2 keeps title and body apart: the title view shows the title, and the
                // content view shows `getFirstText`.
                if (!TextUtils.isEmpty(title)) {
                    vh.title.setVisibility(VISIBLE);
                    vh.title.setText(title);

                } else {
                    vh.title.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(model.getFirstText())) {
                    vh.content.setVisibility(VISIBLE);

                } else {
                    vh.content.setVisibility(GONE);
                }

                // The music field holds a JSON object, which is parsed into `MusicSearchBean`.
                // Without one the player stays hidden.
                if (model.getMusic() != null && !TextUtils.isEmpty(model.getMusic())) {
                    MusicSearchBean musicSearchBean = JSON.parseObject(model.getMusic(), MusicSearchBean.class);
                    vh.musicPlay.setData(musicSearchBean, false);
                } else {
                    vh.musicPlay.setVisibility(GONE);
                }

                ArrayList<AtBean> atBeans = null;
                // Photos come from `getContentJson`, while at-mentions come from `getContent`, so
                // the two JSON strings are parsed separately.
                String lst = model.getContentJson();
                if (!TextUtils.isEmpty(lst)) {
                    ArrayList<PublishArticleBean> listContent = (ArrayList<PublishArticleBean>) JSON.parseArray(lst, PublishArticleBean.class);
                    ArrayList<PublishArticleBean> beanArrayList = PublishArticleBean.getPhotoLists(listContent);
                    if (beanArrayList != null && beanArrayList.size() > 0) {
                        vh.photoGridLayout.setVisibility(VISIBLE);
                        vh.photoGridLayout.setPhotoData(beanArrayList);
                    } else {
                        vh.photoGridLayout.setVisibility(GONE);
                    }
                } else {
                    vh.photoGridLayout.setVisibility(GONE);
                }
                String draftContent;
                draftContent = model.getContent();
                if (!TextUtils.isEmpty(draftContent)) {
                    ArrayList<PublishArticleBean> listContent = (ArrayList<PublishArticleBean>) JSON.parseArray(draftContent, PublishArticleBean.class);
                    ArrayList<PublishArticleBean> attachBeans = PublishArticleBean.getAttachBeans(listContent);
                    if (attachBeans != null && attachBeans.size() > 0) {
                        atBeans = attachBeans.get(0).getAttachInfo();
                    }

                }
                vh.content.setArticleText(model.getFirstText(), atBeans, false);

            } else if (type == 3) {
                YuYinTieModel yuYinTieModel = null;
                // A `JSONException` is caught and printed, which leaves the model null. The row
                // then falls back to hiding the content view.
                try {
                    yuYinTieModel = JsonUtils.parseBean(model.getContent(), YuYinTieModel.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (yuYinTieModel != null) {
                    String tittle = yuYinTieModel.getTitle();
                    if (!TextUtils.isEmpty(tittle)) {
                        vh.content.setVisibility(VISIBLE);
                        vh.content.setArticleText(tittle, yuYinTieModel.getAtBeans(), false);

                    } else {
                        vh.content.setVisibility(GONE);
                    }
                    // The voice player appears only when the recorded file's path exists. It
                    // receives the row position along with the path, wave data and duration.
                    if (yuYinTieModel.isVolumePathExist()) {

                        vh.commentVoiceView.setVisibility(VISIBLE);
                        vh.commentVoiceView.setData(yuYinTieModel.getVolumePath(), yuYinTieModel.getWaveData(), yuYinTieModel.getDuration(), position);
                    } else {
                        vh.commentVoiceView.setVisibility(GONE);
                    }
                } else {
                    vh.content.setVisibility(GONE);
                }
            } else if (type == 4) {
                TouPiaoTieModel touPiaoTieModel = null;
                try {
                    touPiaoTieModel = JsonUtils.parseBean(model.getContent(), TouPiaoTieModel.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (touPiaoTieModel != null) {
                    String tittle = touPiaoTieModel.getTitle();
                    if (!TextUtils.isEmpty(tittle)) {
                        vh.title.setVisibility(VISIBLE);
                        vh.title.setText(tittle);

                    } else {
                        vh.title.setVisibility(GONE);
                    }

                    String conent = touPiaoTieModel.getContent();
                    if (!TextUtils.isEmpty(conent)) {
                        vh.content.setVisibility(VISIBLE);
                        vh.content.setArticleText(conent, touPiaoTieModel.getAtBeans(), false);

                    } else {
                        vh.content.setVisibility(GONE);
                    }
                    // Poll options go to the raise view with `true` as the second argument. A
                    // draft with no options keeps that view hidden.
                    List<TouPiaoItemBean> beans = touPiaoTieModel.getTouPiaoItemBeans();
                    if (beans != null && beans.size() > 0) {
                        vh.articleRaiseView.setVisibility(VISIBLE);
                        vh.articleRaiseView.setData(beans, true);


                    } else {
                        vh.articleRaiseView.setVisibility(GONE);
                    }
                } else {
                    vh.content.setVisibility(GONE);
                }
            } else if (type == 5) {
                VideoTieModel videoTieModel = null;
                try {
                    videoTieModel = JsonUtils.parseBean(model.getContent(), VideoTieModel.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (videoTieModel != null) {
                    String tittle = videoTieModel.getTitle();
                    if (!TextUtils.isEmpty(tittle)) {
                        vh.content.setVisibility(VISIBLE);
                        vh.content.setArticleText(tittle, videoTieModel.getAtBeans(), false);

                    } else {
                        vh.content.setVisibility(GONE);
                    }
                    vh.photoGridLayout.setVisibility(GONE);
                    vh.video_conver.setVisibility(VISIBLE);
                    String url = "file://" + videoTieModel.getVideoPath();
                    ImageLoader.loadImage_NoWidth_Heigth(ctx, vh.video_conver, url);
                } else {
                    // A parse failure hides the grid and the text, and leaves the cover hidden by
                    // the reset at the top.
                    vh.photoGridLayout.setVisibility(GONE);
                    vh.content.setVisibility(GONE);

                }
            } else if (type == 7) {
                // Type 7 shows only the title text, with at-mentions from the first attach entry.
                // The title view and photo grid stay hidden.
                if (!TextUtils.isEmpty(title)) {
                    vh.content.setVisibility(VISIBLE);
                } else {
                    vh.content.setVisibility(GONE);
                }
                vh.title.setVisibility(GONE);
                vh.photoGridLayout.setVisibility(GONE);
                ArrayList<AtBean> atBeans = null;
                String draftContent = model.getContent();
                if (!TextUtils.isEmpty(draftContent)) {
                    ArrayList<PublishArticleBean> listContent = (ArrayList<PublishArticleBean>) JSON.parseArray(draftContent, PublishArticleBean.class);
                    ArrayList<PublishArticleBean> attachBeans = PublishArticleBean.getAttachBeans(listContent);
                    if (attachBeans != null && attachBeans.size() > 0) {
                        atBeans = attachBeans.get(0).getAttachInfo();
                    }

                }
                vh.content.setArticleText(title, atBeans, false);
            } else if (type == 8) {
                if (!TextUtils.isEmpty(title)) {
                    vh.content.setVisibility(VISIBLE);
                } else {
                    vh.content.setVisibility(GONE);
                }
                vh.title.setVisibility(GONE);
                vh.photoGridLayout.setVisibility(GONE);
                ArrayList<AtBean> atBeans = null;
                String draftContent = model.getContent();
                DraftBoxExtendBean extendInfo = null;
                if (!TextUtils.isEmpty(draftContent)) {
                    ArrayList<PublishArticleBean> listContent = (ArrayList<PublishArticleBean>) JSON.parseArray(draftContent, PublishArticleBean.class);
                    ArrayList<PublishArticleBean> attachBeans = PublishArticleBean.getAttachBeans(listContent);
                    // Type 8 reads its music from the `extend` field. The player is turned on only
                    // when content is non-empty, since that branch is where `extendInfo` gets
                    // filled.
                    extendInfo = DraftBoxExtendBean.getBean(model.getExtend());
                    if (attachBeans != null && attachBeans.size() > 0) {
                        atBeans = attachBeans.get(0).getAttachInfo();
                    }
                    vh.musicPlay.setVisibility(VISIBLE);
                    vh.musicPlay.setData(extendInfo.music, true);
                }

                vh.content.setArticleText(title, atBeans, false);

            }

            // `type` is captured per row as it was at binding, while the draft itself is fetched
            // again at tap time from the same position.
            vh.itemDraft.setOnClickListener(view -> {
                DraftBoxModel boxModel = getItem(position);
                if (boxModel != null) {
                    Intent intent;
                    if (type == 1) {
                        intent = new Intent(ctx, CustomerPublishActivity.class);
                    } else if (type == 2) {
                        intent = new Intent(ctx, NewsPaperPublishActivity.class);
                    } else if (type == 3) {
                        intent = new Intent(ctx, YuYinTieActivity.class);
                    } else if (type == 4) {
                        intent = new Intent(ctx, TouPiaoTieActivity.class);
                    } else if (type == 5) {
                        intent = new Intent(ctx, VideoPublishActivity.class);
                    } else if (type == 7) {
                        intent = new Intent(ctx, TextPublishActivity.class);
                    } else if (type == 8) {
                        intent = new Intent(ctx, MusicPublishActivity.class);
                    } else {
                        intent = new Intent(ctx, CustomerPublishActivity.class);
                    }
                    // The draft travels as an intent extra, so `DraftBoxModel` must be a type that
                    // `putExtra` accepts, such as `Serializable` or `Parcelable`.
                    intent.putExtra("draftBox", boxModel);
                    ctx.startActivity(intent);
                }
            });
        }
    }

    private void deleteItem(int position) {
        // Precondition: the position must still hold a draft, because `getItem`'s result is used
        // without a null check.
        DraftBoxModel boxModel = getItem(position);

        // Voice drafts (type 3) own a recorded file, and video drafts (type 5) own the video, GIF
        // cover and cover image files. These files are deleted from storage before the record. A
        // parse failure only skips this file cleanup.
        if (boxModel.getType() == 3) {
            YuYinTieModel yuYinTieModel = null;
            try {
                yuYinTieModel = JsonUtils.parseBean(boxModel.getContent(), YuYinTieModel.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (yuYinTieModel != null) {
                FileUtil.delete(yuYinTieModel.getVolumePath());
            }
        } else if (boxModel.getType() == 5) {
            VideoTieModel videoTieModel = null;
            try {
                videoTieModel = JsonUtils.parseBean(boxModel.getContent(), VideoTieModel.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (videoTieModel != null) {
                FileUtil.delete(videoTieModel.getVideoPath());
                FileUtil.delete(videoTieModel.getConverGifPath());
                FileUtil.delete(videoTieModel.getConverPath());
            }
        }
        // The database record is deleted first, then the in-memory row. Only after both is the
        // listener told the new count from `getCount`.
        DrafboxModelHelper.getInstence().delete(boxModel);
        remove(position);
        if (listener != null) {
            listener.onDelete(getCount());
        }
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        // Rebinding every row is what shows or hides the delete buttons, since `setView` reads
        // `isInEdit`.
        notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.draft_box_item;
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.itemDraft)
        View itemDraft;
        @BindView(R.id.saveTime)
        TextView saveTime;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        CustomTextView content;
        @BindView(R.id.photoGridLayout)
        PhotoGridLayout photoGridLayout;
        @BindView(R.id.volumePlay)
        VolumePlayView commentVoiceView;
        @BindView(R.id.raiseContent)
        ArticleRaiseView articleRaiseView;
        @BindView(R.id.musicPlay)
        MusicViewPlay musicPlay;
        @BindView(R.id.video_conver)
        SimpleDraweeView video_conver;

        public ViewHolder(View v) {
            super(v);
            // `photoGridLayout` must already be bound when `super` returns. The grid is then told
            // it sits in the draft list and is given a fixed label as its event source.
            photoGridLayout.setEventFrom("草稿箱");
            photoGridLayout.setFromDraftlist(true);
        }
    }
}
