/*
 * Changes the user's password. All three fields share one TextWatcher, which enables the confirm
 * button only while every field has text. Tapping confirm runs local checks first, then calls the
 * password-change API with a loading dialog shown. On a parsed success response, LoginApi.logout
 * is called, which ends the session.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

/**
 * The activity itself is the TextWatcher for all three fields.
 */
public class ChangePassActivity extends BaseActivity implements TextWatcher{
    private EditText mOldPass;
    private EditText mNewPass;
    private EditText mNewPass_Sure;
    private Button mEnter;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_change_pass;
    }

    @Override
    protected void beforeInitView() {
        mOldPass = findViewByIdNoCast(R.id.et_old_pass);
        mNewPass = findViewByIdNoCast(R.id.et_new_pass);
        mNewPass_Sure = findViewByIdNoCast(R.id.et_new_pass_sure);

        mEnter = findViewByIdNoCast(R.id.btn_enter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same watcher on all three fields means an edit to any of them re-checks the button.
        mOldPass.addTextChangedListener(this);
        mNewPass.addTextChangedListener(this);
        mNewPass_Sure.addTextChangedListener(this);

        setOnClick(R.id.btn_enter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId()==R.id.btn_enter) {
            changeListener();
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: old, new and
     * confirm must be non-empty, new must equal confirm, and new must be at least 6 characters.
     * For example, new "abc12" with confirm "abc12" passes the match test but fails at length 5.
     */
    private void changeListener() {
        String oldPass = mOldPass.getText().toString();
        String newPass = mNewPass.getText().toString();
        String newPass_Sure = mNewPass_Sure.getText().toString();

        if (TextUtils.isEmpty(oldPass)) {
            showToast("\u8bf7\u8f93\u5165\u539f\u5bc6\u7801");
            return ;
        }

        if (TextUtils.isEmpty(newPass)) {
            showToast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
            return ;
        }
        if (TextUtils.isEmpty(newPass_Sure)) {
            showToast("\u8bf7\u786e\u8ba4\u65b0\u5bc6\u7801");
            return ;
        }
        if (!newPass.equals(newPass_Sure)) {
            showToast("\u4e24\u6b21\u5bc6\u7801\u586b\u5199\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u586b\u5199");
            return ;
        }
        if (newPass.length() < 6) {
            showToast("\u5bc6\u7801\u5fc5\u987b\u5927\u4e8e6\u4f4d");
            return ;
        }

        // Both the new password and its confirmation are sent, even though they were already
        // checked equal.
        ApiUtil.getInstance().changePassword(this, oldPass, newPass, newPass_Sure,
                new JsonCallBack<PostBean>(this, PostBean.class, WindowUtil.showLoadingDialog(this,"\u4fee\u6539\u5bc6\u7801\u4e2d")) {
            @Override
            protected void onParseResponse(String error_code, PostBean data, List<PostBean> datas) {
                LoginApi.logout(ChangePassActivity.this, "\u4fee\u6539\u5bc6\u7801\u6210\u529f");
            }

            @Override
            protected void onParseFailure(String error_code) {

            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Rechecks all three fields, not just s, on every change. Before the first edit the button
     * keeps whatever state the layout gave it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtil.isEmpty(mOldPass.getText().toString())
                && !StringUtil.isEmpty(mNewPass.getText().toString())
                && !StringUtil.isEmpty(mNewPass_Sure.getText().toString())){
            // Background and enabled state change together, so the button looks clickable exactly
            // when it is.
            mEnter.setBackgroundResource(R.drawable.th_login_button_selector);
            mEnter.setEnabled(true);
        }else{
            mEnter.setBackgroundResource(R.drawable.th_login_button_unuseable);
            mEnter.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
