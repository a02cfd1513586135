/*
 * Lets the user write a comment or reply with text, @ mentions and one attachment at a time (a
 * picture or a recorded voice clip), then submits it. The CommentBean passed in the intent
 * supplies the target id, reply type, hint and whether voice is mandatory; initData copies it into
 * fields and wires the listeners. Every change to the text, picture or voice reruns CheckUpCanSend
 * and SendButton_UI to turn the title bar's publish action on or off. Publishing uploads any
 * attachment first, then calls SendListener, which hands everything to ReViewUtils.review and, on
 * success, notifies the static onCommentListener and finishes. Unsent text and its @ data are
 * saved to shared preferences in onDestroy and restored on the next open.
 */
package com.ralnozo.fans.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.able.OnReviewCommpleListener;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.AtBean;
import com.ralnozo.fans.bean.CommentBean;
import com.ralnozo.fans.bean.PostFileBean;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.conmunication.AudioRecordActivity;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.ReViewUtils;
import com.ralnozo.fans.utils.SoftHideKeyBoardUtil;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.TuSDKUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.Comment2CommentView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.editText.CustomEditTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;
import photoselector.util.FileUtil;

import skin.support.content.res.SkinCompatResources;

/**
 * 评论
 */
public class CommentActivity extends NewBaseActivity {
    /**
     * Intent extra key under which the caller puts the Serializable CommentBean; beforeInitView
     * reads it.
     */
    public static final String COMMENT_BEAN = "CommentBean";

    /**
     * Set to the live instance in initView and cleared in onDestroy; OnReviewSucess returns
     * without doing anything while it is null.
     */
    public static CommentActivity commentActivity;

    //评论发布后的监听器
    public static OnCommentListener onCommentListener;


    private RoleApi.ReviewType ReviewtType;
    private CustomEditTextView mEdit;//输入框
    private SimpleDraweeView mPicture;//图片
    private TextView mTips;//提示语
    private TextView tv_publish_postings_textnum;//还能输入的文字
    private ImageView mDeletePicture;//删除图片
    private Comment2CommentView mCommentView;//评论内容,被评论内容
    private PostBottomView postBottomView;

    private VolumePlayView volumePlay;//语音试听
    private FrameLayout layout_Voice;//语音录制
    private RelativeLayout mLayoutPicture;//选择图片布局
    private LinearLayout layout_tips; //提示文字


    //进行操作的帖子ID/其他    动态/评论ID)
    private String id;
    private String mHint;//提示
    private BottomOperationLayout.TYPE type;//评论类型
    private CommentBean mCommentBean;
    private ReviewBean reviewBean;//被评论的内容
    private String reviewId;


    /**
     * These codes let onActivityResult tell the picture selector's result from the recorder's
     * result.
     */
    private final int requestCode_picture = 1002;
    private final int requestCode_audio = 1003;


    /**
     * A non-empty value means a picture is attached: CheckUpCanSend then passes with no text, and
     * the publish click uploads this picture before anything else.
     */
    private String picture_path;//用户上传/选择的图片路径
    private boolean isShowAdd = true;//评论提交的时候，是否需要显示LBS
    private boolean mustHavaVoice = false;//是否必须要语音

    /**
     * Local path of the recorded clip. A non-empty value counts as content for sending and makes
     * back-press ask for confirmation. The file is deleted when the clip is removed, after a
     * successful post, or when the user confirms leaving.
     */
    private String volumePath;//声音文件
    private String waveData;//语音数据
    private String duration;//时长

    /**
     * Drives the input length filter, the remaining-count label and the publish check.
     * need_text_num is the minimum trimmed length required when there is no attachment.
     */
    private int maxTextNum = 250;//输入框最大能输入多少个字
    private int need_text_num = 1;//发布时候至少要输入多少字

    private String mNormalTips = "您可以选择图片或者语音";//提示语

    @Override
    protected int getContentViewID() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void beforeInitView() {
        mEdit = findViewByIdNoCast(R.id.postings_content);
        mPicture = findViewByIdNoCast(R.id.iv_picture);
        mDeletePicture = findViewByIdNoCast(R.id.img_delete_picture);
        tv_publish_postings_textnum = findViewByIdNoCast(R.id.tv_publish_postings_textnum);
        mCommentView = (Comment2CommentView) findViewByIdNoCast(R.id.c2cv_Comment2CommentView);
        mTips = findViewByIdNoCast(R.id.tv_tips);
        volumePlay = findViewByIdNoCast(R.id.cvv_CommentVoiceView);
        mLayoutPicture = findViewByIdNoCast(R.id.layout_picture);
        postBottomView = findViewByIdNoCast(R.id.locationview);
        layout_Voice = findViewByIdNoCast(R.id.layout_Voice);
        layout_tips = findViewByIdNoCast(R.id.layout_tips);


        // The delete button and the voice player start hidden and are shown only once a picture or
        // clip exists.
        mDeletePicture.setVisibility(View.GONE);
        volumePlay.setVisibility(View.GONE);

        // A null bean is tolerated here; initData shows a toast and skips all setup.
        mCommentBean = (CommentBean) getIntent().getSerializableExtra(COMMENT_BEAN);

        postBottomView.setViewType(PostBottomView.ViewType.AddReview);


        mLayoutPicture.setOnClickListener(this);

        layout_Voice.setOnClickListener(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("评论");
        // Static handle used by OnReviewSucess; it is cleared again in onDestroy.
        commentActivity = this;
        mTips.setText(mNormalTips);//提示语
        initData(mCommentBean);

        // Users picked from the bottom bar's @ tab are inserted into the input as mentions.
        postBottomView.setOnTabDataListener(new PostBottomView.OnTabDataListener() {
            @Override
            public void OnAT(ArrayList<UserInfoBean> arrayList) {
                mEdit.addAT(arrayList);
            }
        });
    }


    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_picture:

                // With no picture yet, opens single-photo selection, and the result arrives in
                // onActivityResult. With a picture, opens the editor on it instead, and the edited
                // file replaces picture_path.
                if (TextUtils.isEmpty(picture_path)) {
                    CommonUtils.OpenSingleSelect(this, requestCode_picture);
                } else {

                    TuSDKUtils.beautifyphoto(this, picture_path, filePath -> {
                        picture_path = filePath;
                        OnPictureChange();
                    });

                }
                break;
            case R.id.img_delete_picture:
                picture_path = null;
                OnPictureChange();
                break;
            case R.id.layout_Voice:
                goToAudioRecordActivity();
                break;
        }

    }


    /**
     * Copies the request settings into fields and configures the screen. With a null bean it
     * returns early, so no text watcher, send-button state or draft restore is set up.
     */
    private void initData(CommentBean commentBean) {
        if (commentBean == null) {
            showToast("请检查数据");
            return;
        }

        id = commentBean.getId();
        reviewBean = commentBean.getReviewBean();
        isShowAdd = commentBean.isShowAdd();
        mHint = commentBean.getmHint();
        type = commentBean.getType();
        reviewId = commentBean.getReviewId();
        ReviewtType = commentBean.getReviewtType();
        mustHavaVoice = commentBean.isMustHavaVoice();


        //监听
        listener();

        tv_publish_postings_textnum.setText(String.valueOf(maxTextNum));
        //判断是否需要LBS
        postBottomView.showLocationView(isShowAdd);

        //弹出输入法
        mEdit.requestFocus();

        //读取上次未输入完成的内容
        String LastComment = SharePrefrenceHelper.getInstance().getString("last_comment", "");
        // Draft saved by onDestroy. The @ list is applied only together with non-empty saved text.
        String lastAtInfo = SharePrefrenceHelper.getInstance().getString("last_comment_AtInfo", "");


        if (!TextUtils.isEmpty(LastComment)) {


            // If parsing yields null, revert receives an empty list.
            List atInfo = JsonUtils.parseBeans(lastAtInfo, AtBean.class);
            ArrayList<AtBean> atList = new ArrayList<>();
            if (atInfo != null) {
                atList.addAll(atInfo);
            }

            mEdit.revert(LastComment, atList);
            // Puts the caret after the restored draft.
            mEdit.setSelection(LastComment.length());
        }

        //设置提示语
        if (!TextUtils.isEmpty(mHint)) {
            mEdit.setHint(mHint);
        } else {
            mEdit.setHint("想要说些什么...");
        }

        //设置最大输入的字数
        mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextNum)});


        //设置被回复的信息
        mCommentView.setReviewBean(reviewBean, this.type);
        //根据当前状态判断是否能发送的按钮UI
        SendButton_UI(CheckUpCanSend(mEdit.getText().toString()));


        // Voice-only mode hides the picture entry and tips and opens the recorder at once.
        // Cancelling the recorder then finishes this activity (see onActivityResult).
        if (mustHavaVoice) {
            mLayoutPicture.setVisibility(View.GONE);
            layout_tips.setVisibility(View.GONE);
            goToAudioRecordActivity();
        } else {
            mLayoutPicture.setVisibility(View.VISIBLE);
            layout_tips.setVisibility(View.VISIBLE);
        }
    }


    private void listener() {
        mPicture.setOnClickListener(this);
        mDeletePicture.setOnClickListener(this);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据当前状态判断是否能发送的按钮UI
                SendButton_UI(CheckUpCanSend(s.toString()));

                // Remaining-count label: empty input shows the full 250; otherwise it shows 250
                // minus the length, e.g. 12 characters shows 238.
                if (StringUtil.isEmpty(s.toString()))
                    tv_publish_postings_textnum.setText(String.valueOf(maxTextNum));
                else
                    tv_publish_postings_textnum.setText((maxTextNum - s.length()) + "");

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        volumePlay.showViewInDelete();
        // Deleting the clip hides the player, removes the file, clears all three voice fields, and
        // then re-evaluates whether sending is still allowed.
        volumePlay.setonActionTypeListener(actionType -> {

            showVoiceView(false);
            FileUtil.INSTANCE.delete(volumePath);

            volumePath = null;
            waveData = null;
            duration = null;

            SendButton_UI(CheckUpCanSend(mEdit.getText().toString()));
        });
    }


    //检查是否可以发送
    private boolean CheckUpCanSend(String string) {


        // Any attachment is enough on its own. Otherwise the trimmed text must reach
        // need_text_num, e.g. "   " trims to length 0 < 1 and returns false, while " a" passes.
        if (!TextUtils.isEmpty(picture_path)) {//有图片则可以传
            return true;
        } else if (!TextUtils.isEmpty(volumePath)) {//有语音
            return true;
        } else if (TextUtils.isEmpty(string) || string.trim().length() < need_text_num) {// does not up to send.
            return false;
        } else {
            return true;
        }

    }

    //通过逻辑改变按钮的UI
    private void SendButton_UI(boolean canUp) {

        // In the disabled state the click listener is removed, so tapping the grey C4 text does
        // nothing. The enabled state uses colour A1 and a fresh SendListener.
        if (!canUp) {
            root_titleBar.setRightText("发布", SkinCompatResources.getColor(this, R.color.C4));
            root_titleBar.setRightTextClickListener(null);
        } else {
            root_titleBar.setRightText("发布", SkinCompatResources.getColor(this, R.color.A1));
            root_titleBar.setRightTextClickListener(new SendListener());
        }


    }

    /**
     * Clearing the text before finish makes onDestroy store an empty draft, so the next comment
     * starts blank.
     */
    public void OnReviewSucess() {
        if (commentActivity == null)
            return;

        if (mEdit != null)
            mEdit.setText("");

        FileUtil.INSTANCE.delete(volumePath);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Saves the current text and @ data as a draft; initData restores them.
        SharePrefrenceHelper.getInstance().putString("last_comment", mEdit.getText().toString());

        SharePrefrenceHelper.getInstance().putString("last_comment_AtInfo", JsonUtils.getString(mEdit.getPostData()));
        onCommentListener = null;
        commentActivity = null;
        System.gc();
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {


            // An empty selection clears any existing picture rather than keeping it.
            if (requestCode == requestCode_picture) {
                List<PhotoModel> photoList = CommonUtils.onActivityResult(this,
                        requestCode, resultCode, data, requestCode_picture);
                if (photoList != null && photoList.size() > 0) {
                    picture_path = photoList.get(0).getOriginalPath();


                } else {
                    picture_path = null;
                }

                OnPictureChange();
            } else if (requestCode == requestCode_audio) {
                // A null intent is ignored. Otherwise the path, amplitude data and duration extras
                // feed the player, and the voice view replaces the picture entry.
                if (data == null) {
                    return;
                }
                volumePath = data.getStringExtra("VolumePath");
                waveData = data.getStringExtra("VolumeWave"); //音频振幅数据
                duration = data.getStringExtra("VolumeDuration"); //音频时长
                volumePlay.setData(volumePath, waveData, duration);
                showVoiceView(true);
                SendButton_UI(CheckUpCanSend(mEdit.getText().toString()));
            }
        } else {

            // Any non-OK result from the recorder in voice-only mode closes the screen, since a
            // comment cannot be sent without voice.
            if (requestCode == requestCode_audio && mustHavaVoice) {
                finish();
            }
        }
    }

    /**
     * Keeps picture and voice exclusive. With no picture it shows the placeholder, tips and voice
     * entry; with a picture it loads it as a file URI, shows the delete button and hides the tips
     * and voice entry.
     */
    private void OnPictureChange() {
        SendButton_UI(CheckUpCanSend(mEdit.getText().toString()));
        if (TextUtils.isEmpty(picture_path)) {

            ImageLoader.loadResPic(this, mPicture, 0);
            mDeletePicture.setVisibility(View.GONE);


            layout_tips.setVisibility(View.VISIBLE);
            mTips.setText(mNormalTips);//提示语
            layout_Voice.setVisibility(View.VISIBLE);
            mLayoutPicture.setBackgroundColor(SkinCompatResources.getColor(this, R.color.B1));


        } else {

            ImageLoader.loadImage_NoWidth_Heigth(this, mPicture, "file://" + picture_path);
            mDeletePicture.setVisibility(View.VISIBLE);
            layout_tips.setVisibility(View.GONE);
            layout_Voice.setVisibility(View.GONE);
            mLayoutPicture.setBackgroundColor(Color.TRANSPARENT);


        }
    }

    /**
     * Showing the player hides the voice entry, picture entry and tips. Hiding it restores the
     * voice entry, and also the picture entry and tips unless voice is mandatory.
     */
    private void showVoiceView(boolean isShowVoice) {
        if (isShowVoice) {
            volumePlay.setVisibility(View.VISIBLE);
            layout_Voice.setVisibility(View.GONE);
            mLayoutPicture.setVisibility(View.GONE);
            layout_tips.setVisibility(View.GONE);
        } else {
            volumePlay.setVisibility(View.GONE);
            layout_Voice.setVisibility(View.VISIBLE);

            if (mustHavaVoice) {
                layout_tips.setVisibility(View.GONE);
                mLayoutPicture.setVisibility(View.GONE);
            } else {
                layout_tips.setVisibility(View.VISIBLE);
                mLayoutPicture.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public void onBackPressed() {

        // Leaves directly when there is no clip. Otherwise the right button deletes the clip file
        // and then leaves, and the left button takes no action.
        if (TextUtils.isEmpty(volumePath)) {
            super.onBackPressed();
        } else {
            WindowUtil.showMesssgeDialog(this, "您确定要取消吗?", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View view) {
                    FileUtil.INSTANCE.delete(volumePath);
                    CommentActivity.super.onBackPressed();
                    return false;
                }

                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }
            });

        }

    }

    /**
     * Receives the server result and review id after a comment is posted successfully.
     */
    public interface OnCommentListener {
        /**
         * 回复发布成功后的回调
         */
        void OnCommentSucces(String data, String extendData);

    }

    private class SendListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Voice-only mode rejects publishing until a clip is recorded.
            if (mustHavaVoice && TextUtils.isEmpty(volumePath)) {
                showToast("此帖子的评论必须包含语音");
                return;
            }

            final String message = mEdit.getText().toString();

            //若用户选择了图片
            if (!TextUtils.isEmpty(picture_path)) {
                // A picture takes precedence over voice. It is uploaded first, and the returned
                // file beans are sent with the text; if the upload returns a null list, only a
                // toast is shown and nothing is sent.
                List<String> stringList = new ArrayList<>();
                stringList.add(picture_path);

                PostFileUtils.postMoreFile(CommentActivity.this, stringList, new PostFileUtils.OnPostFileListener() {
                    @Override
                    public void OnPostFileCommple(List<PostFileBean> postFileBeanList) {
                        if (postFileBeanList == null) {
                            showToast("图片上传成功，但是无返回数据");
                        } else {
                            SendListener(message + "", type, reviewId, postBottomView.getLocationData().isShowCity(), postFileBeanList, null);
                        }
                    }

                    @Override
                    public void onParseFailure(String message) {

                    }
                });

            } else if (!TextUtils.isEmpty(volumePath)) {

                // Uploads the clip while a loading dialog is shown. The upload result, duration
                // and wave data are packed into a PutVoiceBean JSON string that goes out as
                // extendData.
                PostFileUtils.postFile(CommentActivity.this, new File(volumePath), new JsonCallBack<PostFileBean>(CommentActivity.this, PostFileBean.class, WindowUtil.showLoadingDialog(CommentActivity.this, "正在上传语音中")) {
                    @Override
                    protected void onParseResponse(String result, PostFileBean request, List<PostFileBean> requestList) {
                        if (TextUtils.isEmpty(result)) {
                            showToast("没有拿到语音的result");
                            return;
                        } else {
                            String resquestResult = PostFileUtils.getFileResult(result);
                            String extendData = JsonUtils.getString(new PutVoiceBean(resquestResult, duration, "100", "3", waveData));
                            SendListener(message + "", type, reviewId, postBottomView.getLocationData().isShowCity(), null, extendData);
                        }
                    }

                    @Override
                    protected void onParseFailure(String message) {

                    }
                });


            } else if (TextUtils.isEmpty(message)) {
                // For text-only comments the untrimmed length must lie between need_text_num and
                // maxTextNum.
                showToast("您未输入任何内容");
            } else if (message.length() < need_text_num) {
                showToast("字数不能少于" + need_text_num);
            } else if (message.length() > maxTextNum) {
                showToast("字数不能多于" + maxTextNum);
            } else {
                SendListener(message + "", type, reviewId, postBottomView.getLocationData().isShowCity(), null, null);
            }


        }
    }


    /*
    *  发送数据
    * @param message 内容
    * @param type 评论类型
    * @param reviewId 回复ID
    * @param showCity 是否显示LBS
    * @param postFileBeanList 文件
    * */
    private void SendListener(String message, BottomOperationLayout.TYPE type, String reviewId, boolean showCity, List<PostFileBean> postFileBeanList, String extendData) {
        // On success this notifies the static listener, then clears the draft and closes the
        // screen. On failure it shows the server message, or the generic fail string when that
        // message is empty.
        OnReviewCommpleListener listener = new OnReviewCommpleListener() {
            @Override
            public void onParseResponse(String result, String reviewId) {
                if (onCommentListener != null)
                    onCommentListener.OnCommentSucces(result, reviewId);

                OnReviewSucess();
            }

            @Override
            public void onParseFailure(String message) {
                if (!TextUtils.isEmpty(message))
                    showToast(message);
                else
                    showToast(R.string.CommentFail);
            }
        };
        // REVIEW_COMMENT sends the reply target reviewId; REVIEW_DETAILS sends an empty one. Any
        // other type sends nothing.
        if (type.equals(BottomOperationLayout.TYPE.REVIEW_COMMENT)) {
            ReViewUtils.review(CommentActivity.this, CommentActivity.this.id, ReviewtType, reviewId, message, showCity, postFileBeanList, extendData, getExtendText(), listener);
        } else if (type.equals(BottomOperationLayout.TYPE.REVIEW_DETAILS)) {
            ReViewUtils.review(CommentActivity.this, CommentActivity.this.id, ReviewtType, "", message, showCity, postFileBeanList, extendData, getExtendText(), listener);
        }
    }

    /**
     * Returns "" when there are no @ entries; otherwise it returns JSON of the form
     * {"attachInfo":[...]} built from the input's mention list.
     */
    private String getExtendText() {
        String result = "";

        if (mEdit == null) return result;

        ArrayList<AtBean> postData = mEdit.getPostData();
        if (postData == null || postData.size() == 0) {
            return result;
        } else {
            JSONObject object = new JSONObject();
            object.put("attachInfo", postData);
            return object.toJSONString();
        }
    }


    /**
     * 进入录音界面
     */
    private void goToAudioRecordActivity() {
        // The result comes back under requestCode_audio in onActivityResult.
        Intent i = new Intent(this, AudioRecordActivity.class);
        startActivityForResult(i, requestCode_audio);
    }

}
