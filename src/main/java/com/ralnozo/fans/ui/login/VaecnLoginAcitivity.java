/*
 * Runs the account sign-in screen in one of two modes read from the launching intent: login, or
 * binding that account to the current user. A tap on the submit button first opens a captcha
 * dialog. The ticket and random string from that dialog are sent with the trimmed phone and
 * password to the login API. The JSON reply's status string then decides the next step. In login
 * mode it either opens the main screen or starts a third-party login that may lead on to phone
 * binding. In binding mode it either refuses the account or registers it and returns RESULT_OK to
 * the caller.
 */
package com.ralnozo.fans.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.listener.OnTCaptchaListener;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.imkit.R;

import java.util.List;

public class VaecnLoginAcitivity extends BaseActivity {

    private EditText et_phone;

    private EditText et_password;

    private Button btn_vaecn_login;
    /**
     * Intent extra key read in initView; initUI only handles MODE_LOGIN and MODE_BINDING, so any
     * other value leaves the button and title text as the layout defines them.
     */
    public static final String MODE = "Mode";
    public static int MODE_LOGIN = 0;
    public static int MODE_BINDING = 1;

    /**
     * Set once in initView and read again inside the async login callback, so the reply is handled
     * according to the mode the screen was opened with.
     */
    private int Mode = MODE_LOGIN;//默认登录功能

    @Override
    protected void beforeInitView() {
        mTitle = findViewByIdNoCast(R.id.tv_title);
        et_phone = findViewByIdNoCast(com.ralnozo.fans.R.id.et_vaecn_account);
        et_password = findViewByIdNoCast(com.ralnozo.fans.R.id.et_vaecn_pwd);
        btn_vaecn_login = findViewByIdNoCast(com.ralnozo.fans.R.id.btn_vaecn_login);
    }

    private TextView mTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Mode = this.getIntent().getIntExtra(MODE, MODE_LOGIN);
        initUI(Mode);
    }

    private void initUI(int mode) {
        if (mode == MODE_LOGIN) {
            btn_vaecn_login.setText(getString(com.ralnozo.fans.R.string.vaecn_password_commit));
            mTitle.setText(getString(com.ralnozo.fans.R.string.title_vaecn_login));
        } else if (mode == MODE_BINDING) {
            btn_vaecn_login.setText(getString(com.ralnozo.fans.R.string.binding));
            mTitle.setText(getString(com.ralnozo.fans.R.string.binding));
        }
    }

    @Override
    protected void initData() {
        setOnClick(com.ralnozo.fans.R.id.back_layout, com.ralnozo.fans.R.id.btn_vaecn_login);
        // This watcher and the one on the password field together keep the submit button enabled
        // only while both fields are non-empty; each one checks its own new text plus the other
        // field's current text, so typing in either field can enable or disable the button.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(s.toString()) || StringUtil.isEmpty(et_password.getText().toString())) {
                    btn_vaecn_login.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                    btn_vaecn_login.setEnabled(false);
                } else {
                    btn_vaecn_login.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
                    btn_vaecn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(s.toString()) || StringUtil.isEmpty(et_phone.getText().toString())) {
                    btn_vaecn_login.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                    btn_vaecn_login.setEnabled(false);
                } else {
                    btn_vaecn_login.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
                    btn_vaecn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getContentViewID() {
        return com.ralnozo.fans.R.layout.activity_vaecn_login;
    }


    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case com.ralnozo.fans.R.id.back_layout:
                this.finish();
                break;
            case com.ralnozo.fans.R.id.btn_vaecn_login:

                // Login is never called straight from the click; the captcha listener supplies the
                // ticket and randstr that login and thirdLogin forward to the server.
                WindowUtil.showCaptchaDialog(VaecnLoginAcitivity.this, new OnTCaptchaListener() {
                    @Override
                    public void onVerifyCallback(String ticket, String randstr) {
                        login(ticket, randstr);
                    }
                });


                break;
        }
    }

    /**
     * Re-checks both fields after trimming, so a field holding only spaces gets focus and a toast
     * instead of a request; the progress bar is shown only once both checks pass, and both
     * callbacks dismiss it.
     */
    public void login(String ticket, String randstr) {
        String phone = et_phone.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            et_phone.requestFocus();
            showToast(getString(com.ralnozo.fans.R.string.please_input_vae));
            return;
        }
        if (StringUtil.isEmpty(password)) {
            et_password.requestFocus();
            showToast(getString(com.ralnozo.fans.R.string.please_input_password));
            return;
        }

        showProgressBar("");
        ApiUtil.getInstance().vaeLogin(this, phone, password, ticket, randstr, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {

                DebugUtils.Log_V("result=" + result);
                dissmissProgressBar();
                // A reply that fails to parse leaves bean null, which login mode reports as
                // login_fail and binding mode treats as an empty status.
                LoginBean bean = null;
                try {
                    bean = JSON.parseObject(result, LoginBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // In login mode, status "user" goes to the main screen and "vaeUser" starts
                // thirdLogin with the same captcha values; any other status with a parsed bean
                // does nothing visible.
                if (Mode == MODE_LOGIN) {
                    if (bean != null) {
                        String status = bean.status;
                        if ("user".equals(status)) {
                            LoginApi.login_go_Main(VaecnLoginAcitivity.this, bean);
                        } else if ("vaeUser".equals(status)) {
                            //显示绑定操作
                            thirdLogin(bean.vaeUserInfo, ticket, randstr);
                        }
                    } else {
                        //登录失败
                        showToast(getString(com.ralnozo.fans.R.string.login_fail));
                    }
                } else if (Mode == MODE_BINDING) {
                    // Starts empty so a null bean falls through to the final else and shows the
                    // binding-failed toast rather than throwing.
                    String status = "";
                    if (bean != null) {
                        status = bean.status;
                    }
                    if ("user".equals(status)) {
                        //弹窗提示已经使用或者绑定过了
                        WindowUtil.showDialog(VaecnLoginAcitivity.this, "此账号已经绑定或使用过了，不能绑定。", null);
                    } else if ("vaeUser".equals(status)) {
                        //走绑定操作
                        binding(bean.vaeUserInfo);
                    } else {
                        //返回的是异常提示
                        showToast("绑定失败");
                    }
                }
            }

            @Override
            public void onFailure(String noticeMsg, String errMsg) {
                dissmissProgressBar();
                DebugUtils.Log_V("errMsg=" + noticeMsg);
                if (!TextUtils.isEmpty(noticeMsg)) {
                    showToast(noticeMsg);
                } else {
                    //登录失败
                    showToast(getString(com.ralnozo.fans.R.string.login_fail));
                }
            }
        });
    }

    /**
     * Sends the account id in both id positions of regist_3_th; on success it broadcasts
     * action_user_info_change so other screens can refresh, returns isSSoSu=true with RESULT_OK to
     * the caller, and closes this screen. A parse failure does nothing.
     */
    private void binding(UserModel userModel) {
        String uid = userModel.id;
        ApiUtil.getInstance().regist_3_th(this, "4", uid, uid, new JsonCallBack<PostBean>(this,
                PostBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String result, PostBean object, List<PostBean> list) {
                Intent intent = new Intent("action_user_info_change");
                sendBroadcast(intent);
                Intent data = new Intent();
                data.putExtra("isSSoSu", true);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            protected void onParseFailure(String result) {

            }
        });
    }

    /**
     * 第三方登录
     */
    private void thirdLogin(final UserModel userModel, String ticket, String randstr) {
        // A "vaeUser" reply without user info stops here silently.
        if (userModel == null) {
            return;
        }
        // A successful response is ignored; only onFailure acts, and the error code "lv3t001" is
        // the one case that moves on to bindPhone, while every other failure shows the server
        // notice or login_fail.
        ApiUtil.getInstance().thirdLogin(this, "4", "", userModel.id, ticket, randstr, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
            }

            @Override
            public void onFailure(String noticeMsg, String errMsg) {
                //返回为未绑定手机号的第三方用户时跳入绑定界面
                if ("lv3t001".equals(errMsg)) {
                    bindPhone(userModel);
                } else {
                    if (!TextUtils.isEmpty(noticeMsg)) {
                        showToast(noticeMsg);
                    } else {
                        //登录失败
                        showToast(getString(com.ralnozo.fans.R.string.login_fail));
                    }
                }
            }
        });
    }

    private void bindPhone(final UserModel userModel) {

        Bundle bundle = new Bundle();
        bundle.putString("name", userModel.name);
        // An empty sex string is sent as 0, otherwise it is parsed as an int, so "1" becomes 1.
        bundle.putInt("sex", StringUtil.isEmpty(userModel.sex) ? 0 : Integer.parseInt(userModel.sex));
        bundle.putString("avatar", userModel.avatar);
        bundle.putString("uid", userModel.id);
        bundle.putString("type", "4");
        // The bundle keys name, sex, avatar, uid and type are what the next screen reads; finish
        // removes this screen, so back from binding does not return here.
        openActivity(BindPhoneNumberActivity.class, bundle);
        finish();
    }


}
