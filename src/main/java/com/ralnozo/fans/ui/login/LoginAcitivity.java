/*
 * Runs phone-and-password sign-in. Typing in either field decides whether the login button is
 * enabled. Pressing it opens a captcha dialog, and only the captcha's success callback calls
 * login(), which validates the input and passes the chosen country, the credentials and the
 * captcha ticket to LoginApi. The country picker is opened for a result; its answer is stored in
 * mSelect_CountryBean and shown in tv_country, with China used when nothing was saved or picked. A
 * saved phone number and country are restored on start, and a third-party login view is handed the
 * activity, its results and its destroy call.
 */
package com.ralnozo.fans.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.listener.OnTCaptchaListener;
import com.ralnozo.fans.utils.LoginEditTextUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.ThirdLoginView;

public class LoginAcitivity extends BaseActivity implements TextWatcher {
    private EditText et_phone;
    private EditText et_password;
    private ThirdLoginView thirdLoginView;
    private Button btn_login;
    /**
     * Request code that lets onActivityResult recognise the answer from CountryActivity.
     */
    private int requestCode_country = 22;
    private TextView tv_country;
    private CountryBean mSelect_CountryBean;

    protected int getContentViewID() {
        return R.layout.activity_login;
    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        et_phone = findViewByIdNoCast(R.id.et_phone);
        et_password = findViewByIdNoCast(R.id.et_password);
        thirdLoginView = findViewByIdNoCast(R.id.thirdLoginView);
        thirdLoginView.setActivity(this);
        btn_login = findViewByIdNoCast(R.id.btn_login);
        tv_country=findViewByIdNoCast(R.id.tv_country);
    }

    @Override
    protected void initData() {
        setOnClick(R.id.btn_login, R.id.tv_registe, R.id.tv_find_password);
        // The watchers are added before the saved number is set below, so that setText also runs
        // onTextChanged and the button state matches the restored text.
        et_phone.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        tv_country.setOnClickListener(this);

        String num = SharePrefrenceHelper.getInstance().getLoginPhone();
        if (StringUtil.isNotEmpty(num)) {
            // With a number already filled in, focus goes straight to the password field.
            et_password.requestFocus();
        }
        et_phone.setText(num);
        LoginEditTextUtils.passwordEdit(this, et_password);

        // This may be null when no country was saved; setCountryText then leaves the label
        // unchanged, and login later falls back to China.
        mSelect_CountryBean = SharePrefrenceHelper.getInstance().getBean("CountryBean", CountryBean.class);
        setCountryText(mSelect_CountryBean);
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                Captcha();

                break;
            case R.id.tv_registe:
                openActivity(RegistActivity.class);
                break;
            case R.id.tv_find_password:
                openActivity(FindPasswordActivity.class);
                break;
            case R.id.tv_country:
                Intent intent = new Intent(this, CountryActivity.class);
                startActivityForResult(intent, requestCode_country);
                break;
        }
    }

    /**
     * 人机验证
     */
    private void Captcha() {
        WindowUtil.showCaptchaDialog(this, new OnTCaptchaListener() {
            @Override
            public void onVerifyCallback(String ticket, String randstr) {
                // The captcha's ticket and random string are passed unchanged into the login
                // request.
                login(ticket, randstr);
            }
        });
    }

    public void login(String ticket, String randstr) {
        String account = et_phone.getText().toString().trim();
        String passWord = et_password.getText().toString().trim();
        // This check runs after the captcha has passed; if it fails, nothing is sent.
        if (!VerifyCheck.checkePhoneAndPassword(et_phone, et_password, account, passWord))
            return;
        if (mSelect_CountryBean == null) {
            mSelect_CountryBean = CountryBean.getChina();
        }
        LoginApi.login(this, mSelect_CountryBean, account, passWord, ticket, randstr);

    }

    @Override
    public void onDestroy() {
        if (thirdLoginView != null) {
            thirdLoginView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both the third-party login view and the country parser. A non-null
        // country replaces the selection and its label; a null one leaves both as they were.
        thirdLoginView.onActivityResult(requestCode, resultCode, data);
        CountryBean result = CountryActivity.onActivityResult(requestCode, resultCode, data, requestCode_country);
        if (result != null) {
            mSelect_CountryBean = result;
            setCountryText(result);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Both fields are read rather than s, since either watcher may fire. For example, a filled
        // phone field with an empty password disables the button and shows the unusable
        // background.
        if (!StringUtil.isEmpty(et_password.getText().toString()) && !StringUtil.isEmpty(et_phone.getText().toString())) {

            btn_login.setBackgroundResource(R.drawable.th_login_button_selector);
            btn_login.setEnabled(true);
        } else {

            btn_login.setBackgroundResource(R.drawable.th_login_button_unuseable);
            btn_login.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setCountryText(CountryBean bean) {
        if (tv_country == null)
            return;
        if (bean == null)
            return;
        // Code 86 shows only the abbreviation; any other code, for example abbreviation US with
        // code 1, shows as "US +1".
        if ("86".equals(bean.getCode())) {
            tv_country.setText(bean.getAbbreviation());
        } else {
            tv_country.setText(bean.getAbbreviation() + " " + "+" + bean.getCode());
        }
    }

}
