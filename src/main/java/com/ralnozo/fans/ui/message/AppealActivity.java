/*
 * Collects an appeal reason for the item named by the "id" intent extra and submits it. The screen
 * shows the current user's name from the local user store and the text from the "content" extra.
 * The title bar's right text turns gray or black as the reason field becomes empty or filled.
 * Tapping commit sends the id and reason through ApiUtil.appeal. On success it shows a toast and
 * closes the screen; on failure it dismisses the progress bar and stays open, so the user can try
 * again.
 */
package com.ralnozo.fans.ui.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.TitleBar;

public class AppealActivity extends BaseActivity {

    private TitleBar titleBar;
    private TextView review_content;
    private TextView review_review_content;
    private EditText et_publish_postings;

    private String id;
    private String content;

    @Override
    protected void beforeInitView() {
        // Both extras are read here, before initData puts content on screen and before appeal
        // sends id.
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar = findViewByIdNoCast(R.id.title_bar);
        review_content = findViewByIdNoCast(R.id.review_content);
        review_review_content = findViewByIdNoCast(R.id.review_review_content);
        et_publish_postings = findViewByIdNoCast(R.id.et_publish_postings);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void initData() {
        setOnClick(R.id.tv_commit);
        // The stored model is cast to UserModel, and its name is shown after the localized label
        // and a full-width colon.
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        review_content.setText(getString(R.string.appeal_people) + "：" + userModel.name);
        review_review_content.setText(content);

        et_publish_postings.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The color follows every edit: gray "#ACB0B5" while the field is empty, black
                // once it holds text. It is only a visual cue, because onViewClick checks for an
                // empty reason again on its own.
                if (StringUtil.isEmpty(s.toString())) {
                    titleBar.setRightTextColor(Color.parseColor("#ACB0B5"));
                } else {
                    titleBar.setRightTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:

                String reason = et_publish_postings.getText().toString();
                // An empty reason returns without sending a request and without showing a message.
                if (StringUtil.isEmpty(reason)) return;

                appeal(reason);
                break;
        }
    }

    public void appeal(String reason) {
        // Both callbacks dismiss this progress bar, so it does not stay on screen whichever way
        // the request ends.
        showProgressBar("");
        ApiUtil.getInstance().appeal(this, id, reason, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String recBackInfo) {
                dissmissProgressBar();
                ToastUtil.showToast(getString(R.string.appeal_success));
                finish();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dissmissProgressBar();
                // The toast shows the error code, not errorMsg. The screen stays open with the
                // reason still in the field.
                ToastUtil.showToast(errorCode);
            }
        });
    }
}
