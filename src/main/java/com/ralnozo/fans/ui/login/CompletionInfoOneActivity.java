/*
 * First profile-completion step, where the user sets a nickname, an avatar and a sex.
 * beforeInitView reads the name, sex and avatar extras from the launching intent. If both a name
 * and an http avatar URL arrived, initData asks for storage permission, downloads that avatar and
 * re-uploads it through doUploadHead. Otherwise the next button stays disabled until both the
 * nickname and headUrl are non-empty. A photo picked in the selector also goes through
 * doUploadHead, which replaces headUrl with the uploaded file's result. perfectUserInfo validates
 * the nickname, writes the profile into the stored UserModel and submits it; on success it opens
 * CompletionInfoTwoActivity with name, headUrl and sex.
 */
package com.ralnozo.fans.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.able.SimpleOnDownloadListener;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.http.api.RegistApi;
import com.ralnozo.fans.listener.OnHandlerListener;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.tools.WeakHandler;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DownloadUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.rong.imkit.R;

import java.io.File;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

/**
 * 第一个页面，完善头像，昵称，性别
 */
public class CompletionInfoOneActivity extends BaseActivity implements OnHandlerListener, TextWatcher {
    private TextView tv_title;
    private RadioButton rb_man;
    private RadioButton rb_women;
    private SimpleDraweeView head_img;
    private EditText et_nickname;
    /**
     * Passed to the photo selector and matched again in onActivityResult to pick out the chosen
     * photo.
     */
    private final int requestCode_photo = 212;

    private Button btn_next;
    private WeakHandler handler;
    private String name;
    /**
     * Holds the intent's avatar URL at first, which is null if the extra is absent, and later the
     * uploaded file result; onTextChanged checks it before enabling next.
     */
    private String headUrl = "";
    private String sex;

    /**
     * Sex code from the intent: 1 checks male, 2 checks female, and anything else, including the
     * default 0, checks male.
     */
    private int sexFromThrid;

    @Override
    protected void beforeInitView() {
        handler=new WeakHandler(this);
        handler.setOnHandlerListener(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        sexFromThrid = intent.getIntExtra("sex", 0);
        headUrl = intent.getStringExtra("avatar");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title = findViewByIdNoCast(R.id.tv_title);
        rb_man = findViewByIdNoCast(com.ralnozo.fans.R.id.rb_man);
        rb_women = findViewByIdNoCast(com.ralnozo.fans.R.id.rb_women);
        head_img = findViewByIdNoCast(com.ralnozo.fans.R.id.head_img);
        et_nickname = findViewByIdNoCast(com.ralnozo.fans.R.id.et_nickname);
        btn_next = findViewByIdNoCast(com.ralnozo.fans.R.id.btn_next);
    }

    @Override
    protected void initData() {
        setOnClick(com.ralnozo.fans.R.id.back_layout, com.ralnozo.fans.R.id.btn_next, com.ralnozo.fans.R.id.ll_head);
        tv_title.setText(getString(com.ralnozo.fans.R.string.title_completion_info));
        // The text is set before the watcher is added, so this initial text does not trigger
        // onTextChanged; the branch below decides the button's first state.
        et_nickname.setText(name);
        et_nickname.addTextChangedListener(this);
        // Reusing the third-party profile needs both a name and an http avatar; otherwise next
        // starts disabled.
        if (StringUtil.isNotEmpty(name) && StringUtil.isNotEmpty(headUrl) && headUrl.startsWith("http")) {
            checkPermissions();
        } else {
            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
            btn_next.setEnabled(false);
        }
        switch (sexFromThrid) {
            case 1:
                rb_man.setChecked(true);
                break;
            case 2:
                rb_women.setChecked(true);
                break;
            default:
                rb_man.setChecked(true);
                break;
        }
    }


    private void checkPermissions() {
        // If the user denies either storage permission, initThirdData never runs and no avatar is
        // downloaded.
        RxPermissions.getInstance(this).
                request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(granted -> {
                    if (granted) {
                        initThirdData();
                    }
                });
    }

    private void initThirdData() {
        // Repeats the URL check from initData, so a call without an http avatar does nothing.
        if (TextUtils.isEmpty(headUrl) || !headUrl.startsWith("http")) {
            return;
        }
        // The download is asynchronous. The button is enabled just below, not in the callback, so
        // until the upload replies headUrl still holds the third-party URL.
        DownloadUtils.downloadImage(this, headUrl, true, false, false, new SimpleOnDownloadListener() {
            @Override
            public void onSuccess(String currentFilePath, File file) {
                // The remote image is shown first; after a successful upload, doUploadHead swaps
                // in the local file preview.
                ImageLoader.loadImage(CompletionInfoOneActivity.this, head_img, headUrl);
                doUploadHead(file);
            }

        });
        btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
        btn_next.setEnabled(true);
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case com.ralnozo.fans.R.id.back_layout:
                // Back logs the user out instead of only closing this screen.
                LoginApi.logout(this, true, null);
                break;
            case com.ralnozo.fans.R.id.btn_next:
                perfectUserInfo();
                break;
            case com.ralnozo.fans.R.id.ll_head:
                showUpLoadDialog();
                break;

            default:
                break;
        }
    }

    public void perfectUserInfo() {
        // Trimmed and shadowing the field, so a nickname of only spaces counts as empty and shows
        // the toast.
        final String name = et_nickname.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            showToast(getString(com.ralnozo.fans.R.string.input_nickname));
            return;
        }

        if (!VerifyCheck.isNameVerify(this, name)) {
            return;
        }

        // Maps the radio buttons to "1" for male and "2" for female, the same codes read from the
        // intent.
        if (rb_man.isChecked()) {
            sex = "1";
        } else {
            sex = "2";
        }
        showProgressBar("");
        // The stored model is edited in memory and written back with updateModel only in
        // onResponse; perfect is set to "1".
        final UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        userModel.name = name;
        userModel.avatar = headUrl;
        userModel.sex = sex;
        userModel.perfect = "1";

        RegistApi.perfectUserInfo(this, "0", userModel, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {

                DebugUtils.Log_V("result=" + result);
                try {
                    // A parse error is caught and logged, so a malformed reply still saves the
                    // model and moves on; the avatar from the response replaces the local one only
                    // when present.
                    GetUserInfoBean getUserInfoBean = JsonUtils.parseBean(result, GetUserInfoBean.class);
                    if (getUserInfoBean!=null){
                       UserInfoBean userInfoBean= getUserInfoBean.getUserInfo();
                        if (userInfoBean!=null){
                            userModel.avatar = userInfoBean.getAvatar();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                UserModelHelper.getInstence().updateModel(userModel);
                dissmissProgressBar();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                // Passes headUrl, not the avatar returned by the server.
                bundle.putString("headUrl", headUrl);
                bundle.putString("sex", sex);
                openActivity(CompletionInfoTwoActivity.class, bundle);
            }

            @Override
            public void onFailure(String msg, String errorCode) {
                dissmissProgressBar();
                // Shows the server's message when there is one, otherwise the generic perfect_fail
                // text.
                if (StringUtil.isEmpty(msg)) {
                    showToast(getString(com.ralnozo.fans.R.string.perfect_fail));
                } else {
                    showToast(msg);
                }
            }
        });
    }


    public void showUpLoadDialog() {
        // The chosen photo comes back through onActivityResult under requestCode_photo.
        CommonUtils.OpenSingleSelect(this, requestCode_photo);
    }

    /**
     * Registers the uploaded URL as a user photo. Its reply lambda dismisses the progress bar, and
     * it is the only dismissal on the successful upload path.
     */
    private void uploadUserPhoto(String url, int type) {
        ApiParams params = new ApiParams();
        params.put("photoUrl", url);
        params.put("type", type);
        ApiHelper.post(ctx, params, "USER_HOME/setUserPhoto.json", result -> dissmissProgressBar());
    }

    // 上传头像
    public void doUploadHead(final File file) {
        // The progress bar opened here is closed either by uploadUserPhoto's reply or in
        // onFailure.
        showProgressBar("",true);
        PostFileUtils.postFile(ctx, file, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
                // The server's file result becomes the new avatar URL; the same parse is done
                // again for uploadUserPhoto below.
                headUrl = PostFileUtils.getFileResult(result);
                ImageLoader.loadImage_NoWidth_Heigth(CompletionInfoOneActivity.this, head_img, "file://" + file.getPath());

                // Checks the untrimmed nickname. A nickname of only spaces therefore enables the
                // button, and perfectUserInfo then rejects it.
                if (StringUtil.isEmpty(et_nickname.getText().toString())){
                    btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                    btn_next.setEnabled(false);
                }else {
                    btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
                    btn_next.setEnabled(true);
                }
                uploadUserPhoto(PostFileUtils.getFileResult(result), 1);
            }

            @Override
            public void onFailure(String msg, String errorCode) {
                dissmissProgressBar();
                // Asks the user to retry; retrying uploads the same file again through
                // doUploadHead.
                showUploadFileDialog(file);
            }
        });
    }

    private void showUploadFileDialog(final File file){

        WindowUtil.showMesssgeDialog(ctx, "上传图片失败，是否重新上传？", "取消", "重新上传", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View view) {
                return false;
            }

            @Override
            public boolean OnRightClick(View view) {
                doUploadHead(file);
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // requestCode_photo is passed along so CommonUtils can match this result. Only the first
        // selected photo is used, and a photo with an empty original path is ignored.
        List<PhotoModel> imgs=CommonUtils.onActivityResult(this,requestCode,resultCode,data,requestCode_photo);
        if (imgs!=null&&imgs.size()>0){
            PhotoModel photoModel =imgs.get(0);
            if (photoModel!=null) {
                String path=photoModel.getOriginalPath();
                if (TextUtils.isEmpty(path)) return;
                doUploadHead(new File(path));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHandlerMessage(Activity activity, Message msg) {
        switch (msg.what){
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Next is enabled only when the typed text and headUrl are both non-empty. For example,
        // clearing the nickname disables it, and typing one character after an avatar upload
        // enables it.
        if (!StringUtil.isEmpty(s.toString())&&!StringUtil.isEmpty(headUrl)){
            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
            btn_next.setEnabled(true);
        }else {
            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
            btn_next.setEnabled(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected int getContentViewID() {
        return com.ralnozo.fans.R.layout.activity_completion_info_one;
    }

    
}
