/*
 * Resets a forgotten password from a phone number, an SMS verification code and a new password,
 * with an optional country chosen through CountryActivity. Requesting a code calls
 * ApiUtil.sendCode with type "2". On success it starts a 60-second TimeCount that disables the
 * code button and shows the remaining seconds. The activity is its own TextWatcher for all three
 * fields and enables the reset button only while none of them is empty. Resetting validates phone
 * and password with VerifyCheck, then calls ApiUtil.resetPassword; on success it stores the phone
 * in shared preferences and closes.
 */
package com.ralnozo.fans.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.LoginEditTextUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.VerifyCheck;

import io.rong.imkit.R;

/**
 * 忘记密码，输入手机号码和验证码重置密码
 *
 */
public class FindPasswordActivity extends BaseActivity implements TextWatcher {

    private TextView tv_title;
    private TextView tv_findpw_getcode;
    private EditText et_findpw_code, et_findpw_phone;
    private EditText et_findpw_password;
    private Button btn_find_passwrod;
    private TimeCount timer;
    private TextView tv_country;
    /**
     * Stays null until a country is returned from CountryActivity or sendCode applies the default.
     */
    private CountryBean mSelector_CountryBean;
    /**
     * The same request code goes to startActivityForResult and to CountryActivity.onActivityResult
     * so the returned result can be matched.
     */
    private int requestCode_country = 12;

    @Override
    protected void beforeInitView() {
    }

    @Override
    protected int getContentViewID() {
        return com.ralnozo.fans.R.layout.activity_find_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title = findViewByIdNoCast(R.id.tv_title);
        tv_findpw_getcode = findViewByIdNoCast(com.ralnozo.fans.R.id.tv_findpw_getcode);
        et_findpw_phone = findViewByIdNoCast(com.ralnozo.fans.R.id.et_findpw_phone);
        et_findpw_code = findViewByIdNoCast(com.ralnozo.fans.R.id.et_findpw_code);
        et_findpw_password = findViewByIdNoCast(com.ralnozo.fans.R.id.et_findpw_password);
        btn_find_passwrod = findViewByIdNoCast(com.ralnozo.fans.R.id.btn_find_passwrod);
        tv_country = findViewByIdNoCast(com.ralnozo.fans.R.id.tv_country);
    }

    @Override
    protected void initData() {
        setOnClick(com.ralnozo.fans.R.id.back_layout,com.ralnozo.fans.R.id.btn_find_passwrod,com.ralnozo.fans.R.id.tv_findpw_getcode);
        tv_title.setText(getString(com.ralnozo.fans.R.string.title_find_password));
        et_findpw_code.addTextChangedListener(this);
        et_findpw_phone.addTextChangedListener(this);
        et_findpw_password.addTextChangedListener(this);
        tv_country.setOnClickListener(this);
        LoginEditTextUtils.passwordEdit(this, et_findpw_password);
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case com.ralnozo.fans.R.id.back_layout:
                finish();
                break;
            case com.ralnozo.fans.R.id.btn_find_passwrod:
                resetPassword();
                break;
            case com.ralnozo.fans.R.id.tv_findpw_getcode:
                sendCode("2");
                break;
            case com.ralnozo.fans.R.id.tv_country:
                Intent CountryActivity = new Intent(this, CountryActivity.class);
                startActivityForResult(CountryActivity, requestCode_country);
                break;
        }
    }

    //发送验证码
    public void sendCode(String type) {
        String userName = et_findpw_phone.getText().toString().trim();
        // Without a chosen country, the entry from CountryBean.getChina is used and kept in the
        // field, so later calls, including resetPassword, reuse it.
        if (mSelector_CountryBean == null)
            mSelector_CountryBean = CountryBean.getChina();
        String areaCode = mSelector_CountryBean.getCode();
        // Progress is shown before the request and dismissed in both callbacks.
        showProgressBar("");
        ApiUtil.getInstance().sendCode(this, areaCode, type, userName, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
                dissmissProgressBar();
                et_findpw_code.requestFocus();
                //开启倒计时
                timer = new TimeCount(60 * 1000, 1000);
                timer.start();
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                dissmissProgressBar();
                if (StringUtil.isEmpty(errorMessage)) {
                    showToast(getString(com.ralnozo.fans.R.string.send_code_fail));
                } else {
                    showToast(errorMessage);
                }
            }
        });
    }


    //重置密码
    public void resetPassword() {
        final String phone = et_findpw_phone.getText().toString().trim();
        String password = et_findpw_password.getText().toString().trim();
        String verCode = et_findpw_code.getText().toString().trim();
        // If no country was chosen and no code has been sent yet, areaCode stays empty. After
        // sendCode it holds the default or the chosen country's code.
        String areaCode ="";
        if (mSelector_CountryBean != null)
            areaCode = mSelector_CountryBean.getCode();
        // Stops before any request when VerifyCheck rejects the phone or password. The
        // verification code is only required to be non-empty, through the button rule.
        if (!VerifyCheck.checkePhoneAndPassword(et_findpw_phone, et_findpw_password, phone, password))
            return;
        ApiUtil.getInstance().resetPassword(FindPasswordActivity.this,areaCode,phone, password, verCode,new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
                // Only a successful reset stores the phone and closes the screen. On failure the
                // server message is shown and the form stays open.
                SharePrefrenceHelper.getInstance().setLoginPhone(phone);
                showToast(getString(com.ralnozo.fans.R.string.find_pwd_success));
                finish();
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each change to any of the three fields. It reads all three rather than s, so the
        // result does not depend on which field changed.
        if (StringUtil.isEmpty(et_findpw_code.getText().toString())
                || StringUtil.isEmpty(et_findpw_password.getText().toString()) ||
                StringUtil.isEmpty(et_findpw_phone.getText().toString())) {
            btn_find_passwrod.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
            btn_find_passwrod.setEnabled(false);
        } else {
            btn_find_passwrod.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
            btn_find_passwrod.setEnabled(true);
        }
    }

    /**
     * 倒计时函数
     *
     */
    class TimeCount extends CountDownTimer {
        /**
         * Count-down that drives the code button. Each tick keeps the button disabled and shows
         * the seconds left; when it finishes, the button is re-enabled with the resend text.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_findpw_getcode.setEnabled(true);
            tv_findpw_getcode.setText(getString(com.ralnozo.fans.R.string.send_code_again));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_findpw_getcode.setEnabled(false);
            tv_findpw_getcode.setText(millisUntilFinished / 1000 + getString(com.ralnozo.fans.R.string.send_code_again2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CountryBean countryDao = CountryActivity.onActivityResult(requestCode, resultCode, data, requestCode_country);
        if (countryDao != null) {
            mSelector_CountryBean = countryDao;
            // Code "86" shows only the abbreviation. Any other code shows the abbreviation, " +"
            // and the code; for example, code 44 gives the abbreviation followed by " +44".
            if ("86".equals(countryDao.getCode())) {
                tv_country.setText(countryDao.getAbbreviation());
            } else {
                tv_country.setText(countryDao.getAbbreviation() + " +" + countryDao.getCode());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would update the views of a
        // destroyed activity. timer is null if no code was ever sent successfully.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
