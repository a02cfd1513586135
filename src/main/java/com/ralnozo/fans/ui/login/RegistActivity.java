/*
 * Runs phone registration with an SMS code. Tapping the get-code text checks the phone and opens a
 * captcha dialog that keeps its ticket and random string. sendCode then asks the server for a code
 * and, on success, starts a 60-second TimeCount that disables the get-code text and shows the
 * seconds left. regist requires the agreement box to be checked and a valid phone and password. It
 * then sends the country code, phone, password, SMS code and stored captcha values to RegistApi.
 * The register button is enabled only while code, phone and password are all non-empty, and the
 * timer is cancelled on destroy.
 */
package com.ralnozo.fans.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.RegistApi;
import com.ralnozo.fans.listener.OnTCaptchaListener;
import com.ralnozo.fans.utils.LoginEditTextUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.ThirdLoginView;

import com.ralnozo.fans.R;

import java.util.List;

public class RegistActivity extends BaseActivity implements TextWatcher {
    private TextView tv_regist_get_code;
    private EditText et_registe_phone;
    private EditText et_registe_password;
    private Button btn_registe;
    private EditText et_registe_code;
    private CheckBox registe_check_agreement;
    private ThirdLoginView thirdLoginView;
    private TextView tv_country;
    /**
     * Request code that identifies CountryActivity's answer in onActivityResult; it differs from
     * the value the login screen uses.
     */
    private int requestCode_country = 222;
    private CountryBean mSelect_CountryBean;

    protected int getContentViewID() {
        return R.layout.activity_regist;
    }

    @Override
    protected void beforeInitView() {
    }

    private TextView tv_title;
    /**
     * Captcha values from the most recent successful verification. They stay null until a captcha
     * passes and are reused by regist.
     */
    private String mTicket;
    private String mRandstr;

    protected void initView(Bundle savedInstanceState) {
        tv_title = findViewByIdNoCast(io.rong.imkit.R.id.tv_title);
        tv_regist_get_code = findViewByIdNoCast(R.id.tv_regist_get_code);
        et_registe_phone = findViewByIdNoCast(R.id.et_registe_phone);
        et_registe_code = findViewByIdNoCast(R.id.et_registe_code);
        et_registe_password = findViewByIdNoCast(R.id.et_registe_password);
        thirdLoginView = findViewByIdNoCast(R.id.thirdLoginView);
        thirdLoginView.setActivity(this);
        btn_registe = findViewByIdNoCast(R.id.btn_registe);
        registe_check_agreement = findViewByIdNoCast(R.id.registe_check_agreement);
        tv_country = findViewByIdNoCast(R.id.tv_country);
        // The third-party login view is hidden here but still receives activity results and the
        // destroy call.
        thirdLoginView.setVisibility(View.GONE);
    }

    protected void initData() {
        setOnClick(R.id.back_layout, R.id.btn_registe, R.id.tv_regist_get_code, R.id.tv_go_login, R.id.tv_registe_agree, R.id.tv_go_agreement_1, R.id.tv_go_agreement_2);
        tv_title.setText(getString(R.string.title_registe));
        et_registe_code.addTextChangedListener(this);
        et_registe_phone.addTextChangedListener(this);
        et_registe_password.addTextChangedListener(this);
        tv_country.setOnClickListener(this);
        LoginEditTextUtils.passwordEdit(this, et_registe_password);


        registe_check_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.btn_registe:
                regist();
                break;
            case R.id.tv_go_login:
                openActivity(LoginAcitivity.class);
                finish();
                break;
            case R.id.tv_go_agreement_1:
                OpenUtils.OpenWebViewActivity(ctx, "http://m.help-site.example/app/help/26");
                break;
            case R.id.tv_registe_agree:
                // Tapping the agreement label flips the checkbox, so either the label or the box
                // can be used to accept.
                registe_check_agreement.setChecked(!registe_check_agreement.isChecked());
                break;
            case R.id.tv_go_agreement_2:
                OpenUtils.OpenWebViewActivity(ctx, "http://m.help-site.example/app/help/25");
                break;
            case R.id.tv_regist_get_code:
                // 手机号验证
                if (!VerifyCheck.isMobilePhoneVerify(et_registe_phone.getText().toString().trim())) {
                    showToast(getString(R.string.phone_error));
                    et_registe_phone.requestFocus();
                    return;
                } else {
                    Captcha();
                }
                break;
            case R.id.tv_country:
                Intent intent = new Intent(this, CountryActivity.class);
                startActivityForResult(intent, requestCode_country);
                break;
        }
    }

    // 获取验证码
    private void sendCode(String type) {
        String phone = et_registe_phone.getText().toString().trim();
        // 手机号验证
        if (!VerifyCheck.isMobilePhoneVerify(phone)) {
            showToast(getString(R.string.phone_error));
            et_registe_phone.requestFocus();
            return;
        }
        showProgressBar("");
        // Without a picked country, China's code is used and is also kept as the selection.
        if (mSelect_CountryBean == null) {
            mSelect_CountryBean = CountryBean.getChina();
        }
        String code = mSelect_CountryBean.getCode();
        ApiUtil.getInstance().sendCode(this, code, type, phone, new JsonCallBack<PostBean>(this, PostBean.class) {
            protected void onParseResponse(String url, PostBean beans, List<PostBean> the) {
                dissmissProgressBar();
                et_registe_code.requestFocus();
                // The countdown starts only after the server accepts the request; 60000 ms in 1000
                // ms steps gives about sixty ticks.
                timer = new TimeCount(60000, 1000);
                timer.start();
            }

            @Override
            protected void onParseFailure(String status) {
                // On failure only the progress bar is closed, so the get-code text stays enabled
                // for another try.
                dissmissProgressBar();
            }
        });
    }

    /**
     * 人机验证
     */
    private void Captcha() {
        WindowUtil.showCaptchaDialog(this, new OnTCaptchaListener() {
            @Override
            public void onVerifyCallback(String ticket, String randstr) {
                mTicket = ticket;
                mRandstr = randstr;
                // The code request happens only inside this callback, after the captcha has
                // passed.
                sendCode("1");
            }
        });
    }

    public void regist() {
        // The agreement check comes first, so an unchecked box stops registration before any field
        // is validated.
        if (!registe_check_agreement.isChecked()) {
            ToastUtil.showToast("请先同意用户协议和隐私政策");
            return;
        }
        String phone = et_registe_phone.getText().toString().trim();
        String passWord = et_registe_password.getText().toString().trim();
        String code = et_registe_code.getText().toString().trim();

        // 手机号和密码验证
        if (!VerifyCheck.checkePhoneAndPassword(et_registe_phone, et_registe_password, phone, passWord))
            return;
        if (mSelect_CountryBean == null) {
            mSelect_CountryBean = CountryBean.getChina();
        }
        // The SMS code is sent as typed; it is not checked here beyond the non-empty state that
        // enables the button.
        RegistApi.regist(this, mSelect_CountryBean.getCode(), phone, passWord, code, mTicket, mRandstr);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void getImageCode() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three fields must be non-empty. For example, a filled phone and password with an
        // empty code field keep the button disabled.
        if (!StringUtil.isEmpty(et_registe_code.getText().toString()) && !StringUtil.isEmpty(et_registe_phone.getText().toString()) && !StringUtil.isEmpty(et_registe_password.getText().toString())) {
            btn_registe.setBackgroundResource(R.drawable.th_login_button_selector);
            btn_registe.setEnabled(true);
        } else {
            btn_registe.setBackgroundResource(R.drawable.th_login_button_unuseable);
            btn_registe.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        thirdLoginView.onActivityResult(requestCode, resultCode, data);
        CountryBean result = CountryActivity.onActivityResult(requestCode, resultCode, data, requestCode_country);
        if (result != null) {
            mSelect_CountryBean = result;
            // Code 86 shows only the abbreviation; any other code shows, for example, "US +1".
            if ("86".equals(result.getCode())) {
                tv_country.setText(result.getAbbreviation());
            } else {
                tv_country.setText(result.getAbbreviation() + " " + "+" + result.getCode());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (thirdLoginView != null) {
            thirdLoginView.onDestroy();
        }
        if (timer != null) {
            // Cancelling stops further ticks from updating the get-code text after the activity is
            // gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Countdown for the resend control, created anew by each successful code request.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the count ends, the control is re-enabled with the resend text and the main
            // colour.
            tv_regist_get_code.setEnabled(true);
            tv_regist_get_code.setText(getString(R.string.send_code_again));
            tv_regist_get_code.setTextColor(getResources().getColor(R.color.color_main));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the control and shows the whole seconds left; integer division
            // turns 59400 ms into 59.
            tv_regist_get_code.setEnabled(false);
            tv_regist_get_code.setTextColor(getResources().getColor(R.color.color_time));
            tv_regist_get_code.setText((millisUntilFinished / 1000) + getString(R.string.send_code_again2));
        }
    }

    private TimeCount timer;
}
