/*
 * Base screen for composing a post: it restores in-progress input or a draft from the launching
 * intent, lets the user save a draft, leave, or publish, and uploads images before sending the
 * post. In onCreate, a saved-state JSON snapshot is applied first; when it applies, the intent
 * draft only records its id baseline and is not applied again. Subclasses fill draftBox in
 * setDraftSaveModel, validate in isInputOkay and drive uploads through uploadImages. doUpload
 * appends each finished image to publishArticles and signals uploadHandler, and publishArticle
 * sends that list.
 */
package com.ralnozo.fans.ui.conmunication;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.DraftBoxExtendBean;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.PluginShareCloseEvent;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;
import com.ralnozo.fans.utils.FansImageUtil;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.SoftHideKeyBoardUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.TieZiTitleView;
import com.ralnozo.fans.view.dialog.SavaDraftDialog;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.List;

import photoselector.util.ImageDeal;

public abstract class BasePostArticleActivity extends NewBaseActivity implements PostBottomView.onBottomInputSelect {
    /**
     * Static, so all instances share it. onCreate passes it to the bottom bar, so any value must
     * be assigned before that. onDestroy resets it to null.
     */
    protected static TopicBean mTopicBean;
    @BindView(R.id.titleBar)
    TieZiTitleView titleBar;
    @BindView(R.id.postRecycler)
    RecyclerView postRecycler;
    @BindView(R.id.postBottomView)
    PostBottomView postBottomView;

    @BindView(R.id.postShowSquare)
    PostShowSquare postShowSquare;

    /**
     * The draft being edited. It is taken from the intent's "draftBox" extra. saveDraft, goBack
     * and onSaveInstanceState each call setDraftSaveModel before reading it. When it is null,
     * saving does nothing and leaving closes the screen without asking.
     */
    protected DraftBoxModel draftBox;

    @Override
    protected int getContentViewID() {
        return R.layout.activtiy_post_article;
    }

    /**
     * Must be assigned before any upload completes, because each successful upload in doUpload
     * sends message 0x00 to it.
     */
    protected Handler uploadHandler;
    protected List<PublishArticleBean> publishArticles;//上传的图片列表
    /**
     * Incremented once for each successful upload in doUpload.
     */
    protected int dealindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        postBottomView.setTopic(mTopicBean);
        // Restoration runs before getLocalDraft so its result can stop the intent draft from
        // overwriting input restored after recreation.
        boolean b = dealOnRestoreData(savedInstanceState);//处理恢复数据
        getLocalDraft(b);//获取草稿箱数据.
    }

    @Override
    protected void onSetStatusBarTextColorByView(View viewTitleBar , Boolean isBlackStatusBarTetx) {
        // Ignores both arguments and always passes titleBar and true to the base implementation.
        super.onSetStatusBarTextColorByView(titleBar,true);
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setHintTitleBar();
    }

    protected abstract boolean isSaveDraftCanDo();

    @Override
    protected void initData() {
        titleBar.setOnTitleClickListener(new TieZiTitleView.OnTitleClickListener() {
            @Override
            public void OnCancle(View v) {//点击的是关闭
                goBack();
            }

            @Override
            public void OnSaveDraft(View v) {//点击的是保存草稿
                // Subclass gate; when it returns false, the save tap does nothing.
                if (isSaveDraftCanDo()) {
                    saveDraft();
                }
            }

            @Override
            public void OnPublish(View v) {//点击的是发布
                // Uploading starts only after the subclass accepts the input.
                if (isInputOkay()) {
                    takeUploadImages();
                }
            }
        });

        postRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard once, when the user starts dragging the list, and not on
                // every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dismissSoftKeyboard(ctx);
                }
            }
        });

        postBottomView.setInputTypeListener(this);
    }

    /**
     * Refreshes draftBox, then either refuses an empty draft or stores it, shows the success
     * toast, posts PluginShareCloseEvent and finishes. If draftBox is still null, the tap does
     * nothing.
     */
    private void saveDraft() {
        setDraftSaveModel();
        if (draftBox != null) {
            // TextUtils.isEmpty treats null as empty. For example, title "", content null and
            // music "" shows the hint and keeps the screen open.
            if (TextUtils.isEmpty(draftBox.getTitle()) && TextUtils.isEmpty(draftBox.getContent()) && TextUtils.isEmpty(draftBox.getMusic())) {
                ToastUtil.showToast("保存草稿前，请输入一定的内容！");
                return;
            } else {
                DrafboxModelHelper.getInstence().save(draftBox);
                showSaveSuccessDialog();
                EventBus.getDefault().post(new PluginShareCloseEvent());
                finish();
            }
        }
    }
    /**
     * Checks only the launching intent's extra, not the current draftBox field, so it stays true
     * after edits.
     */
    protected boolean haveDraft(){
        DraftBoxModel draftBox = (DraftBoxModel) getIntent().getSerializableExtra("draftBox");
        if(draftBox != null){
            return true;
        }
        return false;
    }

    /**
     * Takes the draft from the intent and copies its getString() into the uuid, giving goBack a
     * baseline to compare later edits against. When b is true, restored input has already filled
     * the views, so only that baseline is set.
     */
    protected void getLocalDraft(boolean b) {
        DraftBoxModel draftBox = (DraftBoxModel) getIntent().getSerializableExtra("draftBox");
        this.draftBox = draftBox;
        if (draftBox != null) {
            this.draftBox.setUuid(draftBox.getString());
            if(b){
                return;
            }
            DraftBoxExtendBean bean = DraftBoxExtendBean.getBean(draftBox.getExtend());
            if (bean != null) {
                postBottomView.setTopic(bean.topic);
                postBottomView.setCanReview(bean.isCanReview);
                postBottomView.setOnlyMe(bean.isOnlyMe);
            }

            if (!TextUtils.isEmpty(draftBox.getTitle())) {
                setContentOrTitle(draftBox.getTitle());
            }
            if (!TextUtils.isEmpty(draftBox.getContent())) {
                // Content is parsed as a JSON array of PublishArticleBean; malformed JSON makes
                // fastjson throw here.
                List<PublishArticleBean> publishArticleBeans = JSON.parseArray(draftBox.getContent(), PublishArticleBean.class);
                setPhotosFromDraft(publishArticleBeans);
            }
        }
    }

    /**
     * Returns true only when the bundle holds a non-empty "inputValue" snapshot, written by
     * onSaveInstanceState, that parses to a draft. It fills the views in the same order as
     * getLocalDraft but leaves the draftBox field untouched.
     */
    private boolean dealOnRestoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String inputValue = savedInstanceState.getString("inputValue");
            if (!TextUtils.isEmpty(inputValue)) {
                DraftBoxModel draftBox = JSON.parseObject(inputValue, DraftBoxModel.class);
                if (draftBox != null) {
                    DraftBoxExtendBean bean = DraftBoxExtendBean.getBean(draftBox.getExtend());
                    if (bean != null) {
                        postBottomView.setTopic(bean.topic);
                        postBottomView.setCanReview(bean.isCanReview);
                        postBottomView.setOnlyMe(bean.isOnlyMe);
                    }
                    if (!TextUtils.isEmpty(draftBox.getTitle())) {
                        setContentOrTitle(draftBox.getTitle());
                    }
                    if (!TextUtils.isEmpty(draftBox.getContent())) {
                        setPhotosFromDraft(JSON.parseArray(draftBox.getContent(), PublishArticleBean.class));
                    }
                    return  true;
                }
            }
        }
        return false;
    }
    /**
     * Removes the stored draft only when one exists; publishArticle calls it after a successful
     * post.
     */
    protected  void deleteDraft(){
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().delete(draftBox);
        }
    }
    protected void showSaveSuccessDialog(){
        TipsBean bean = new TipsBean();
        bean.setText("保存成功");
        bean.setImg_loca(R.mipmap.icon_toast_success);
        // Centred toast with the success icon, shown for 2500 ms.
        ToastUtil.showToastCenter_new(bean, 2500L);
    }

    protected abstract void setDraftSaveModel();

    protected abstract boolean isInputOkay();

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * 上传图片
     */
    protected void doUpload(String path) {
        // Uploads one file. On success it builds an entry with PublishArticleBean(2, "") whose
        // content is the parsed server result, appends it and signals uploadHandler. On failure it
        // dismisses progress and offers a retry.
        ApiUtil.getInstance().uploadFile(ctx, new File(path), new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                String result = PostFileUtils.getFileResult(response);
                PublishArticleBean tempData = new PublishArticleBean(2, "");
                tempData.setContent(result);
                // The local file's decoded bounds are preferred, and the size info in the response
                // is the fallback; if both fail, width and height stay unset. Example: a 1080x1920
                // file gives W "1080" and H "1920" as strings.
                BitmapFactory.Options opt = ImageDeal.INSTANCE.getImageOpt(new File(path));
                if (opt != null) {
                    tempData.setW(opt.outWidth + "");
                    tempData.setH(opt.outHeight + "");
                } else {
                    FansImageUtil.ImageInfo imageInfo = FansImageUtil.INSTANCE.getImageInfo(response);
                    if (imageInfo != null && imageInfo.isDataOkay()) {
                        tempData.setW(imageInfo.getWidth() + "");
                        tempData.setH(imageInfo.getHeight() + "");
                    }
                }
                // Entries are appended in the order responses arrive.
                publishArticles.add(tempData);
                dealindex++;
                uploadHandler.sendEmptyMessage(0x00);
            }

            @Override
            public void onFailure(String failCode, String e) {
                dissmissProgressBar();
                showUploadFileDialog();
            }
        });
    }

    private void showUploadFileDialog() {
        WindowUtil.showMesssgeDialog(ctx, "上传图片失败，是否重新上传？", "取消", "重新上传", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                // Retry calls takeUploadImages, which runs the subclass's uploadImages again.
                takeUploadImages();
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }

    /**
     * 保存草稿，然后退出编辑
     */
    private void goBack() {
        // Refreshes draftBox, then asks whether to save only when getString() is non-empty and
        // differs from the uuid baseline set at load. Every path posts PluginShareCloseEvent and
        // finishes.
        setDraftSaveModel();
        if (draftBox != null) {
            LogUtils.v("draftBox.getString()="+draftBox.getString()+"\ndraftBox.getUuid()="+draftBox.getUuid());
            // Example: if getString() still returns the value recorded at load, for instance "abc"
            // equal to uuid "abc", the screen closes without asking.
            if (!TextUtils.isEmpty(draftBox.getString()) && !draftBox.getString().equals(draftBox.getUuid())) {
                SavaDraftDialog dialog=new SavaDraftDialog(ctx);
                // The screen finishes whether or not the user chose to save; only the save itself
                // depends on the choice.
                dialog.setListener((saveDraft)->{
                    if(saveDraft){
                        showSaveSuccessDialog();
                        DrafboxModelHelper.getInstence().save(draftBox);
                    }
                    EventBus.getDefault().post(new PluginShareCloseEvent());
                    finish();
                });
                dialog.show();
            } else {
                EventBus.getDefault().post(new PluginShareCloseEvent());
                finish();
            }
        } else {
            EventBus.getDefault().post(new PluginShareCloseEvent());
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current input as JSON under "inputValue" for dealOnRestoreData, and skips it
        // when setDraftSaveModel leaves draftBox null.
        setDraftSaveModel();
        if (draftBox != null) {
            String jsonStr = JSON.toJSONString(draftBox);
            outState.putString("inputValue", jsonStr);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds shared fields to the subclass's params and requests postNewArticle. reviewType is "2"
     * when reviews are disabled, otherwise "0". secureType is "1" for only-me posts, otherwise
     * "0". channelId is sent only when a topic is selected.
     */
    protected void publishArticle(ApiParams apiParams) {
        String type="0";
        if(!postBottomView.isCanReview()){
            type="2";
        }
        String secrueType="0";
        if(postBottomView.isOnlyMe()){
            secrueType="1";
        }
        apiParams.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        if (postBottomView.getTopicBean() != null) {
            apiParams.put("channelId", postBottomView.getTopicBean().id);
        }
        apiParams.put("sysAddress", SharePrefrenceHelper.getInstance().getCity(false));
        apiParams.put("reviewType", type);
        apiParams.put("secureType", secrueType);
        // Sends the entries collected by doUpload, so every upload must have finished before this
        // call.
        apiParams.put("content", JSON.toJSONString(publishArticles));
        apiParams.put("showSquare",postShowSquare.getPostValue());
        Constants.dealType = "postNewArticle";
        ApiHelper.get(ctx, apiParams, "ARTICLE/postNewArticle.json", (result) -> {
            dissmissProgressBar();
            // The progress bar is dismissed either way. On success the draft is deleted, a refresh
            // event for SquareFragment.TypeSquare is posted and the screen closes. On failure only
            // PluginShareCloseEvent is posted and the screen stays open.
            if (result.isSuccess()) {
                deleteDraft();
                RefreshArticleEvent event = new RefreshArticleEvent(true);
                event.setConmunicationType(SquareFragment.TypeSquare);
                EventBus.getDefault().post(event);
                finish();
            } else {
                EventBus.getDefault().post(new PluginShareCloseEvent());
            }
        });
    }


    protected abstract void setPhotosFromDraft(List<PublishArticleBean> publishArticleBeans);

    protected abstract void setContentOrTitle(String string);

    protected abstract void uploadImages();
    protected abstract int getTopicType();

    /**
     * 准备上传文件
     */
    private void takeUploadImages() {
        // 开始上传
        uploadImages();
        // After the upload starts, a loading dialog that is already showing is made non-cancelable
        // so it cannot be dismissed mid-upload.
        if (loadingDialog != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.setCancelable(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the shared static topic, so the next composer starts without one unless a topic
        // is assigned again.
        mTopicBean = null;
        super.onDestroy();

    }
}
