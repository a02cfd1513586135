/*
 * Binds a phone number to the current account through a two-step flow: sendCode validates the
 * number and requests a verification code, and BindingListener sends the number, code and country
 * code to the server. On a successful send, a 60-second TimeCount disables the resend label and
 * shows the remaining seconds. A country picked in CountryActivity is stored in
 * mSelect_CountryBean, and both requests read it. The bind button stays disabled until both text
 * fields are non-empty.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.login.CountryActivity;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * 绑定手机号
 */

public class BindingPhoneActivity extends BaseActivity implements TextWatcher {


    private Button btn_binding;
    private EditText et_code;
    private EditText et_phone;
    private TextView tv_get_code;
    private TextView tv_country;
    /**
     * Matched against the result in onActivityResult to tell the country picker's reply apart from
     * other results.
     */
    private int requestCode_country = 23;
    /**
     * Null until the user picks a country or sendCode sets the China default.
     */
    private CountryBean mSelect_CountryBean;
    /**
     * Only one countdown is kept; a new send replaces it and onDestroy cancels it.
     */
    private TimeCount timer;

    @Override
    protected void beforeInitView() {
        tv_get_code = findViewByIdNoCast(R.id.tv_get_code);
        et_phone = findViewByIdNoCast(R.id.et_phone);
        et_code = findViewByIdNoCast(R.id.et_code);
        btn_binding = findViewByIdNoCast(R.id.btn_binding);

        tv_country = findViewByIdNoCast(R.id.tv_country);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClick(R.id.tv_get_code, R.id.btn_binding);
        et_phone.addTextChangedListener(this);
        // Both fields share this watcher, so an edit to either one re-checks whether the bind
        // button is enabled.
        et_code.addTextChangedListener(this);
        // Unlike the two views passed to setOnClick, tv_country gets the activity itself as its
        // listener; onViewClick has a case for it.
        tv_country.setOnClickListener(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_binding:
                BindingListener();
                break;
            case R.id.tv_country:
                startActivityForResult(new Intent(this, CountryActivity.class), requestCode_country);
                break;
        }
    }

    /**
     * 绑定手机号
     */
    private void BindingListener() {
        String phoneNumber = et_phone.getText().toString().trim();
        String codes = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(codes)) {
            showToast("请输入手机号和验证码");
            return;
        }
        // Null when the user has neither picked a country nor sent a code, since only sendCode
        // sets the China default.
        String countryCode = mSelect_CountryBean != null ? mSelect_CountryBean.getCode() : null;
        LoadingDialog dialog = WindowUtil.showLoadingDialog(this,"绑定中");
        ApiUtil.getInstance().upDataPhone(this,countryCode, phoneNumber, codes, new JsonCallBack<GetUserInfoBean>(this, GetUserInfoBean.class, dialog) {
            @Override
            protected void onParseResponse(String msg, GetUserInfoBean bean, List<GetUserInfoBean> json) {
                // The toast appears before the null check, so it shows even when the response has
                // no bean.
                showToast("更换手机号成功");
                if (bean == null) {
                    return;
                }
                UserInfoBean userInfoBean = bean.getUserInfo();
                UserModelHelper.getInstence().updateUserModelByUserInfoBean(userInfoBean);
                // Posts the whole response bean on EventBus so subscribers can react to the new
                // phone number.
                EventBus.getDefault().post(bean);
                finish();
            }

            @Override
            protected void onParseFailure(String msg) {
            }
        });

    }


    /**
     * 发送验证码
     */
    public void sendCode() {
        String phoneNumber = et_phone.getText().toString().trim();
        // Rejects the number before any request is made and puts focus back on the phone field.
        if (!VerifyCheck.isMobilePhoneVerify(phoneNumber)) {
            showToast(getString(R.string.phone_error));
            et_phone.requestFocus();
            return;
        }
        if(mSelect_CountryBean == null)
            mSelect_CountryBean = CountryBean.getChina();

        String initialPosition = mSelect_CountryBean.getCode();
        LoadingDialog dialog = WindowUtil.showLoadingDialog(this, null);
        // The literal "3" is passed as is alongside the country code and phone number.
        ApiUtil.getInstance().sendCode(this,initialPosition, "3", phoneNumber, new JsonCallBack<PostBean>(this, PostBean.class, dialog) {

                    @Override
                    protected void onParseResponse(String msg, PostBean bean, List<PostBean> json) {
                        dissmissProgressBar();
                        et_code.requestFocus();
                        // Cancels any running countdown first so two timers never update the label
                        // at once.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // 60000 ms with a 1000 ms step gives roughly one tick per second for a
                        // minute.
                        timer = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                        timer.start();// 开始计时
                    }

                    @Override
                    protected void onParseFailure(String msg) {
                    }
                }

        );
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Both fields are read fresh on every change, so clearing either one disables the button
        // again.
        if (StringUtil.isEmpty(et_code.getText().toString()) || StringUtil.isEmpty(et_phone.getText().toString())) {
            btn_binding.setBackgroundResource(R.drawable.th_login_button_unuseable);
            btn_binding.setEnabled(false);
        } else {
            btn_binding.setBackgroundResource(R.drawable.th_login_button_selector);
            btn_binding.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mien_binding_phone;
    }

    /**
     * 定时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the label that onTick disabled and switches it to the resend text and
            // main color.
            tv_get_code.setEnabled(true);
            tv_get_code.setText(getString(R.string.send_code_again));
            tv_get_code.setTextColor(ContextCompat.getColor(BindingPhoneActivity.this, R.color.color_main));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tv_get_code.setEnabled(false);
            tv_get_code.setTextColor(ContextCompat.getColor(BindingPhoneActivity.this, R.color.color_time));
            // Whole seconds left, e.g. 45300 ms gives 45 followed by the resend suffix.
            tv_get_code.setText(millisUntilFinished / 1000 + getString(R.string.send_code_again2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A country comes back only when CountryActivity.onActivityResult returns a non-null bean
        // for this request code.
        CountryBean bean = CountryActivity.onActivityResult(requestCode, resultCode, data, requestCode_country);
        if (bean != null) {
            mSelect_CountryBean = bean;
            // Code "86" shows only the abbreviation; any other code, e.g. "1", shows the
            // abbreviation, a space and "+1".
            if ("86".equals(bean.getCode())) {
                tv_country.setText(bean.getAbbreviation());
            } else {
                tv_country.setText(bean.getAbbreviation() + " " + "+" + bean.getCode());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks don't touch views after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
