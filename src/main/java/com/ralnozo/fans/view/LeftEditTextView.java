/*
 * Labeled input row with a caption on the left and an EditText configured from XML attributes.
 * setRightText sets the field and records that text as the baseline. isChange compares the current
 * input against the baseline, and setMaxLenght can limit the input length.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnozo.fans.R;

/**
 * Left Edit Text View 输入框
 * 1. 左边是文字，右边是输入框
 * 2. 获取输入信息，利用getRightText();
 * 3. 填写输入信息，利用setRightText();
 */
public class LeftEditTextView extends MyBaseLinearLayout {
    private TextView leftText;
    private EditText mEditText;
    private View line;

    private String leftText_s = "";
    private String hint = "";
    private String inputType = "";
    /**
     * Baseline text for isChange; it starts empty, so an untouched empty field counts as
     * unchanged.
     */
    private String last_right_text = "";
    private Boolean showLine = false;
    private boolean isChange = false;
    /**
     * -1 means no length limit.
     */
    private int MaxLenght = -1;//设置输入的最大长度

    public LeftEditTextView(Context context) {
        super(context);
    }

    public LeftEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftEditTextView);
            leftText_s = a.getString(R.styleable.LeftEditTextView_letv_leftText);
            hint = a.getString(R.styleable.LeftEditTextView_letv_hint);
            showLine = a.getBoolean(R.styleable.LeftEditTextView_letv_showLine, false);
            inputType = a.getString(R.styleable.LeftEditTextView_letv_inputType);
            a.recycle();
        }

        addView(LayoutInflater.from(context).inflate(R.layout.view_left_edit_text, null));

        leftText = findViewByIdNoCast(R.id.tv_left_text);
        mEditText = findViewByIdNoCast(R.id.et_edit_view);
        line = findViewByIdNoCast(R.id.v_line);
        leftText.setText(leftText_s);
        mEditText.setHint(hint);
        // Only the value "0" switches the field to numeric input; any other or missing value keeps
        // the layout's input type.
        if ("0".equals(inputType)) {
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (showLine) line.setVisibility(VISIBLE);
        else line.setVisibility(INVISIBLE);
        // With the default of -1 this applies no filter.
        setMaxLenght(MaxLenght);
    }

    public void setMaxLenght(int maxLenght) {
        this.MaxLenght = maxLenght;
        if (mEditText != null && MaxLenght != -1) {
            // Replaces any filters already on the EditText with this one length filter; passing -1
            // later does not remove an earlier limit.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLenght)});
        }
    }

    public void setRightText(String s) {
        if (mEditText != null) {
            last_right_text = s;
            mEditText.setText(s);
        }
    }

    /**
     * Once a difference has been seen this keeps returning true, even if the text is later
     * restored to the baseline; setRightText does not reset it.
     */
    public boolean isChange() {
        if (!last_right_text.equals(getRightText())) {
            isChange = true;
        }
        return isChange;
    }

    public String getRightText() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        }
        return null;
    }
}
