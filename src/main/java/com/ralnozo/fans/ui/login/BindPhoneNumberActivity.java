/*
 * Links a third-party login, identified by type, openId and uid from the intent, to a phone
 * number. The get-code button needs a phone number and opens a captcha dialog; once verified,
 * sendCode asks for an SMS code. Error gv101 sets mPhoneIsRegedit, hides the password field and,
 * after a confirmation dialog, continueVcode requests a code for the existing account. bindPhone
 * then submits through thirdRegist. An existing account goes straight to the main screen, and a
 * new one goes on to CompletionInfoOneActivity with the name, sex and avatar. VerButton keeps the
 * submit button's state and label in step with the fields and this flag.
 */
package com.ralnozo.fans.ui.login;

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

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.dialog.GlobalTextDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.listener.OnDialogPositiveListener;
import com.ralnozo.fans.listener.OnTCaptchaListener;
import com.ralnozo.fans.utils.LoginEditTextUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

public class BindPhoneNumberActivity extends BaseActivity implements TextWatcher {

	private EditText et_phone;
	private EditText et_password;
	private EditText et_code;
	private TextView tv_getcode;
	private Button btn_bind_passwrod;
	private TimeCount timer;
	/**
	 * Request code passed to CountryActivity and matched again in onActivityResult.
	 */
	private int requestCode_country = 26;
	private TextView tv_country;
	/**
	 * Null until a country is picked; until then, sendCode and thirdRegist pass a null country
	 * code.
	 */
	private CountryBean mSelect_CountryBean;
	private String type = "";
	private String openId = "";
	private String uid = "";
	private String name;
	private int sex;
	private String avatar;
	/**
	 * Filled by the captcha callback and sent only with thirdRegist; null until a captcha has been
	 * passed.
	 */
	private String mTicket;
	private String mRandstr;
	/***是否已经成功注册过*/
	private boolean mPhoneIsRegedit = false;

	@Override
	protected int getContentViewID() {
		return R.layout.activity_bind_phone_number;
	}

	@Override
	protected void beforeInitView() {
		Intent intent = getIntent();
		// getStringExtra returns null for an absent extra, so these fields can lose their ""
		// defaults.
		type = intent.getStringExtra("type");
		openId = intent.getStringExtra("openId");
		name = intent.getStringExtra("name");
		sex = intent.getIntExtra("sex", 0);
		avatar = intent.getStringExtra("avatar");
		uid = intent.getStringExtra("uid");
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		et_phone = findViewByIdNoCast(R.id.et_bind_phone);
		et_password = findViewByIdNoCast(R.id.et_bind_password);
		et_code = findViewByIdNoCast(R.id.et_code);
		tv_getcode = findViewByIdNoCast(R.id.tv_getcode);
		btn_bind_passwrod = findViewByIdNoCast(R.id.btn_bind_passwrod);
		tv_country = findViewByIdNoCast(R.id.tv_country);
	}

	@Override
	protected void initData() {
		setOnClick(R.id.tv_getcode, R.id.btn_bind_passwrod);
		tv_country.setOnClickListener(BindPhoneNumberActivity.this);
		// All three fields share this watcher, so any edit reruns VerButton.
		et_phone.addTextChangedListener(this);
		et_password.addTextChangedListener(this);
		et_code.addTextChangedListener(this);
		LoginEditTextUtils.passwordEdit(BindPhoneNumberActivity.this, et_password);
	}

	@Override
	protected void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.tv_getcode:
				// Only emptiness is checked here; phone and password format are checked in
				// bindPhone.
				if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
					ToastUtil.showToast("请输入手机号");
					return;
				}
				Captcha();
				break;
			case R.id.btn_bind_passwrod:
				bindPhone();
				break;
			case R.id.tv_country:
				startActivityForResult(new Intent(BindPhoneNumberActivity.this, CountryActivity.class),
						requestCode_country);
				break;
		}

	}

	private void Captcha() {
		WindowUtil.showCaptchaDialog(BindPhoneNumberActivity.this, new OnTCaptchaListener() {
			@Override
			public void onVerifyCallback(String ticket, String randstr) {
				mTicket = ticket;
				mRandstr = randstr;
				sendCode();
			}
		});
	}

	/**
	 * 获取验证码
	 */
	public void sendCode() {
		final String phone = et_phone.getText().toString().trim();
		// Each sendCode callback dismisses this progress bar.
		showProgressBar("");
		String countryCode = null;
		if (mSelect_CountryBean != null) {
			countryCode = mSelect_CountryBean.getCode();
		}
		ApiUtil.getInstance().thridSendCode(
				BindPhoneNumberActivity.this,
				countryCode,
				type,
				phone,
				openId,
				uid,
				new JsonCallBack<PostBean>(BindPhoneNumberActivity.this, PostBean.class, false) {
					@Override
					protected void onParseResponse(String jsonData, PostBean bean, List<PostBean> listData) {
						// Success means the phone is not registered yet, so the password field
						// comes back and is required again.
						mPhoneIsRegedit = false;
						et_password.setVisibility(View.VISIBLE);
						VerButton();
						dissmissProgressBar();
						et_code.requestFocus();
						// A 60-second countdown with 1-second ticks keeps the get-code button
						// disabled until it finishes.
						timer = new TimeCount(60000, 1000);
						timer.start();
						if (Constants.isForTest) {
							String resultStr = getResultStr();
							if (!TextUtils.isEmpty(resultStr)) {
								WindowUtil.showDialog(BindPhoneNumberActivity.this, resultStr, null);
							}
						}
					}

					@Override
					protected void onParseFailure(String Message) {
						dissmissProgressBar();
						VerButton();
						// gv101 marks an already registered phone. The flag is set before
						// VerButton runs, so the button no longer needs a password and switches to
						// the bind label.
						if ("gv101".equals(getErrNo())) {
							mPhoneIsRegedit = true;
							VerButton();
							et_password.setVisibility(View.GONE);
							GlobalTextDialog.show(BindPhoneNumberActivity.this,
									"该手机号已经被注册，点击继续,会将当前帐号绑定到您输入的手机帐号上"
									, getString(R.string.cancel), getString(R.string.ok), false, new OnDialogPositiveListener() {
										@Override
										public void onPositive() {
											// Uses the number captured when sendCode ran, even if
											// the field has since been edited.
											continueVcode(phone);
										}

										@Override
										public void onNagative() {

										}
									});
						} else {
							mPhoneIsRegedit = false;
							VerButton();
							et_password.setVisibility(View.VISIBLE);
							showToast(Message);
						}
					}
				});
	}

	/**
	 * 继续获取验证码
	 */
	public void continueVcode(final String phone) {
		ApiUtil.getInstance().thridContinueVcode(
				BindPhoneNumberActivity.this,
				type,
				phone,
				openId,
				uid,
				new JsonCallBack<PostBean>(BindPhoneNumberActivity.this, PostBean.class, false) {
					@Override
					protected void onParseResponse(String jsonData, PostBean bean, List<PostBean> listData) {
						dissmissProgressBar();
						et_code.requestFocus();
						// Same countdown as a normal send, so the button stays locked for 60
						// seconds.
						timer = new TimeCount(60000, 1000);
						timer.start();
						if (Constants.isForTest) {
							String resultStr = getResultStr();
							if (!TextUtils.isEmpty(resultStr)) {
								WindowUtil.showDialog(BindPhoneNumberActivity.this, resultStr, null);
							}
						}
					}

					@Override
					protected void onParseFailure(String Message) {
						dissmissProgressBar();
						showToast(Message);
					}
				});
	}


	/**
	 * 注册
	 */
	private void bindPhone() {
		String phone = et_phone.getText().toString().trim();
		String paw = et_password.getText().toString().trim();
		String code = et_code.getText().toString().trim();
		// The last argument asks for password validation only when creating a new account.
		if (!VerifyCheck.checkePhoneAndPassword(
				et_phone,
				et_password,
				phone,
				paw,
				!mPhoneIsRegedit)) {
			return;
		}

		if (TextUtils.isEmpty(code)) {
			ToastUtil.showToast("请输入验证码");
			return;
		}
		// An existing account is bound without a password, so an empty string is sent in that
		// case.
		BinDingThird_regedit(phone, mPhoneIsRegedit ? "" : paw, code);
	}

	/**
	 * 注册or绑定
	 */
	private void BinDingThird_regedit(final String phone, String paw, String code) {
		showProgressBar("");
		String countryCode = null;
		if (mSelect_CountryBean != null) {
			countryCode = mSelect_CountryBean.getCode();
		}
		ApiUtil.getInstance().thirdRegist(BindPhoneNumberActivity.this, countryCode, type, openId,
				uid, phone, paw, code,mTicket,mRandstr, new JsonCallBack<LoginBean>
						(BindPhoneNumberActivity.this, LoginBean.class) {
					@Override
					protected void onParseResponse(String jsonData, LoginBean bean, List<LoginBean> listData) {
						// Without a bean nothing is saved and the screen stays open.
						if (bean == null) {
							dissmissProgressBar();
							showToast("未获取到数据");
							return;
						}
						dissmissProgressBar();
						// The phone and user are stored before either navigation path runs.
						SharePrefrenceHelper.getInstance().setLoginPhone(phone);
						LoginApi.saveUser(bean);
						// Reflects the outcome of the latest sendCode call.
						if (mPhoneIsRegedit) {
							LoginApi.login_go_Main(BindPhoneNumberActivity.this, bean);
						} else {
							Bundle bd = new Bundle();
							bd.putString("name", name);
							bd.putInt("sex", sex);
							bd.putString("avatar", avatar);
							openActivity(CompletionInfoOneActivity.class, bd);
						}
					}

					@Override
					protected void onParseFailure(String Message) {
						dissmissProgressBar();
					}
				});
	}

	/**
	 * 倒计时类，用于设置一分钟后可以重新获取验证码
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			// 参数依次为总时长,和计时的时间间隔
			super(millisInFuture, countDownInterval);
			// onTick(long millisUntilFinished)方法会回调
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Re-enables the button once the 60 seconds are up.
			tv_getcode.setEnabled(true);
			tv_getcode.setText(getString(R.string.send_code_again));
			tv_getcode.setTextColor(getResources().getColor(R.color.color_main));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 在计时过程中执行计时时间参数为剩余时间
			tv_getcode.setEnabled(false);
			// Integer division truncates; for example, 42500 ms left shows 42 followed by the
			// send_code_again2 text.
			tv_getcode.setText((millisUntilFinished / 1000) + getString(R.string.send_code_again2));
			tv_getcode.setTextColor(getResources().getColor(R.color.color_time));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		VerButton();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	private void VerButton() {
		// For example, with a code and a phone entered but no password, the button is enabled only
		// when mPhoneIsRegedit is true.
		if (!StringUtil.isEmpty(et_code.getText().toString())
				&& ((!StringUtil.isEmpty(et_password.getText().toString()) || mPhoneIsRegedit)
				&& !StringUtil.isEmpty(et_phone.getText().toString()))) {
			btn_bind_passwrod.setBackgroundResource(R.drawable.th_login_button_selector);
			btn_bind_passwrod.setEnabled(true);
		} else {
			btn_bind_passwrod.setBackgroundResource(R.drawable.th_login_button_unuseable);
			btn_bind_passwrod.setEnabled(false);
		}
		if (mPhoneIsRegedit) {
			btn_bind_passwrod.setText(getString(R.string.bind));
		} else {
			btn_bind_passwrod.setText(getString(R.string.bind_phone_commit));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		CountryBean onActivityResult = CountryActivity.onActivityResult(requestCode, resultCode, data,
				requestCode_country);
		// A null result leaves the previous country selection in place.
		if (onActivityResult != null) {
			mSelect_CountryBean = onActivityResult;
			// Code 86 shows only the abbreviation; any other code appends " +" and the code, such
			// as the abbreviation plus " +44".
			if ("86".equals(mSelect_CountryBean.getCode())) {
				tv_country.setText(onActivityResult.getAbbreviation());
			} else {
				tv_country.setText(onActivityResult.getAbbreviation() + " +" + onActivityResult.getCode());
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops later ticks from touching views after the activity is destroyed.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}
}
