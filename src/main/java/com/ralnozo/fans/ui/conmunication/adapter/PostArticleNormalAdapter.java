/*
 * Runs a post editor's photo list in which a leading view from `typeView`, photo tiles, an
 * optional "add picture" tile and a trailing view share one RecyclerView. Content rows all have
 * view type 1; other types wrap the matching entry of `typeView`. Counts and paths assume a layout
 * of leading item at 0, content from 1 up to `getItemCount() - 2`, and the trailing item last, so
 * `getCount`, `getActPicNum` and `getActPicPath` must stay in step with that layout. Adding,
 * deleting and draft loading keep the add tile present only while fewer than `CAN_ADD_PICUTRE_NUM`
 * photos are shown.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fans.lib_common.view.RatioLayout;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PostSelectPhotoModel;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.TuSDKUtils;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.itemTouch.ItemTouchHelperViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.ui.PhotoPreviewActivity;
import photoselector.util.CommonUtils;
import photoselector.util.ImageDeal;

public class PostArticleNormalAdapter extends BasePostArticleAdapter {
    private View[] typeView;

    /**
     * Upper limit on real photos, replaced by the constructor argument; it sizes the picker
     * request and decides when the add tile is dropped or restored.
     */
    public int CAN_ADD_PICUTRE_NUM = 4;//最多能添加的图片数量

    public PostArticleNormalAdapter(Context context, int canAddPicNum, View[] typeView) {
        super(context);
        this.typeView = typeView;

        CAN_ADD_PICUTRE_NUM = canAddPicNum;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing item falls back to type 0, which maps to `typeView[0]` in
        // `onCreateViewHolder`.
        final PostSelectPhotoModel bean = getItemData(position);
        if (bean != null) {
            return bean.getItemType();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = mInflater.inflate(R.layout.post_normal_content, parent, false);
            return new postContentViewHolder(view);
        }
        // Any type other than 1 indexes `typeView` directly, so item types must be valid indices
        // into that array.
        return new RecyclerView.ViewHolder(typeView[viewType]) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            if (holder instanceof postContentViewHolder) {
                final postContentViewHolder contentHolder = (postContentViewHolder) holder;
                final PostSelectPhotoModel bean = getItemData(position);
                if (bean != null && contentHolder != null) {
                    if (bean.isAddPicure) {
                        contentHolder.layout_add_Image.setVisibility(View.VISIBLE);
                        contentHolder.img_delete_photo.setVisibility(View.GONE);
                        contentHolder.layout_add_Image.setOnLongClickListener(null);
                        contentHolder.layout_add_Image.setOnClickListener(v -> {

                            //首先收起键盘
                            Mytools.dismissSoftKeyboard((Activity) ctx);

                            // Asks the picker only for the remaining slots, e.g. limit 4 with 1
                            // photo gives 3; 1001 is the request code the host activity receives.
                            CommonUtils.OpenMoreSelect((Activity) ctx, CAN_ADD_PICUTRE_NUM - getActPicNum(), 1001);
                        });

                    } else {
                        contentHolder.layout_add_Image.setVisibility(View.GONE);
                        // Files that no longer exist on disk show the default placeholder instead
                        // of a broken image.
                        if (new File(bean.getOriginalPath()).exists()) {
                            ImageLoader.loadImage_NoWidth_Heigth(ctx, contentHolder.img_select_photo,
                                    "file://" + bean.getOriginalPath());
                        } else {
                            ImageLoader.loadResPic(ctx, contentHolder.img_select_photo, R.drawable.default_loading_back);
                        }

                        contentHolder.img_delete_photo.setVisibility(View.VISIBLE);
                        contentHolder.img_delete_photo.setOnClickListener(v -> {
                            // Uses the holder's current adapter position rather than the bound
                            // `position`, which goes stale after drags or earlier removals.
                            remove(contentHolder.getAdapterPosition());
                            // After a removal the count drops below the limit, so the add tile is
                            // put back if it was gone.
                            ifShowAddPic();
                        });

                        contentHolder.img_select_photo.setOnClickListener(v -> {
                            ArrayList<PhotoModel> photos = new ArrayList<>();
                            photos.add(bean);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photos", photos);
                            bundle.putSerializable("isAutoGifPlay", true);
                            CommonUtils.launchActivity(ctx, PhotoPreviewActivity.class, bundle);
                        });


                        // A long press starts a manual drag through the base class's
                        // `touchHelper`; returning true consumes the event so no click follows.
                        contentHolder.img_select_photo.setOnLongClickListener(v -> {
                            if (touchHelper != null) {
                                touchHelper.startDrag(contentHolder);
                            }
                            return true;
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the item's path with the edited image's path from the TuSDK editor callback and
     * redraws that row.
     */
    private void editPict(final int position) {
        final PostSelectPhotoModel bean = getItemData(position);
        if (bean != null && !TextUtils.isEmpty(bean.getOriginalPath())) {
            //启动图片编辑器
            TuSDKUtils.beautifyphoto((Activity) ctx, bean.getOriginalPath(), url -> {
                ((PostSelectPhotoModel) getItemData(position)).setOriginalPath(url);
                notifyItemChanged(position);
            });
        }
    }


    /**
     * Inserts the add tile just before the trailing item, but only while below the limit and only
     * when the last content row is not already the add tile.
     */
    private void ifShowAddPic() {
        if (getActPicNum() < CAN_ADD_PICUTRE_NUM && !getItemData(getCount()).isAddPicure) {
            insert(getItemCount() - 1, new PostSelectPhotoModel(true, 1));
        }
    }


    /**
     * Index of the last content row, e.g. 5 items (leading, 2 photos, add tile, trailing) gives 3;
     * an empty list gives 0.
     */
    private int getCount() {
        return getItemCount() > 0 ? getItemCount() - 2 : 0;
    }

    /**
     * Real photo count, excluding the add tile when it sits at the last content row; with the
     * 5-item example, item 3 is the tile, so the result is 2.
     */
    public int getActPicNum() {
        final int count = getCount();
        return getItemData(count).isAddPicure ? count - 1 : count;
    }


    /**
     * 由草稿箱进入时，设置列表里面的照片
     */
    public void setPhotosFromDraft(final List<PublishArticleBean> photos) {
        if (photos != null && photos.size() > 0) {
            final List<PostSelectPhotoModel> models = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                models.add(new PostSelectPhotoModel(false, 1, photos.get(i).getContent()));
            }

            final int count = getCount();
            // The add tile is removed only when the new total lands exactly on the limit; `count`
            // then points at the trailing item, so `addAll` places the photos just before it.
            if (getActPicNum() + models.size() == CAN_ADD_PICUTRE_NUM) {
                if (getItemData(count).isAddPicure) {
                    getList().remove(count);
                }
            }

            // When the tile stays, inserting at `count` puts the new photos ahead of it, so the
            // tile stays last among content rows.
            addAll(count, models);
        }
    }

    /**
     * 设置新选中的图片
     */
    public void setPhotos(final List<PhotoModel> photos) {
        final List<PostSelectPhotoModel> models = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            models.add(new PostSelectPhotoModel(false, 1, photos.get(i).getOriginalPath()));
        }

        final int count = getCount();
        // Same rule as for drafts: e.g. 1 photo plus 3 picked with limit 4 removes the tile, and
        // the picked photos then fill its slot.
        if (getActPicNum() + models.size() == CAN_ADD_PICUTRE_NUM) {
            if (getItemData(count).isAddPicure) {
                getList().remove(count);
            }

        }
        addAll(count, models);
    }


    /**
     * Builds type-2 entries from each real photo's path, skipping empty paths, and records the
     * decoded image width and height as strings when the file's bounds can be read.
     */
    public List<PublishArticleBean> getAddPicContent() {
        List<PublishArticleBean> addPicContent = new ArrayList<>();
        final int count = getActPicNum();
        for (int i = 0; i < count; i++) {
            PublishArticleBean articleBean = new PublishArticleBean(2, getActPicPath(i));
            if (!TextUtils.isEmpty(articleBean.getContent())) {
                final BitmapFactory.Options optio = ImageDeal.INSTANCE.getImageOpt(new File(articleBean.getContent()));
                if (optio != null) {
                    articleBean.setW(optio.outWidth + "");
                    articleBean.setH(optio.outHeight + "");
                }

                addPicContent.add(articleBean);
            }
        }

        return addPicContent;
    }

    public String getActPicPath(final int position) {
        // The `+ 1` skips the leading item at position 0, so photo index 0 is adapter position 1.
        return getItemData(position + 1).getOriginalPath();
    }

    /**
     * Holds either a photo tile or the add tile in one layout; bind toggles which parts are
     * visible.
     */
    public class postContentViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public PercentSimpleDraweeView img_select_photo;//缩略图

        public ImageView img_delete_photo;//删除按钮


        public RatioLayout layout_add_Image;//附加  添加图片

        public postContentViewHolder(View itemView) {
            super(itemView);
            img_select_photo = UI.findViewById(itemView, R.id.img_select_photo);
            img_delete_photo = UI.findViewById(itemView, R.id.img_delete_photo);
            layout_add_Image = UI.findViewById(itemView, R.id.layout_add_Image);
        }

        @Override
        public void onItemSelected() {
            // Called when a drag starts: shrinks the tile, fades out its delete icon and calls
            // `Mytools.Virate`.
            showAnimation(true);
            Mytools.Virate(ctx);
        }

        @Override
        public void onItemClear() {
            showAnimation(false);
        }

        //item展示动画
        private void showAnimation(boolean isPress) {
            // Pressing scales 1.0 to 0.9 and fades the delete icon 1 to 0; release plays the same
            // 250 ms animation in reverse.
            final float startScale = isPress ? 1.0f : 0.9f;
            final float endScale = isPress ? 0.9f : 1.0f;
            final float startAlpha = isPress ? 1.0f : 0.0f;
            final float endAlpha = isPress ? 0.0f : 1.0f;
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.itemView, "scaleX", startScale, endScale);
            ObjectAnimator scalY = ObjectAnimator.ofFloat(this.itemView, "scaleY", startScale, endScale);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(img_delete_photo, "alpha", startAlpha, endAlpha);
            animatorSet.playTogether(scaleX, scalY, alpha);
            animatorSet.setDuration(250);
            animatorSet.start();
        }
    }
}
