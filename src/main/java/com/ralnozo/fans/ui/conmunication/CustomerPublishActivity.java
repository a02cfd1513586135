/*
 * Picture-post composer screen built on BasePostArticleActivity, where a three-column grid shows a
 * text editor row, picture cells and a footer row. Text and one picture path from the launching
 * intent are restored in initLastData. When there is no draft, the multi-photo picker opens at
 * once, and its result comes back through onActivityResult into the adapter. A draft stores the
 * text, its attach data and the picture entries as JSON in a DraftBoxModel. Publishing needs at
 * least one picture: uploadImages starts the article list with the text entry, and uploadHandler
 * then handles one picture per message by dealindex before calling publishArticle with type 1.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.DraftBoxExtendBean;
import com.ralnozo.fans.bean.PostSelectPhotoModel;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.ui.conmunication.adapter.PostArticleNormalAdapter;
import com.ralnozo.fans.utils.ImageUtils;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.itemTouch.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

/**
 * 发帖图片
 */
public class CustomerPublishActivity extends BasePostArticleActivity {

    /**
     * The topic goes into a static field of the base class rather than into the intent, so every
     * composer shares it and a later open call replaces it.
     */
    public static void open(Context ctx, TopicBean mTopicBean) {
        BasePostArticleActivity.mTopicBean = mTopicBean;
        ctx.startActivity(new Intent(ctx, CustomerPublishActivity.class));
    }

    @Override
    protected int getTopicType() {
        // Topic type 1 matches the draft type set in setDraftSaveModel and the "type" parameter
        // added in publishArticle.
        return 1;
    }

    /**
     * content follows the latest text set through setContentOrTitle. picturePath holds at most one
     * picture and is read only in initLastData.
     */
    private String content, picturePath;

    @Override
    protected void beforeInitView() {
        content = getIntent().getStringExtra("content");//用来承接上次输入的数据
        picturePath = getIntent().getStringExtra("picturePath");//用来保存上次选中的图片uri
    }

    private TieZiContentView et_publish_postings;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The same scaled 20dp offset pads all four sides of the post list.
        int dp20 = ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_20dp);
        postRecycler.setPadding(dp20, dp20, dp20, dp20);
        initAdapter();
        // Users picked with @ in the bottom bar are inserted into the text editor, the same as in
        // onBottomInput.
        postBottomView.setOnTabDataListener(new PostBottomView.OnTabDataListener() {
            @Override
            public void OnAT(ArrayList<UserInfoBean> list) {
                et_publish_postings.addAtUser(list);
            }
        });
    }

    private void initAdapter() {
        // The editor is built in code and handed to the adapter as the fixed view of the first
        // row, so it exists before any restore or draft call reads it.
        et_publish_postings = new TieZiContentView(ctx);
        et_publish_postings.setHint("想说些什么...");
        et_publish_postings.setshowNum(true);
        et_publish_postings.setMainPadding(0, 0, 0, 0);
        postBottomView.setViewType(PostBottomView.ViewType.NormalTopic);
        View et_footer = View.inflate(ctx, R.layout.post_normal_footer, null);

        // Three seed rows, indexed 0 to 2, line up with the three entries of the view array below.
        // The middle one has no fixed view (null) and is the only one flagged true.
        List<PostSelectPhotoModel> lists = new ArrayList<>();
        lists.add(new PostSelectPhotoModel(false, 0));
        lists.add(new PostSelectPhotoModel(true, 1));
        lists.add(new PostSelectPhotoModel(false, 2));
        adapter = new PostArticleNormalAdapter(ctx, 9, new View[]{et_publish_postings, null, et_footer});

        // Every view type other than 0 and 2 takes one of three columns. With 4 pictures, for
        // example, the rows are text, 3 pictures, 1 picture, footer.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // view types 0 and 2 (text and footer) take the whole row
                if (type == 0 || type == 2) {
                    return manager.getSpanCount();
                }
                return 1;
            }
        });
        postRecycler.setLayoutManager(manager);
        // The helper is both given to the adapter and attached to the same list, with the callback
        // built from the adapter.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
        adapter.setTouchHelper(mItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(postRecycler);
        adapter.setList(lists);
        postRecycler.setAdapter(adapter);
        // With no draft to restore, the picker asks for the free slots under request code 1001.
        // For example, a limit of 9 with 0 pictures asks for up to 9.
        if (!haveDraft()) {
            Mytools.dismissSoftKeyboard(ctx);
            CommonUtils.OpenMoreSelect(ctx, adapter.CAN_ADD_PICUTRE_NUM - adapter.getActPicNum(), 1001);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler must exist before any upload starts, because uploadImages posts to
        // uploadHandler.
        initHandler();
        initLastData();
    }

    @Override
    public void onBottomInput(PostBottomView.InputType inputType) {
        switch (inputType) {
            case AddWho:
                // Only AddWho is handled; other input types do nothing here. The callback returns
                // null because its type expects a return value.
                OpenUtils.openAtActivity(this, list -> {
                    et_publish_postings.addAtUser(list);
                    return null;
                });
                break;
        }
    }

    private void initLastData() {
        // Text goes through setContentOrTitle so the field and the editor stay in step, and a
        // single picture path is wrapped as one PhotoModel.
        if (!TextUtils.isEmpty(content)) {
            setContentOrTitle(content);
        }
        if (!TextUtils.isEmpty(picturePath)) {
            PhotoModel model = new PhotoModel();
            model.setOriginalPath(picturePath);
            List<PhotoModel> lists = new ArrayList<>();
            lists.add(model);
            adapter.setPhotos(lists);
        }
    }

    @Override
    protected boolean isSaveDraftCanDo() {
        // A draft needs non-blank text or at least one picture. Text made only of whitespace with
        // no picture is refused with a toast.
        if (TextUtils.isEmpty(et_publish_postings.getText().trim()) && adapter.getActPicNum() == 0) {
            ToastUtil.showToast("保存草稿前，请输入一定的内容！");
            return false;
        }
        return true;
    }

    private PostArticleNormalAdapter adapter;

    @Override
    protected void setContentOrTitle(String text) {
        this.content = text;
        et_publish_postings.setText(text);
    }

    @Override
    protected void setPhotosFromDraft(List<PublishArticleBean> contents) {
        // The cast requires an ArrayList; any other List type throws ClassCastException.
        ArrayList<PublishArticleBean> contentList = (ArrayList<PublishArticleBean>) contents;
        List<PublishArticleBean> photoLists = PublishArticleBean.getPhotoLists(contentList);
        List<PublishArticleBean> attachBeans = PublishArticleBean.getAttachBeans(contentList);
        if (photoLists != null) {
            adapter.setPhotosFromDraft(photoLists);
        }
        // Only the first text entry is restored with its attach info; any further text entries are
        // ignored.
        if (attachBeans != null && attachBeans.size() > 0) {
            et_publish_postings.revert(attachBeans.get(0).getContent(), attachBeans.get(0).getAttachInfo());
        }
    }

    @Override
    protected void setDraftSaveModel() {
        // The model is created only once, tagged with the current user and type 1, and later saves
        // update that same object.
        if (draftBox == null) {
            draftBox = new DraftBoxModel();
            draftBox.setUserId(SharePrefrenceHelper.getInstance().getUserId());
            draftBox.setType(1);
        }
        String text = et_publish_postings.getText();
        draftBox.setSaveTime(System.currentTimeMillis());
        DraftBoxExtendBean extend = new DraftBoxExtendBean();
        // Topic, review and only-me settings from the bottom bar are kept as one JSON extension
        // string.
        extend.topic = postBottomView.getTopicBean();
        extend.isCanReview = postBottomView.isCanReview();
        extend.isOnlyMe = postBottomView.isOnlyMe();
        draftBox.setExtend(extend.toJsonStr());
        draftBox.setTitle(text);
        List<PublishArticleBean> allContents = new ArrayList<>();
        // The text entry is added only when it is not empty, and the picture entries follow it.
        // When there is neither, content is saved as an empty string instead of an empty JSON
        // array.
        if (!TextUtils.isEmpty(text)) {
            allContents.add(new PublishArticleBean(1, text, et_publish_postings.getPostData()));
        }
        allContents.addAll(adapter.getAddPicContent());
        if (allContents.size() == 0) {
            draftBox.setContent("");
        } else {
            draftBox.setContent(JSON.toJSONString(allContents));
        }
        draftBox.setYuan(postBottomView.isYuanTu());
    }

    @Override
    protected boolean isInputOkay() {
        // Unlike a draft, publishing is refused when there are no pictures, even if text is
        // present.
        if (adapter.getActPicNum() == 0) {
            ToastUtil.showToast("请选择至少一张图片");
            return false;
        }
        return true;
    }

    @Override
    protected void uploadImages() {
        // dealindex 0 means a fresh start, so the article list is rebuilt with the text entry
        // first. Any other value resumes posting at the current index and keeps the entries
        // gathered so far.
        if (dealindex == 0) {
            publishArticles = new ArrayList<>();
            publishArticles.add(new PublishArticleBean(1, et_publish_postings.getText(), et_publish_postings.getPostData()));
            showProgressBar(getString(R.string.uploading));
            dealindex = 0;
            uploadHandler.sendEmptyMessage(0);
        } else {
            showProgressBar(getString(R.string.uploading));
            uploadHandler.sendEmptyMessage(0);
        }
    }

    private void initHandler() {
        uploadHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each message handles the picture at dealindex. A non-empty path is checked by
                // checkPublishImage and its result passed to doUpload. An empty path is skipped by
                // advancing the index and posting again. Once the index reaches the picture count,
                // the article is published.
                if (dealindex < adapter.getActPicNum()) {
                    if (!StringUtil.isEmpty(adapter.getActPicPath(dealindex))) {
                        ImageUtils.checkPublishImage(ctx, adapter.getActPicPath(dealindex), s -> {
                            doUpload(s);
                        });
                    } else {
                        dealindex = dealindex + 1;
                        uploadHandler.sendEmptyMessage(0);
                    }
                } else {
                    publishArticle(new ApiParams());
                }
            }
        };
    }

    @Override
    protected void publishArticle(ApiParams params) {
        // Type 1 and the location's hidden-city value are added before the base class sends the
        // request.
        params.put("type", 1);
        params.put("hiddenCity", postBottomView.getLocationData().getHidCity());
        super.publishArticle(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result is read through CommonUtils. A missing or empty result leaves the
        // current pictures unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // requestCode is passed both as the request code and as the last argument of the
            // picker helper.
            List<PhotoModel> photos = CommonUtils.onActivityResult(this, requestCode, resultCode, data, requestCode);
            if (photos != null && !photos.isEmpty()) {
                adapter.setPhotos(photos);
            }
        }
    }

}
