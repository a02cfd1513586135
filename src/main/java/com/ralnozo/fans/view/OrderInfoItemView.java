/*
 * Stacks title/value rows built in code: each addItemView call appends one inflated row showing a
 * left title, a right description and an optional divider line. Rows are only ever appended;
 * nothing here removes or reuses earlier ones.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;

public class OrderInfoItemView extends MyBaseLinearLayout {

    public OrderInfoItemView(Context context) {
        super(context);
    }

    public OrderInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void init(Context context, AttributeSet attrs) {
        // Vertical orientation makes each added row stack below the previous one.
        setOrientation(VERTICAL);
    }

    public void addItemView(String title,String desc ,boolean isShowLine){
        // Inflated without a parent, so the row root's layout attributes are dropped and addView
        // gives it default parameters.
        View childView = LayoutInflater.from(context).inflate(R.layout.view_order_info,null);

        addView(childView);

        TextView tvLeftText = childView.findViewById(R.id.tv_left_text);
        TextView tvRightText = childView.findViewById(R.id.tv_right_text);

        View vLine  = childView.findViewById(R.id.v_line);

        if (isShowLine){
            vLine.setVisibility(VISIBLE);
        }else{
            vLine.setVisibility(GONE);
        }
        tvLeftText.setText(title);
        tvRightText.setText(desc);
    }
}
