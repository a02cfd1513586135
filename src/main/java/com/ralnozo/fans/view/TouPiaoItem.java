/*
 * Represents one editable poll option row: it inflates an edit text with a delete icon, exposes
 * the typed text as a string or wrapped in a TouPiaoItemBean, and removes itself from its parent
 * when the icon is tapped.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TouPiaoItemBean;

/**
 * 投票内容 每一条
 */

public class TouPiaoItem extends MyBaseLinearLayout implements View.OnClickListener {
    private EditText mText;

    public TouPiaoItem(Context context) {
        super(context);
    }

    public TouPiaoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouPiaoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_toupiao_item_edit, null);
        addView(v);
        mText = findViewByIdNoCast(R.id.et_toupiao_item_text);
        View mDelete = findViewByIdNoCast(R.id.iv_delete);
        mDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            // The parent must be a LinearLayout, as TouPiaoItemView's container is; the cast
            // throws otherwise.
            LinearLayout parent = (LinearLayout) getParent();
            parent.removeView(this);
        }
    }


    public void setText(String text) {
        mText.setText(text);
    }

    public String getText() {
        return mText.getText().toString();
    }

    public TouPiaoItemBean getTouPiaoItemBean() {
        // Each call builds a new bean holding the current text, empty text included.
        TouPiaoItemBean mBean = new TouPiaoItemBean();
        mBean.setText(mText.getText().toString());
        return mBean;
    }

}
