/*
 * Drives a RecyclerView editor for a post made of an ordered list of text and image blocks,
 * skipping a header at position 0 and a footer at the last position. Rows of view type 1 use the
 * inner ViewHolder, and any other type reuses the View passed to the constructor at that type's
 * index. Text rows write each edit back into their model through MyTextWatcher. Image rows open a
 * preview when tapped, and any content row can be deleted or long-pressed to start a drag through
 * touchHelper. setDataFromDraft loads saved blocks before the footer, and getContentJson turns the
 * blocks into a post payload and a draft payload.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PostSelectPhotoModel;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.conmunication.NewsPaperPublishActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.TuSDKUtils;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.editText.CustomEditTextView;
import com.ralnozo.fans.view.itemTouch.ItemTouchHelperViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photoselector.ui.PhotoPreviewActivity;
import photoselector.util.CommonUtils;
import photoselector.util.ImageDeal;

/**
 * 报纸编辑列表，带编辑框高度监听
 */
public class NewsPaperPublishAdapter extends BasePostArticleAdapter {
    /**
     * Holds the adapter position of the content editor that has focus, or -1 when none does; the
     * focus listener in onBindViewHolder keeps it current.
     */
    public int focusIndex = -1;//编辑框当前被选中的
    /**
     * Keys are the positions at bind time: rebinding a position replaces its entry, and deleting a
     * row removes the entry for the position it was bound at.
     */
    private Map<Integer, CustomEditTextView> editTextMap = new HashMap<>();//所有编辑框数据
    private RecyclerView mListview;
    /**
     * Indexed by view type; onCreateViewHolder uses it for every type except 1, which inflates the
     * content layout instead.
     */
    private View[] typeView;//非内容item的View，按类型索引

    public NewsPaperPublishAdapter(Context context, View... typeView) {
        super(context);
        this.typeView = typeView;
    }

    /**
     * Until this is set, the editor touch listener does nothing, so the list keeps intercepting
     * touches.
     */
    public void setListview(RecyclerView listview) {
        this.mListview = listview;
    }

    @Override
    public int getItemViewType(int position) {
        PostSelectPhotoModel entity = getItemData(position);
        // A position with no data is shown as view type 0.
        return entity != null ? entity.getItemType() : 0;
    }

    /**
     * Counts content blocks only, without the header and footer; for example, 5 items give 3
     * blocks.
     */
    public int getCount() {
        return getItemCount() > 0 ? getItemCount() - 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ViewHolder(mInflater.inflate(R.layout.item_newspaper_publish, parent, false));
        } else {
            // Wraps the supplied view in an anonymous subclass because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(typeView[viewType]) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            final ViewHolder myholer = (ViewHolder) holder;
            final PostSelectPhotoModel data = getItemData(position);
            if (myholer == null || data == null) return;

            editTextMap.put(position, myholer.et_newspaper_content);//记录所有edittext

            // Type 1 is a text block and type 2 is an image block; each branch shows one of the
            // two views and hides the other.
            if (data.getType() == 1) {
                myholer.et_newspaper_content.setVisibility(View.VISIBLE);
                myholer.img_newspaper_content.setVisibility(View.GONE);
                // Passes the model's saved text and its at-beans to the editor's revert method.
                myholer.et_newspaper_content.revert(data.getContent(), data.getAtBeans());
                //添加滚动监听
                myholer.et_newspaper_content.setOnTouchListener((view, event) -> {
                    // Once the text is taller than 150dp, the list is told not to intercept
                    // touches so the editor can scroll on its own; on ACTION_UP the flag is
                    // cleared so the list can scroll again, and returning false still lets the
                    // EditText handle the event.
                    if (view.getId() == R.id.et_newspaper_content && mListview != null) {
                        //操作的是EditText控件，请求父布局不拦截触摸事件
                        if (isNeedScroolEditText((EditText) view)) {//高度已经超过限制，才设置listview不拦截触摸事件
                            mListview.requestDisallowInterceptTouchEvent(true);

                            //处理上滑抬起不滚动情况
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                //此处ACTION_UP时需要恢复
                                mListview.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                    return false;
                });
                // The watcher writes edits to the model at the holder's current position, not at
                // the position captured here.
                myholer.et_newspaper_content.addTextChangedListener(new MyTextWatcher(myholer));
            } else if (data.getType() == 2) {
                myholer.et_newspaper_content.setVisibility(View.GONE);
                myholer.img_newspaper_content.setVisibility(View.VISIBLE);
                // If the image file no longer exists on disk, a placeholder drawable is shown in
                // its place.
                if (new File(data.getOriginalPath()).exists()) {
                    ImageLoader.loadImage_NoWidth_Heigth(ctx, myholer.img_newspaper_content, "file://" + data.getOriginalPath());
                } else {
                    ImageLoader.loadResPic(ctx, myholer.img_newspaper_content, R.drawable.default_loading_back);
                }
                //预览
                myholer.img_newspaper_content.setOnClickListener(view -> {
                    // The preview gets a one-item list holding only this image, with GIF autoplay
                    // turned on.
                    ArrayList<PostSelectPhotoModel> all = new ArrayList<PostSelectPhotoModel>();
                    all.add(data);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photos", all);
                    bundle.putSerializable("isAutoGifPlay", true);
                    CommonUtils.launchActivity(ctx, PhotoPreviewActivity.class, bundle);
                });
            }

            //删除
            myholer.rl_delete_newspaper.setOnClickListener(view -> {
                // The map entry is removed under the position the row was bound at, but the row
                // itself is removed at its current adapter position, which can differ after a
                // drag.
                editTextMap.remove(position);//删除编辑框数据
                remove(myholer.getAdapterPosition());
            });

            //添加长按事件
            myholer.rl_move_newspaper.setOnLongClickListener(view -> {
                // Long-pressing the handle hides the keyboard before dragging; returning true
                // consumes the press even when there is no touchHelper.
                if (touchHelper != null) {
                    Mytools.dismissSoftKeyboard((Activity) ctx);//长按收起键盘
                    touchHelper.startDrag(myholer);
                }
                return true;
            });

            //记录当前获得焦点的编辑框
            myholer.et_newspaper_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        focusIndex = position;
                    } else {
                        focusIndex = -1;
                    }
                }
            });
        }
    }

    //添加文本
    public void addText() {
        // Hides the keyboard first, so any editing in progress stops before the list changes.
        Mytools.dismissSoftKeyboard((Activity) ctx);//收起键盘，及中断编辑
        // Caps the content at 40 items, including counts above 40 that come from drafts.
        if (getCount() >= 40) {
            ToastUtil.showToast(ctx.getResources().getString(R.string.add_newspaper_tip));
            return;
        }
        PostSelectPhotoModel temp = new PostSelectPhotoModel(1, 1);
        addItem(temp);
    }

    //添加图片
    public void addPic() {
        Mytools.dismissSoftKeyboard((Activity) ctx);//收起键盘，及中断编辑
        // Pictures are limited first, then blocks: with 20 pictures the strict > check still
        // passes and only 21 blocks it. The picker may then choose up to canSeletMaxNum minus the
        // pictures already present, and its result returns to the Activity under request code
        // 1002.
        int mSize = getAddPicNum();
        if (mSize > 20) {
            ToastUtil.showToast(ctx.getResources().getString(R.string.add_newspaper_tip2));
            return;
        }

        if (getCount() >= 40) {
            ToastUtil.showToast(ctx.getResources().getString(R.string.add_newspaper_tip));
            return;
        }
        CommonUtils.OpenMoreSelect((Activity) ctx, NewsPaperPublishActivity.canSeletMaxNum - mSize, 1002);
    }

    //编辑图片
    private void editPict(final int mPosition) {
        // When beautifying finishes, the saved image path replaces the path of the block at
        // mPosition, and only that row is rebound.
        PostSelectPhotoModel entity = getItemData(mPosition);

        if (entity == null || TextUtils.isEmpty(entity.getOriginalPath())) return;

        TuSDKUtils.beautifyphoto((Activity) ctx, entity.getOriginalPath(), saveImgPath -> {
            getItemData(mPosition).setOriginalPath(saveImgPath);
            notifyItemChanged(mPosition);
        });
    }

    //内容编辑框是否都不为空
    public boolean isAllInputOkay() {
        // Returns false when only the header and footer exist, or when any text block has empty
        // text or any image block has an empty path.
        if (getItemCount() == 2) return false;
        for (int i = 1; i < getItemCount() - 1; i++) {
            PostSelectPhotoModel model = getItemData(i);
            //如果有一个EditText内容为空，return false
            if (model.getItemType() == 1 && model.getType() == 1 && TextUtils.isEmpty(model.getContent()))
                return false;

            if (model.getItemType() == 1 && model.getType() == 2 && TextUtils.isEmpty(model.getOriginalPath()))
                return false;
        }
        return true;
    }

    //跳过头部，索引加一
    public PostSelectPhotoModel getActData(int index) {
        // Turns a content index into an adapter position, so content index 0 reads adapter
        // position 1.
        return getItemData(index + 1);
    }

    //草稿箱数据到列表
    public void setDataFromDraft(List<PublishArticleBean> data) {
        // Text drafts restore their text and attach info; a draft of any other type treats its
        // content string as the image path.
        List<PostSelectPhotoModel> datas = new ArrayList<>();
        for (PublishArticleBean item : data) {
            PostSelectPhotoModel dataItem = new PostSelectPhotoModel(1);
            dataItem.setType(item.getType());
            if (item.getType() == 1) {
                dataItem.setContent(item.getContent());
                dataItem.setAtBeans(item.getAttachInfo());
            } else {
                dataItem.setOriginalPath(item.getContent());
            }
            datas.add(dataItem);
        }
        setData(datas);
    }

    //添加数据
    public void setData(List<PostSelectPhotoModel> data) {
        // Inserts the list just before the footer, after any blocks already present.
        addAll(getItemCount() - 1, data);
    }

    //获取图片的个数
    public int getAddPicNum() {
        // Counts every content row that has a non-empty image path, whatever its block type.
        int picNum = 0;
        for (int i = 1; i < getItemCount() - 1; i++) {
            PostSelectPhotoModel model = getItemData(i);
            if (model.getItemType() == 1 && !TextUtils.isEmpty(model.getOriginalPath()))
                picNum = picNum + 1;
        }
        return picNum;
    }

    //取第一段非空文本
    public String getFirstString() {
        // Returns the text of the first text block that is not empty, or "" when there is none.
        for (int i = 1; i < getItemCount() - 1; i++) {
            PostSelectPhotoModel model = getItemData(i);
            if (model.getItemType() == 1 && model.getType() == 1 && !TextUtils.isEmpty(model.getContent()))
                return model.getContent();
        }
        return "";
    }

    //发帖内容
    public String[] getContentJson() {
        // postData gets only image blocks that have a path, with width and height read from the
        // file when options are returned. draftData gets every block with non-empty text or path,
        // so draft image entries share the same bean and its size.
        List<PublishArticleBean> postData = new ArrayList();
        List<PublishArticleBean> draftData = new ArrayList();

        for (int i = 1; i < getItemCount() - 1; i++) {//跳过头和尾
            PostSelectPhotoModel model = getItemData(i);
            PublishArticleBean data = new PublishArticleBean(model.getType(), model.getType() == 1 ? model.getContent() : model.getOriginalPath());
            data.setAttachInfo(model.getAtBeans());
            if (model.getType() == 2 && !TextUtils.isEmpty(model.getOriginalPath())) {//校验图片路径
                //这里也要设置图片大小
                BitmapFactory.Options opt = ImageDeal.INSTANCE.getImageOpt(new File(model.getOriginalPath()));
                if (opt != null) {
                    data.setW(opt.outWidth + "");
                    data.setH(opt.outHeight + "");
                }

                postData.add(data);
            }

            if (!TextUtils.isEmpty(model.getContent()) || !TextUtils.isEmpty(model.getOriginalPath())) {//内容不为空
                draftData.add(data);
            }
        }
        // Index 0 is the post JSON and index 1 is the draft JSON; each is "" when its list is
        // empty.
        return new String[]{postData.size() > 0 ? JSON.toJSONString(postData) : "", draftData.size() > 0 ? JSON.toJSONString(draftData) : ""};
    }


    //是否需要滚动edittext
    private boolean isNeedScroolEditText(EditText et) {
        // The 150dp limit is turned into pixels so it can be compared with the measured text
        // height.
        int viewHeight = DisplayUtil.dipToPixels(150, ctx.getResources());
        int realTextViewHeight = getRealTextViewHeight(et);
        return realTextViewHeight > viewHeight;
    }

    //获取EditText的真实高度
    private int getRealTextViewHeight(EditText textView) {
        // The top of the line after the last one equals the full height of the laid-out text, and
        // the compound paddings are then added to it.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    public void addItem(PostSelectPhotoModel item) {//添加至最后一个
        // Inserts just before the footer; with a header, two blocks and a footer (4 items), the
        // new item goes in at position 3.
        insert(getItemCount() - 1, item);
    }

    /**
     * Returns the adapter's own map, so changes made by the caller affect later deletes.
     */
    public Map<Integer, CustomEditTextView> getAllCustomEditTextView() {
        return editTextMap;
    }

    /**
     * Holds one content row and shows the drag highlight through the ItemTouchHelperViewHolder
     * callbacks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public CustomEditTextView et_newspaper_content;
        public SimpleDraweeView img_newspaper_content;
        public View rl_move_newspaper;
        public View rl_delete_newspaper;
        public View contBack;
        public View dividerView;

        public ViewHolder(View view) {
            super(view);
            et_newspaper_content = UI.findViewById(view, R.id.et_newspaper_content);
            img_newspaper_content = UI.findViewById(view, R.id.img_newspaper_content);
            rl_move_newspaper = UI.findViewById(view, R.id.rl_move_newspaper);
            rl_delete_newspaper = UI.findViewById(view, R.id.rl_delete_newspaper);
            contBack = UI.findViewById(view, R.id.contBack);
            dividerView = UI.findViewById(view, R.id.dividerView);
        }

        @Override
        public void onItemSelected() {
            // Tints the row a semi-transparent grey, hides its divider and vibrates when a drag
            // starts.
            contBack.setBackgroundColor(Color.parseColor("#96eeeeee"));
            dividerView.setVisibility(View.INVISIBLE);
            Mytools.Virate(ctx);
        }

        @Override
        public void onItemClear() {
            // A transparent background undoes the drag highlight.
            contBack.setBackgroundColor(Color.TRANSPARENT);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores each edit on the model the holder shows at that moment.
     */
    private class MyTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            super();
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is saved too, so clearing an editor clears its content in the model.
            if (s != null) {
                // Reads the current adapter position, so edits go to the right model even after
                // the row has been moved.
                getItemData(mHolder.getAdapterPosition()).setContent(s.toString());
            }
            // At-beans are refreshed on every change, even when the Editable is null.
            getItemData(mHolder.getAdapterPosition()).setAtBeans(mHolder.et_newspaper_content.getPostData());
        }
    }
}
