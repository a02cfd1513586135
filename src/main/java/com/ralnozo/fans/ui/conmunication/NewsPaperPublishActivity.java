/*
 * Composes and publishes a long post made of a title, a reorderable list of text and image blocks
 * held by NewsPaperPublishAdapter, and an optional music track chosen in the bottom bar.
 * Bottom-bar actions add text or picture blocks, or insert @mentions into whichever body editor
 * has focus. Publishing first builds publishArticles (music first, then one entry per block), with
 * uploadHandler stepping through the blocks by the inherited dealindex, and then sends type 2, the
 * title and hiddenCity through publishArticle. Drafts are saved as type 2, and on load the music
 * is routed back through onEvent. EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.DraftBoxExtendBean;
import com.ralnozo.fans.bean.MusicSearchBean;
import com.ralnozo.fans.bean.PostSelectPhotoModel;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.event.MusicSelectEvent;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.ui.conmunication.adapter.NewsPaperPublishAdapter;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.ImageUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.editText.CustomEditTextView;
import com.ralnozo.fans.view.itemTouch.SimpleItemTouchHelperCallback;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;

/**
 * 发贴子页面。
 */
public class NewsPaperPublishActivity extends BasePostArticleActivity {

    /**
     * Picture limit that onActivityResult compares with adapter.getAddPicNum() before it adds
     * newly picked photos; it is static and non-final, so every instance shares it.
     */
    public static int canSeletMaxNum = 20;     //最多可先选择的图片的数据，要控制可选择的数量先

    /**
     * The topic is handed over through a static field of the base class, not the Intent, so it
     * must be set before the activity starts and stays shared process-wide.
     */
    public static void open(Context context, TopicBean mTopicBean) {
        BasePostArticleActivity.mTopicBean = mTopicBean;
        context.startActivity(new Intent(context, NewsPaperPublishActivity.class));
    }

    private EditText et_posting_title;                  // 标题

    private NewsPaperPublishAdapter adapter;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required for onEvent(MusicSelectEvent) to receive music selections; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        postBottomView.setViewType(PostBottomView.ViewType.LongTopic);

        initAdapter();

        // Mentions go only to the editor that both holds focus and matches adapter.focusIndex; if
        // no editor matches, the mentions are dropped.
        postBottomView.setOnTabDataListener(new PostBottomView.OnTabDataListener() {
            @Override
            public void OnAT(ArrayList<UserInfoBean> atBeans) {
                for (int count : adapter.getAllCustomEditTextView().keySet()) {
                    CustomEditTextView et = (CustomEditTextView) adapter.getAllCustomEditTextView().get(count);
                    if (et.hasFocus() && adapter.focusIndex == count) {//获取当前可输入的焦点
                        et.addAT(atBeans);
                        DebugUtils.Log_V("当前的焦点在 key=" + count + " value=" + et.toString());
                    }
                }
            }
        });
    }

    @Override
    protected void getLocalDraft(boolean isLoadSDAction) {
        super.getLocalDraft(isLoadSDAction);
        // Restored music goes through onEvent so it takes the same path as a live selection; an
        // empty string, which setDraftSaveModel writes when there is no music, skips this.
        if (draftBox != null && !TextUtils.isEmpty(draftBox.getMusic())) {
            MusicSearchBean searchBean = JSON.parseObject(draftBox.getMusic(), MusicSearchBean.class);
            if (searchBean != null) {
                onEvent(new MusicSelectEvent(searchBean));
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // The handler is created here, after super.initData(); uploadImages sends messages to
        // uploadHandler and needs it to exist.
        initHandler();
    }

    private void initAdapter() {
        View headView = View.inflate(ctx, R.layout.headview_newspaper_publish, null);
        et_posting_title = (EditText) UI.findViewById(headView, R.id.et_posting_title);

        // The @ view is hidden while the title has focus, since mentions are inserted only into
        // body editors.
        et_posting_title.setOnFocusChangeListener((view, b) -> postBottomView.showAtView(!b));

        //底部空出来的view
        View footView = new View(this);

        //默认的显示数据
        List<PostSelectPhotoModel> data = new ArrayList<>();
        // Seeds three models when there is no draft and two when one exists; the (1, 1) model is
        // omitted when a draft is present.
        data.add(new PostSelectPhotoModel(0));
        if (!haveDraft()) {
            data.add(new PostSelectPhotoModel(1, 1));
        }
        data.add(new PostSelectPhotoModel(2));

        adapter = new NewsPaperPublishAdapter(ctx, headView, null, footView);
        adapter.setListview(postRecycler);
        postRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        // The same helper is given to the adapter and attached to the recycler, wiring item
        // dragging to this list.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        adapter.setTouchHelper(helper);
        helper.attachToRecyclerView(postRecycler);

        adapter.setList(data);
        postRecycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        //停止播放音乐
        Constants.controller.getTransportControls().stop();

        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setDraftSaveModel() {               //保存贴子对象
        // The first save creates the model with the current user id and type 2, matching
        // getTopicType; later saves reuse it and refresh only the fields below.
        if (draftBox == null) {
            draftBox = new DraftBoxModel();
            draftBox.setUserId(SharePrefrenceHelper.getInstance().getUserId());
            draftBox.setType(2);
        }
        draftBox.setSaveTime(System.currentTimeMillis());

        DraftBoxExtendBean extendBean = new DraftBoxExtendBean();
        extendBean.topic = postBottomView.getTopicBean();
        extendBean.isCanReview = postBottomView.isCanReview();
        extendBean.isOnlyMe = postBottomView.isOnlyMe();
        //extend字段存储话题等扩展信息
        draftBox.setExtend(extendBean.toJsonStr());
        draftBox.setTitle(et_posting_title.getText().toString());//标题
        draftBox.setFirstText(adapter.getFirstString());
        //文字跟图片，要注意下
        String[] cData = adapter.getContentJson();
        draftBox.setContentJson(cData[0]);
        draftBox.setContent(cData[1]);
        draftBox.setMusic(postBottomView.getMusic() == null ? "" : JSON.toJSONString(postBottomView.getMusic()));
    }

    @Override
    protected boolean isSaveDraftCanDo() {
        // Saving is refused only when all three are empty: the trimmed title, the adapter blocks
        // (getCount() == 0) and the music.
        if (TextUtils.isEmpty(et_posting_title.getText().toString().trim()) && adapter.getCount() == 0 && postBottomView.getMusic() == null) {
            ToastUtil.showToast("保存草稿前，请输入一定的内容！");
            return false;
        }
        return true;
    }

    @Override
    protected boolean isInputOkay() {
        if (TextUtils.isEmpty(et_posting_title.getText().toString().trim())) {
            showToast("标题输入不能为空！");
            return false;
        }
        // An item count of 2 is treated as no body content. For example, a filled title with no
        // blocks yields 2 and shows this toast.
        if (adapter.getItemCount() == 2) {
            showToast("内容不能为空");            //有一个是默认的
            return false;
        }
        if (!adapter.isAllInputOkay()) {
            showToast("文字栏不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void setContentOrTitle(String title) {
        et_posting_title.setText(title);
        // Places the caret after the restored title.
        et_posting_title.setSelection(title.length());
    }

    //设置图片
    @Override
    protected void setPhotosFromDraft(List<PublishArticleBean> list) {
        adapter.setDataFromDraft(list);
    }

    @Override
    public void onBottomInput(PostBottomView.InputType inputType) {
        switch (inputType) {
            case AddText:
                adapter.addText();
                break;
            case AddPic:
                adapter.addPic();
                break;
            case AddWho:
                // Uses the same focus rule as OnAT; the lambda returns null because the callback
                // type expects a return value.
                OpenUtils.openAtActivity(this, atBeans -> {
                    for (int count : adapter.getAllCustomEditTextView().keySet()) {
                        CustomEditTextView et = (CustomEditTextView) adapter.getAllCustomEditTextView().get(count);
                        if (et.hasFocus() && adapter.focusIndex == count) {//获取当前可输入的焦点
                            et.addAT(atBeans);
                            DebugUtils.Log_V("当前的焦点在 key=" + count + " value=" + et.toString());
                        }
                    }
                    return null;
                });
                break;
        }
    }

    @Override
    protected void uploadImages() {
        // A dealindex of 0 starts a fresh run with a new list, with the music added first as type
        // 4 carrying its song id. Otherwise the entries already collected are kept and the run
        // resumes from dealindex.
        if (dealindex == 0) {
            publishArticles = new ArrayList<>();

            if (postBottomView.getMusic() != null) {
                publishArticles.add(new PublishArticleBean(4, postBottomView.getMusic().getSong_id()));
            }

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
                // Each message handles one block. Text blocks (no original path) are added as type
                // 1 with their mentions, and the next message is sent straight away. Image blocks
                // go to checkPublishImage with doUpload as the callback, so the loop goes on only
                // if another message is sent. For example, blocks [text, image] add the text, set
                // dealindex to 1 and then wait on the image.
                if (dealindex < adapter.getCount()) {
                    //还没加载完数据，继续，就算是文字，也需要做上传处理的
                    if (StringUtil.isEmpty(adapter.getActData(dealindex).getOriginalPath())) {
                        publishArticles.add(new PublishArticleBean(1, adapter.getActData(dealindex).getContent(), adapter.getActData(dealindex).getAtBeans()));
                        dealindex++;
                        uploadHandler.sendEmptyMessage(0);
                    } else {
                        ImageUtils.checkPublishImage(ctx, adapter.getActData(dealindex).getOriginalPath(), NewsPaperPublishActivity.this::doUpload);
                    }
                } else {
                    // Once dealindex reaches adapter.getCount(), the post is sent with fresh
                    // params, which this class's publishArticle fills in.
                    publishArticle(new ApiParams());
                }
            }
        };
    }

    @Override
    protected int getTopicType() {
        // Same value as the draft type set in setDraftSaveModel.
        return 2;
    }

    @Override
    protected void publishArticle(ApiParams apiParams) {
        apiParams.put("type", 2);
        apiParams.put("title", et_posting_title.getText().toString());
        // Reads hiddenCity from the bottom bar's location data, so getLocationData() must return
        // non-null here.
        apiParams.put("hiddenCity", postBottomView.getLocationData().getHidCity());

        super.publishArticle(apiParams);
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        super.playbackStateChanged(state);
        // Forwards playback changes so the bottom bar's music control can update.
        postBottomView.playbackStateChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photos are handled only for RESULT_OK with a non-null Intent; an empty or null selection
        // changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            List<PhotoModel> photos = photoselector.util.CommonUtils.onActivityResult(this, requestCode, resultCode, data, requestCode);
            if (photos == null || photos.isEmpty()) {
                return;
            }

            if (adapter.getAddPicNum() > canSeletMaxNum) {
                ToastUtil.showToast(getString(R.string.add_newspaper_tip2));
                return;
            }

            List<PostSelectPhotoModel> models = new ArrayList<>();

            for (PhotoModel photo : photos) {
                // Each picked photo becomes a (1, 2) model carrying its original path, and the
                // batch is passed to the adapter in one setData call.
                PostSelectPhotoModel selectPhotoModel = new PostSelectPhotoModel(1, 2);
                selectPhotoModel.setOriginalPath(photo.getOriginalPath());
                models.add(selectPhotoModel);
            }

            adapter.setData(models);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(MusicSelectEvent event) {
        if (event != null && event.getMusic() != null) {
            postBottomView.setSelectMusic(event.getMusic());
        }
    }
}
