/*
 * Edits a nickname and returns it to the caller under RESULT_KEY with RESULT_OK. The HINT extra
 * gives the field its starting text, a length filter limits input, and the title bar's right-hand
 * text acts as the confirm button, which validates the name before finishing.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.view.TitleBar;

public class ChangeNameActivity extends BaseActivity {
    public static final String RESULT_KEY = "result_key";
    public static final String HINT = "hint";

    private ImageButton mDelete;
    private EditText mEditText;
    private TitleBar mTitleBar;

    /**
     * Used both as the input filter limit and in the confirm check, so changing it changes both.
     */
    private int nameLength = 10;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_change_name;
    }

    @Override
    protected void beforeInitView() {
        mDelete = findViewByIdNoCast(R.id.ibtn_delete);
        mEditText = findViewByIdNoCast(R.id.et_editText);
        mTitleBar = findViewByIdNoCast(R.id.tb_titleBar);

        mDelete.setOnClickListener(this);
        // A missing HINT extra leaves the field empty.
        String hint = getIntent().getStringExtra(HINT);
        mEditText.setText(hint == null ? "" : hint);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nameLength)});
        // Places the cursor after the starting text, so typing adds to it.
        mEditText.setSelection(mEditText.getText().length());
        mEditText.requestFocus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = mEditText.getText().toString();
                // Empty text shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(s)) {
                    showToast("\u8bf7\u8f93\u5165\u6635\u79f0");
                    return;
                }
                if (s.length() > nameLength) {
                    showToast("\u6635\u79f0\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7" + nameLength + "\u4e2a\u5b57\u7b26");
                    return;
                }
                // VerifyCheck.isNameVerify applies further rules; when it returns false, the
                // handler returns without setting a result, and the user stays on the screen.
                if (!VerifyCheck.isNameVerify(ChangeNameActivity.this, s))
                    return;

                Intent intent = new Intent();
                intent.putExtra(RESULT_KEY, s);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_delete:
                // Clears the field; confirming after this is rejected as empty until something is
                // typed.
                mEditText.setText("");
                break;
        }
    }

}
