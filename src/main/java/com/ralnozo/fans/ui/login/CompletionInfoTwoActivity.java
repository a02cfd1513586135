/*
 * Collects a sign text, birth date and city to complete the user's profile, then submits them
 * together with the name, avatar and sex passed in through the launching Intent. The city is first
 * filled from LocationUtil.update and can be changed through AddressSelecterDialog, which also
 * stores the chosen city code in shared preferences. The birth date comes from TimeSelcterDialog.
 * canNext enables the next button only while both the birth and city TextViews hold text, and it
 * is re-run after a location result, after a date is accepted and after each sign edit.
 * perfectUserInfo writes the values into the stored UserModel and posts them with RegistApi. On
 * success it opens CompletionInfoThreeActivity and saves the updated model.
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
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.City;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.bean.UpdateLocationBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.AddressSelecterDialog;
import com.ralnozo.fans.dialog.GlobalTextDialog;
import com.ralnozo.fans.dialog.TimeSelcterDialog;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.RegistApi;
import com.ralnozo.fans.listener.OnDialogPositiveListener;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.LocationUtil;
import com.ralnozo.fans.utils.StringUtil;

import io.rong.imkit.R;

import java.util.Calendar;
import java.util.List;

/**
 * 补全用户信息
 */
public class CompletionInfoTwoActivity extends BaseActivity {

    private TextView tv_title;
    private EditText et_sign;
    /**
     * City code sent as the user's city. It is set by the location lookup or by the address
     * dialog, whichever answers last, and stays null until one of them assigns it.
     */
    private String cityCode;
    /**
     * Name, avatar and sex are read from Intent extras and copied into the UserModel unchanged on
     * submit. Each is null if its extra was absent.
     */
    private String name;
    private String headUrl;
    private String sex;
    private TextView tv_select_city, tv_select_birth;
    private AddressSelecterDialog addressSelecterDialog;
    private TimeSelcterDialog timeSelcterDialog;
    private Button btn_next;
    private Calendar calendar;

    @Override
    protected void beforeInitView() {
        timeSelcterDialog = new TimeSelcterDialog(this);
        timeSelcterDialog.setDefaultYearBefor(20);
        addressSelecterDialog = new AddressSelecterDialog(this);
        // The extras are read once, here, and kept in fields for the submit.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        headUrl = intent.getStringExtra("headUrl");
        sex = intent.getStringExtra("sex");
        calendar = Calendar.getInstance();
    }

    @Override
    protected int getContentViewID() {
        return com.ralnozo.fans.R.layout.activity_completion_info_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title = findViewByIdNoCast(R.id.tv_title);
        et_sign = findViewByIdNoCast(com.ralnozo.fans.R.id.et_sign);
        tv_select_city = findViewByIdNoCast(com.ralnozo.fans.R.id.tv_select_city);
        tv_select_birth = findViewByIdNoCast(com.ralnozo.fans.R.id.tv_select_birth);
        btn_next = findViewByIdNoCast(com.ralnozo.fans.R.id.btn_next);
    }

    @Override
    protected void initData() {
        setOnClick(com.ralnozo.fans.R.id.back_layout, com.ralnozo.fans.R.id.btn_next, com.ralnozo.fans.R.id.btn_skip,
                com.ralnozo.fans.R.id.rl_select_city, com.ralnozo.fans.R.id.ll_datepicker);
        tv_title.setText(getString(com.ralnozo.fans.R.string.title_completion_info));

        // Any edit to the sign field re-checks the button, although the sign is optional and
        // canNext only looks at birth and city.
        et_sign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                canNext();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts the location lookup that pre-fills the city; its callbacks also set the button
        // state.
        getLocation();
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case com.ralnozo.fans.R.id.back_layout://返回
                finish();
                break;
            case com.ralnozo.fans.R.id.btn_next://完成
                perfectUserInfo();
                break;
            case com.ralnozo.fans.R.id.btn_skip://跳过补全信息
                // Skipping asks for confirmation. On confirm, every activity tracked by AppManager
                // is closed and the main tab screen opens, so nothing from this screen is
                // submitted.
                GlobalTextDialog.show(this, getString(com.ralnozo.fans.R.string.perfect_info_alert), "", "", false, new OnDialogPositiveListener() {
                    @Override
                    public void onPositive() {
                        AppManager.getInstance().killAllActivity();
                        openActivity(MainTabActivity.class);
                        finish();
                    }

                    @Override
                    public void onNagative() {

                    }
                });
                break;
            case com.ralnozo.fans.R.id.ll_datepicker://出生日期
                // showDatePicker installs a new OnTimeListener on each tap, replacing the previous
                // one, with tv_select_birth as the target.
                timeSelcterDialog.Open(v);
                showDatePicker(tv_select_birth);
                break;
            case com.ralnozo.fans.R.id.rl_select_city://选城市
                addressSelecterDialog.Open(v);
                addressSelecterDialog.setListener(new AddressSelecterDialog.OnAddressListener() {
                    @Override
                    public void OnSelectorAddress(City cityInfo, String province, String city, String county, String cityCode) {
                        // Only the birth text is checked because this callback is filling in the
                        // city. Afterwards both fields hold text exactly when a birth date is set.
                        if (StringUtil.isEmpty(tv_select_birth.getText().toString())) {
                            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                            btn_next.setEnabled(false);
                        } else {
                            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
                            btn_next.setEnabled(true);
                        }
                        CompletionInfoTwoActivity.this.cityCode = cityCode;
                        // A city code picked here is also stored in shared preferences, while a
                        // code from the location lookup is kept only in the field.
                        SharePrefrenceHelper.getInstance().setCityCode(CompletionInfoTwoActivity.this.cityCode);
                        // Shows province and city separated by two spaces; the county is not
                        // displayed.
                        tv_select_city.setText(province + "  " + city);
                    }
                });
                break;
        }
    }
    /**
     * 定位首先通过定位获取城市
     */
    public void getLocation() {
        LocationUtil.update(ctx, new LocationUtil.OnSetLocationListener() {
            @Override
            public void onParseResponse(String cityCodes, UpdateLocationBean userInfo, List<UpdateLocationBean> historyBeans) {
                // A non-null result with a city name fills the text and re-checks the button.
                // Otherwise only the hint is set, so the text stays empty and the button is
                // disabled until the user picks a city. cityCode is taken from the result even
                // when the name is empty.
                if (userInfo != null) {
                    cityCode = userInfo.getCityCode();
                    if(StringUtil.isNotEmpty(userInfo.getCityName())){
                        tv_select_city.setText(userInfo.getCityName());
                        canNext();
                    }else{
                        tv_select_city.setHint(getString(com.ralnozo.fans.R.string.select_city));
                        btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                        btn_next.setEnabled(false);
                    }
                } else {
                    tv_select_city.setHint(getString(com.ralnozo.fans.R.string.select_city));
                    btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void onParseFailure(String errMsg) {
                // A failed lookup leaves the city to be chosen by hand and disables the button.
                tv_select_city.setHint(getString(com.ralnozo.fans.R.string.select_city));
                btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
                btn_next.setEnabled(false);
            }
        });
    }
    /**
     * 提交补全用户信息
     */
    public void perfectUserInfo() {
        // The birth date is sent exactly as displayed, in whatever text form TimeSelcterDialog
        // produced.
        final String birth = tv_select_birth.getText().toString();
        String sign = et_sign.getText().toString().trim();
        // After trimming, an empty sign is sent as an empty string.
        if (TextUtils.isEmpty(sign)) {
            sign = "";
        }
        // Starts from the stored UserModel, so fields not set here keep their stored values. The
        // cast expects selectModel to return a UserModel.
        final UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        userModel.name = name;
        userModel.avatar = headUrl;
        userModel.sex = sex;
        // perfect "2" and auth "0" are fixed values sent with every submission from this screen.
        userModel.perfect = "2";
        userModel.city = cityCode;
        userModel.sign = sign;
        userModel.birthday = birth;
        String auth = "0";
        RegistApi.perfectUserInfo(this, auth, userModel, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String result) {
                DebugUtils.Log_V("result=" + result);
                dissmissProgressBar();
                // The next screen opens before the reply is parsed, so it opens even if parsing
                // fails.
                openActivity(CompletionInfoThreeActivity.class);
                LoginBean loginBean = null;
                // A reply that fastjson cannot parse is logged and then handled like a reply
                // without userInfo.
                try {
                    loginBean = JSON.parseObject(result, LoginBean.class);
                } catch (RuntimeException e) {
                    DebugUtils.Log_V("parse result failed: " + e.getMessage());
                }
                // When the reply carries userInfo, its city info (serialized back to JSON text)
                // and avatar overwrite the local values. In every case the model is then saved.
                if (loginBean != null && loginBean.userInfo!=null) {
                    userModel.cityInfo = JSON.toJSONString(loginBean.userInfo.getCityInfo());
                    userModel.avatar = loginBean.userInfo.avatar;
                }
                UserModelHelper.getInstence().updateModel(userModel);
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                dissmissProgressBar();
                // Falls back to the generic failure text when the server sends no message.
                if (StringUtil.isEmpty(errorMessage))
                    showToast(getString(com.ralnozo.fans.R.string.perfect_fail));
                else
                    showToast(errorMessage);
            }
        });
    }

    /****
     * 当前日期选择框
     *
     * @param textView 显示位置
     */
    protected void showDatePicker(final TextView textView) {
        // Accepts only dates that are not after the current moment. A dateTime later than
        // System.currentTimeMillis() shows a toast and keeps the dialog open. Otherwise the text
        // is set, the dialog closes and the button is re-checked.
        timeSelcterDialog.setListener(new TimeSelcterDialog.OnTimeListener() {
            @Override
            public void onClickEnter(View v, long dateTime, String time) {
                long nowTime = System.currentTimeMillis();
                if (dateTime > nowTime) {
                    showToast("生日不能大于当前日期");
                } else {
                    textView.setText(time);
                    timeSelcterDialog.Close();
                    canNext();
                }
            }

            @Override
            public void onChange(int year, int month, int day, int week) {

            }
        });
    }

    /**
     * 是否能进入下一步判断
     *
     */
    private void canNext() {
        // Reads the TextViews' text, not their hints, so a city shown only as a hint counts as
        // empty. Birth and city must both be non-empty; the sign plays no part.
        if (StringUtil.isEmpty(tv_select_birth.getText().toString())
                ||StringUtil.isEmpty(tv_select_city.getText().toString())) {
            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_unuseable);
            btn_next.setEnabled(false);
        } else {
            btn_next.setBackgroundResource(com.ralnozo.fans.R.drawable.th_login_button_selector);
            btn_next.setEnabled(true);
        }
    }
}
