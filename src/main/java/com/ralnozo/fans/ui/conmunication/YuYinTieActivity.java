/*
 * Lets a user compose a voice post made of a recording from AudioRecordActivity, optional text
 * with @-mentioned users, a topic and visibility settings, then either publish it or keep it as a
 * draft. Callers go through open(), which parks the topic in a static field that beforeInitView
 * reads. initView then restores any draft passed as the "draftBox" extra, and opens the recorder
 * if no recording is present. Publishing runs isInputOkay, then uploadVolumeFile, which checks the
 * file's MD5, uploads the file and hands a JSON content array to publishVolumeTopic.
 * setDraftSaveModel builds the draft, and DrafboxModelHelper stores it when the user saves from
 * the title bar or from the dialog shown on leaving.
 */
package com.ralnozo.fans.ui.conmunication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.DraftBoxExtendBean;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.model.YuYinTieModel;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.dialog.SavaDraftDialog;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

import photoselector.util.FileUtil;
import photoselector.util.Utils;

public class YuYinTieActivity extends BaseActivity {
    /**
     * Static so open() can hand the topic over before the activity exists; beforeInitView reads it
     * and onDestroy nulls it, and any later open() overwrites whatever is still held.
     */
    private static TopicBean mTopicBean;
    private TieZiTitleView mTieZiTitleView;
    private PostBottomView postBottomView;
    private PostShowSquare postShowSquare;
    private TieZiContentView tieZiContentView;
    private View iv_voice;
    private VolumePlayView volumePlay;
    /**
     * Request code for AudioRecordActivity; onActivityResult matches on it both for a returned
     * recording and for a cancelled one.
     */
    private int Request_code_recordAudio = 23;
    /**
     * Path of the current recording; empty or null means there is none, which is what
     * openAudioRecord, isInputOkay and setDraftSaveModel test for.
     */
    private String volumePath;
    private String waveData;
    private String duration;
    /**
     * MD5 taken when the recording came back from the recorder or was restored from a draft;
     * uploadVolumeFile refuses to publish when the file no longer matches it, and skips the check
     * when this is empty.
     */
    private String realVolumeMD5;
    /**
     * Reset at the start of every upload attempt, so a retry never keeps entries from a failed
     * one; once the file has uploaded, only its voice entry is kept and the text is rebuilt.
     */
    private JSONArray contentArray = new JSONArray();
    /**
     * True while the shown recording was restored from a draft, so discarding the post or the
     * recording leaves that file on disk for the draft.
     */
    private boolean isFromDraft = false;
    /**
     * Set only after the file has uploaded, so a later publish retry skips the file upload and
     * reuses the voice entry it already built. Cleared when the recording is discarded.
     */
    private boolean isFileUpload = false;

    /**
     * Use this rather than a bare intent so the topic reaches beforeInitView; no draft extra is
     * set here, so this starts a new post.
     */
    public static void open(Context context, TopicBean topicBean) {
        mTopicBean = topicBean;
        context.startActivity(new Intent(context, YuYinTieActivity.class));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.actiivty_yu_yin_tie;
    }

    @Override
    protected void beforeInitView() {
        postShowSquare = findViewById(R.id.postShowSquare);
        postBottomView = findViewById(R.id.view_test);
        // A draft reopened for editing arrives as a Serializable under "draftBox"; it is read here
        // so that initView can restore it.
        draftBox = (DraftBoxModel) getIntent().getSerializableExtra("draftBox");
        mTieZiTitleView = findViewByIdNoCast(R.id.pfTitle);
        tieZiContentView = findViewByIdNoCast(R.id.view_postContent);
        postBottomView.setViewType(PostBottomView.ViewType.VoiceTopic);
        postBottomView.setTopic(mTopicBean);

        tieZiContentView.setHint("让更多人了解你的音频");
        volumePlay = findViewByIdNoCast(R.id.volumePlay);
        iv_voice = findViewById(R.id.iv_voice);
        volumePlay.setShowTopTime();
        showOrHideVolumPlayView(false);

    }

    @Override
    protected void onViewClick(View view) {

    }

    /**
     * Null for a new post until setDraftSaveModel creates one; when present, saving stores it and
     * a successful publish deletes it.
     */
    private DraftBoxModel draftBox;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (draftBox != null) {
            // Stores the draft's current getString() value as its uuid; goBack later compares the
            // two to decide whether leaving needs the save dialog.
            draftBox.setUuid(draftBox.getString());
            YuYinTieModel yuYinTieModel = null;
            try {
                // On a JSONException yuYinTieModel stays null, so the whole restore, including
                // topic and settings, is skipped.
                yuYinTieModel = (YuYinTieModel) JsonUtils.parseBean(draftBox.getContent(), YuYinTieModel.class);
            } catch (JSONException e) {
                // unreadable draft content is ignored
            }
            if (null != yuYinTieModel) {
                tieZiContentView.revert(yuYinTieModel.getTitle(), yuYinTieModel.getAtBeans());

                volumePath = yuYinTieModel.getVolumePath();
                waveData = yuYinTieModel.getWaveData();
                duration = yuYinTieModel.getDuration();
                realVolumeMD5 = yuYinTieModel.getRealVolumeMD5();
                // If the recorded file is gone, the path, wave and duration are cleared while the
                // MD5 stays, leaving volumePath empty so openAudioRecord below starts a new
                // recording.
                if (!yuYinTieModel.isVolumePathExist()) {
                    volumePath = "";
                    waveData = "";
                    duration = "";

                } else {
                    isFromDraft = true;
                    volumePlay.setData(volumePath, waveData, duration);
                    showActionView();

                }

                // The topic, review and only-me settings come from the draft's extend JSON and
                // replace the topic given to open().
                DraftBoxExtendBean bean = DraftBoxExtendBean.getBean(draftBox.getExtend());
                if (null != bean) {
                    postBottomView.setTopic(bean.topic);
                    postBottomView.setCanReview(bean.isCanReview);
                    postBottomView.setOnlyMe(bean.isOnlyMe);
                }
            }
        }

        // Opens the recorder only when no recording was restored; cancelling that recorder
        // finishes this screen in onActivityResult.
        openAudioRecord();
        listener();
    }


    private void listener() {
        // Mentions picked from the bottom bar go into the text view, whose getPostData later feeds
        // both the post and the draft.
        postBottomView.setOnTabDataListener(new PostBottomView.OnTabDataListener() {
            @Override
            public void OnAT(ArrayList<UserInfoBean> atBeans) {
                tieZiContentView.addAtUser(atBeans);
            }
        });

        mTieZiTitleView.setOnTitleClickListener(new TieZiTitleView.OnTitleClickListener() {
            @Override
            public void OnCancle(View v) {
                goBack();
            }

            @Override
            public void OnSaveDraft(View v) {
                if (isSaveDraftCanDo()) {
                    saveDraft();
                }
            }

            @Override
            public void OnPublish(View v) {
                // Publishing needs a recording on disk; text is optional.
                if (isInputOkay()) {
                    uploadVolumeFile();
                }
            }
        });

        RxJavaUtil.click(iv_voice, v -> {
            openAudioRecord();
        });

        postBottomView.setInputTypeListener(inputType -> {
            switch (inputType) {
                case AddWho:
                    // Mentions chosen in the @ picker take the same path into the text view as the
                    // bottom bar's OnAT callback.
                    OpenUtils.openAtActivity(YuYinTieActivity.this, beans -> {
                        tieZiContentView.addAtUser(beans);
                        return null;
                    });
                    break;
            }
        });
    }

    /**
     * Validates the recording, rebuilds contentArray, and uploads the file only if that has not
     * already succeeded, then calls publishVolumeTopic. Failures end here with a toast or the
     * retry dialog.
     */
    private void uploadVolumeFile() {
        if (TextUtils.isEmpty(volumePath)) {
            ToastUtil.showToast("音频不存在");
            return;
        }
        File f = new File(volumePath);
        if (!f.exists()) {
            ToastUtil.showToast("音频文件不存在");
            return;
        }
        // Compared against the MD5 taken when the recording arrived, so a different file placed at
        // the same path is rejected; with no stored MD5, any file passes.
        String newMD5 = Utils.INSTANCE.getFileMD5(f);
        if (!TextUtils.isEmpty(realVolumeMD5)) {
            if (!newMD5.equals(realVolumeMD5)) {
                ToastUtil.showToast("发布失败：检测到音频被替换");
                return;
            }
        }

        // The progress bar stays up until onFailure or publishVolumeTopic's callback dismisses it;
        // the early returns above happen before it is shown.
        showProgressBar(getString(R.string.uploading));

        // Once the file has uploaded, its voice entry is kept and publishing goes straight to the
        // post call. This keeps a second voice entry out of contentArray and avoids sending the
        // file twice.
        JSONObject uploadedVoice = isFileUpload ? contentArray.getJSONObject(contentArray.size() - 1) : null;
        contentArray.clear();
        /**当有文字时，发送文字*/
        if (!TextUtils.isEmpty(tieZiContentView.getText())) {
            JSONObject textObj = new JSONObject();
            textObj.put("attachInfo", tieZiContentView.getPostData());
            textObj.put("content", tieZiContentView.getText());
            textObj.put("type", 1);
            contentArray.add(textObj);
        }
        if (uploadedVoice != null) {
            contentArray.add(uploadedVoice);
            publishVolumeTopic();
            return;
        }


        PostFileUtils.postFile(ctx, f, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                // The voice entry is type 3, beside the text's type 1; its content is the value
                // parsed from the upload response, and it carries the duration and waveform
                // captured by the recorder.
                JSONObject voiceContentObj = new JSONObject();
                voiceContentObj.put("content", PostFileUtils.getFileResult(response));
                voiceContentObj.put("type", 3);
                voiceContentObj.put("duration", duration);
                voiceContentObj.put("s", 0);
                voiceContentObj.put("waveform", waveData);
                contentArray.add(voiceContentObj);
                LogUtils.e("语音贴发布的内容", contentArray.toJSONString());
                publishVolumeTopic();
                // Set once the upload has succeeded, so a later publish retry reuses the voice
                // entry instead of uploading the file again.
                isFileUpload = true;
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // isFileUpload stays false here, so a retry from the dialog uploads the file again
                // from the start.
                dissmissProgressBar();
                showUploadFileDialog();
            }
        });

    }

    /**
     * Posts the article as type 4 with contentArray serialized as its content; it must run only
     * after contentArray holds the voice entry.
     */
    private void publishVolumeTopic() {
        // Example: review allowed and not only-me gives reviewType "0" and secureType "0"; review
        // off and only-me gives "2" and "1".
        String reviewType = postBottomView.isCanReview() ? "0" : "2";
        String secureType = postBottomView.isOnlyMe() ? "1" : "0";
        ApiParams params = new ApiParams();
        params.put("type", 4);
        params.put("hiddenCity", postBottomView.getLocationData().getHidCity());
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        // channelId is sent only when a topic is chosen.
        if (null != postBottomView.getTopicBean()) {
            params.put("channelId", postBottomView.getTopicBean().id);
        }
        params.put("content", contentArray.toJSONString());
        params.put("reviewType", reviewType);
        params.put("secureType", secureType);
        params.put("sysAddress", SharePrefrenceHelper.getInstance().getCity(false));
        /**是否广场发布*/
        params.put("showSquare", postShowSquare.getPostValue());

        ApiHelper.post(ctx, params, "ARTICLE/postNewArticle.json", (Result result) -> {
            dissmissProgressBar();
            // On success the local recording and any draft are removed, and a refresh event aimed
            // at the square tab is posted before closing. On failure only the progress bar goes
            // away, while contentArray and isFileUpload are kept for another attempt.
            if (result.isSuccess()) {
                FileUtil.INSTANCE.delete(volumePath);
                deleteDraft();
                RefreshArticleEvent refreshArticleEvent = new RefreshArticleEvent(true);
                refreshArticleEvent.setConmunicationType(SquareFragment.TypeSquare);
                EventBus.getDefault().post(refreshArticleEvent);
                finish();
            }
        });

    }

    private void showUploadFileDialog() {
        // The right button reruns the whole upload path, including the MD5 check; the left button
        // only closes the dialog.
        WindowUtil.showMesssgeDialog(ctx, "上传语音失败，是否重新上传？", "取消", "重新上传", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                uploadVolumeFile();
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {

                return false;
            }
        });
    }

    /**
     * Example: text with no recording shows the voice-missing toast, while nothing at all shows
     * the general empty toast; a path whose file was deleted also fails.
     */
    private boolean isInputOkay() {
        if (StringUtil.isEmpty(tieZiContentView.getText()) && TextUtils.isEmpty(volumePath)) {
            ToastUtil.showToast("输入不能为空");
            return false;

        }
        if (TextUtils.isEmpty(volumePath)) {
            ToastUtil.showToast("语音输入不能为空");
            return false;
        }
        File voice = new File(volumePath);
        if (!voice.exists()) {
            ToastUtil.showToast("语音输入不能为空");
            return false;
        }

        return true;
    }

    /**
     * Fills draftBox from the screen, creating a type-3 draft for the current user if none exists,
     * but does not persist it. Save time and extend settings are always refreshed, while content
     * is replaced only when text or a recording exists, so an emptied screen keeps the draft's
     * older content.
     */
    private void setDraftSaveModel() {
        YuYinTieModel yuYinTie = null;
        if (!TextUtils.isEmpty(tieZiContentView.getText()) || !TextUtils.isEmpty(volumePath)) {
            yuYinTie = new YuYinTieModel();
            yuYinTie.setTitle(tieZiContentView.getText());
            yuYinTie.setVolumePath(volumePath);
            yuYinTie.setWaveData(waveData);
            yuYinTie.setDuration(duration);
            yuYinTie.setAtBeans(tieZiContentView.getPostData());
            yuYinTie.setRealVolumeMD5(realVolumeMD5);
        }
        if (draftBox == null) {
            draftBox = new DraftBoxModel();
            draftBox.setUserId(SharePrefrenceHelper.getInstance().getUserId());
            draftBox.setType(3);
        }
        draftBox.setSaveTime(System.currentTimeMillis());
        DraftBoxExtendBean draftBoxExtendBean = new DraftBoxExtendBean();
        draftBoxExtendBean.topic = postBottomView.getTopicBean();
        draftBoxExtendBean.isCanReview = postBottomView.isCanReview();
        draftBoxExtendBean.isOnlyMe = postBottomView.isOnlyMe();
        String extendString = draftBoxExtendBean.toJsonStr();
        draftBox.setExtend(extendString);
        if (null != yuYinTie) {
            draftBox.setContent(JSON.toJSONString(yuYinTie));
        }


    }

    /**
     * Runs only after isSaveDraftCanDo; it stores the draft, shows the success tip and closes the
     * screen without asking.
     */
    private void saveDraft() {
        setDraftSaveModel();
        if (draftBox != null) {
            if (StringUtil.isEmpty(tieZiContentView.getText()) && TextUtils.isEmpty(volumePath)) {
                ToastUtil.showToast("保存草稿前，请输入一定的内容！");
                return;
            }
            DrafboxModelHelper.getInstence().save(draftBox);
            showSaveSuccessDialog();
            finish();
        }
    }

    protected void showSaveSuccessDialog() {
        TipsBean tipsBean = new TipsBean();
        tipsBean.setText("保存成功");
        tipsBean.setImg_loca(R.mipmap.icon_toast_success);
        ToastUtil.showToastCenter_new(tipsBean, 2500);
    }

    protected void deleteDraft() {
        if (this.draftBox != null) {
            DrafboxModelHelper.getInstence().delete(this.draftBox);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Shared by the cancel button and the back key; setDraftSaveModel runs first so a save from
     * the dialog stores what is on screen now.
     */
    private void goBack() {
        setDraftSaveModel();
        if (draftBox != null) {


            // Closes without asking when getString() is empty or still equals the uuid recorded in
            // initView; otherwise the dialog offers to save.
            if (TextUtils.isEmpty(draftBox.getString()) || draftBox.getString().equals(draftBox.getUuid())) {
                finish();
                return;
            }

            SavaDraftDialog savaDraftDialog = new SavaDraftDialog(ctx);
            savaDraftDialog.setListener(new SavaDraftDialog.OnSaveDraftBoxListener() {
                @Override
                public void onDialogClose(boolean isSave) {
                    // Saving keeps the recording file for the draft; discarding deletes it unless
                    // it came from an existing draft.
                    if (isSave) {
                        showSaveSuccessDialog();
                        DrafboxModelHelper.getInstence().save(draftBox);
                    }else{
                        if(!isFromDraft){
                            FileUtil.INSTANCE.delete(volumePath);
                        }
                    }

                    finish();
                }
            });
            savaDraftDialog.show();
        } else {
            finish();
        }

    }

    private boolean isSaveDraftCanDo() {
        if (StringUtil.isEmpty(tieZiContentView.getText()) && TextUtils.isEmpty(volumePath)) {
            showToast("保存草稿前，请输入一定的内容！");
            return false;

        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clears the static topic so the field does not keep it after this screen is gone.
        mTopicBean = null;
        super.onDestroy();
    }

    /**
     * Does nothing while a recording is held, so calls from initView, the voice button or
     * re-record launch the recorder only when no recording is present.
     */
    private void openAudioRecord() {
        if (TextUtils.isEmpty(volumePath)) {
            startActivityForResult(new Intent(ctx, AudioRecordActivity.class), Request_code_recordAudio);
        }
    }

    private void showOrHideVolumPlayView(boolean show) {
        iv_voice.setVisibility(show ? View.GONE : View.VISIBLE);
        volumePlay.setVisibility(show ? View.VISIBLE : View.GONE);

        if (!show) {
            // Hiding the player also deletes the recording file, unless it belongs to a saved
            // draft, and clears its fields. Call this with false only once the recording is no
            // longer wanted; in beforeInitView volumePath is still unset.
            if (!isFromDraft) {
                FileUtil.INSTANCE.delete(volumePath);
            }
            isFileUpload = false;
            waveData = "";
            duration = "";
            volumePath = "";
            isFromDraft = false;
        }

    }


    /**
     * Called whenever a recording becomes current, either from a recorder result or from a
     * restored draft.
     */
    private void showActionView() {
        showOrHideVolumPlayView(true);

        volumePlay.showViewRerecord();
        // Re-recording throws away the current recording and its data before the recorder opens again.
        volumePlay.setonActionTypeListener(volumeActionType -> {
            showOrHideVolumPlayView(false);
            openAudioRecord();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result for the recorder request closes this screen too. That includes backing
        // out of a re-record after the earlier recording was discarded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Request_code_recordAudio) {
                if (null != data) {
                    volumePath = data.getStringExtra("VolumePath");
                    waveData = data.getStringExtra("VolumeWave");
                    duration = data.getStringExtra("VolumeDuration");
                    volumePlay.setData(volumePath, waveData, duration);
                    // The MD5 is taken from the returned file straight away, fixing the reference
                    // that uploadVolumeFile checks at publish time.
                    realVolumeMD5 = Utils.INSTANCE.getFileMD5(new File(volumePath));
                    DebugUtils.Log_V("realVolumeMD5=" + realVolumeMD5);
                    showActionView();
                }

            }
        } else {
            if (requestCode == Request_code_recordAudio) {
                finish();
            }
        }
    }

}
