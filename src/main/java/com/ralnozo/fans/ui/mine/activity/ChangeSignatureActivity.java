/*
 * Edits a signature of up to MaxTextNum characters and returns it under RESULT_KEY with RESULT_OK
 * when the title bar's right-hand text is tapped. The HINT and TEXT extras set the starting hint
 * and text. A counter shows the current length against the limit as the user types. No validation
 * is done, so empty text is returned as-is.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.view.TitleBar;

public class ChangeSignatureActivity extends BaseActivity {
    public static final String RESULT_KEY = "result_key";
    public static final String HINT = "hint";
    public static final String TEXT = "text";

    private EditText mEditText;
    private TitleBar mTitleBar;
    private TextView mNum;

    /**
     * Shared by the length filter and the counter, so both follow one limit.
     */
    private int MaxTextNum = 30;//最大字数

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_signature;
    }

    @Override
    protected void beforeInitView() {
        mEditText = findViewByIdNoCast(R.id.et_editText);
        mTitleBar = findViewByIdNoCast(R.id.tb_titleBar);
        mNum = findViewByIdNoCast(R.id.tv_signature);
        String hint = getIntent().getStringExtra(HINT);
        // A missing or empty extra sets an empty hint or text in place of the layout's own value.
        if (!TextUtils.isEmpty(hint))
            mEditText.setHint(hint);
        else
            mEditText.setHint("");


        String text = getIntent().getStringExtra(TEXT);
        if (!TextUtils.isEmpty(text))
            mEditText.setText(text);
        else
            mEditText.setText("");

        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxTextNum)});
        // The counter is set once here because the watcher only fires on later edits; for example,
        // a 12-character TEXT shows "12/30".
        mNum.setText(mEditText.getText().toString().length() + "/" + MaxTextNum);
        mEditText.setSelection(mEditText.getText().length());
        mEditText.requestFocus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the full current text, so the count stays correct after both inserts and
                // deletes.
                mNum.setText(s.length() + "/" + MaxTextNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onViewClick(View view) {
    }

    @Override
    protected void initData() {
        mTitleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is returned exactly as typed, including when it is empty.
                String s = mEditText.getText().toString();
                Intent intent = new Intent();
                intent.putExtra(RESULT_KEY, s);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
