/*
 * Lays out reward values as icon-plus-text labels in rows of three. addValueBeans clears the
 * container and creates enough horizontal rows for the list. It then places each label into the
 * first row that still has room, so rows fill in order and only the last one can be short.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ValueBean;
import com.ralnozo.fans.utils.DebugUtils;

import java.util.List;

public class LabelLayout extends MyBaseLinearLayout {
    /**
     * Column count used to work out how many rows to create.
     */
    private int numColumns = 3;// 固定三列的效果
    private LinearLayout mLayoutMain;

    public LabelLayout(Context context) {
        super(context);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.layout_label, null));
        mLayoutMain = findViewByIdNoCast(R.id.layout_main);
    }

    public void addValueBeans(List<ValueBean> valueBeans) {
        // Clearing comes before the null check, so a null list empties the labels.
        mLayoutMain.removeAllViews();
        if(valueBeans==null)return;

        // The row count is the list size divided by three, rounded up: 7 items give 7/3 = 2 with
        // remainder 1, so 3 rows holding 3, 3 and 1 labels. An empty list creates no rows.
        int c = valueBeans.size() % numColumns;
        int columnNum=valueBeans.size() / numColumns;

        if (c != 0) columnNum+=1;
        DebugUtils.Log_V("c="+columnNum);
        for (int i = 0; i < columnNum; i++) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(4);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows after the first get a top margin of 2 pixels, not converted from dp.
            if (i > 0) layoutParams.setMargins(0, 2, 0, 0);
            layout.setLayoutParams(layoutParams);
            mLayoutMain.addView(layout);
        }

        for (int i = 0; i < valueBeans.size(); i++) {
            ValueBean valueBean = valueBeans.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_value, null);
            ImageView mIv_Icon = (ImageView) view.findViewById(R.id.iv_left_icon);
            TextView mTv_Text = (TextView) view.findViewById(R.id.tv_text);

            // The key picks the icon; an unrecognized key leaves whatever image the layout_value
            // layout defines.
            if ("exp".equals(valueBean.getKey())) {
                mIv_Icon.setImageResource(R.mipmap.icon_exp);
            } else if ("rq".equals(valueBean.getKey())) {
                mIv_Icon.setImageResource(R.mipmap.icon_rq);
            } else if ("score".equals(valueBean.getKey())) {
                mIv_Icon.setImageResource(R.mipmap.icon_jifen);
            } else if ("vbi".equals(valueBean.getKey())) {
                mIv_Icon.setImageResource(R.mipmap.icon_pineal);
            } else if ("yuban".equals(valueBean.getKey())) {
                mIv_Icon.setImageResource(R.mipmap.icon_pinnut);
            }

            mTv_Text.setText("+" + valueBean.getVal());
            // Scans the rows from the top for one with fewer than three labels; because the rows
            // were sized for the list, each label finds a slot.
            for (int i1 = 0; i1 < mLayoutMain.getChildCount(); i1++) {
                LinearLayout layout = (LinearLayout) mLayoutMain.getChildAt(i1);
                if (layout.getChildCount() < 3) {
                    layout.addView(view);
                    break;
                }
            }
        }
    }
}
