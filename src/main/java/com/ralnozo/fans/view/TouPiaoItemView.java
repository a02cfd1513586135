/*
 * Keeps an editable list of poll options as TouPiaoItem rows inside an inner container. It starts
 * with two blank rows; tapping the add area appends one more until the container holds
 * Max_item_num rows, and each row can delete itself. getValues collects the non-empty texts in row
 * order, while setData swaps all rows for those of a given list.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TouPiaoItemBean;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TouPiaoItemView extends MyBaseLinearLayout implements View.OnClickListener {
    private RelativeLayout mAddTouPiaoItem;
    private LinearLayout mLayoutParent;

    public TouPiaoItemView(Context context) {
        super(context);
    }

    public TouPiaoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouPiaoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_toupiao_item, null);
        addView(v);
        mAddTouPiaoItem = findViewByIdNoCast(R.id.layout_add_tou_piao_item);
        mLayoutParent = findViewByIdNoCast(R.id.layout_item_parent);
        // Two blank rows are shown before the user adds any.
        addItem(null);
        addItem(null);
        mAddTouPiaoItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_add_tou_piao_item) {
            // The count includes blank rows and drops when a row deletes itself; at 10 rows a
            // toast shows and nothing is added.
            if (mLayoutParent.getChildCount() >= Max_item_num) {
                ToastUtil.showToast("最多只能有" + Max_item_num + "个选项");
                return;
            }
            addItem(null);
        }
    }

    private void addItem(String text) {
        TouPiaoItem mItem = new TouPiaoItem(context);
        // Null or empty text leaves the new row blank.
        if (!TextUtils.isEmpty(text)) {
            mItem.setText(text);
        }
        mLayoutParent.addView(mItem);
    }

    /**
     * Only the add button checks this limit; setData adds one row per list entry whatever the list
     * size.
     */
    private int Max_item_num = 10;

    /*
     *获取填入的投票内容
     */
    public List<TouPiaoItemBean> getValues() {
        List<TouPiaoItemBean> beanList = new ArrayList<>();
        for (int i = 0; i < mLayoutParent.getChildCount(); i++) {
            // Every child is added by addItem, so each one is a TouPiaoItem.
            TouPiaoItem mItem = (TouPiaoItem) mLayoutParent.getChildAt(i);
            // Blank rows are skipped: rows "A", "", "B" give two beans, A then B.
            if (TextUtils.isEmpty(mItem.getText())) {
                continue;
            }
            TouPiaoItemBean mBean = mItem.getTouPiaoItemBean();
            beanList.add(mBean);
        }
        return beanList;
    }

    /*
     *用给定的数据重新填充投票选项
     */
    public void setData(List<TouPiaoItemBean> list) {
        // A null list keeps the current rows; an empty list removes them all and leaves no rows,
        // not the initial two.
        if (list == null) {
            return;
        }
        mLayoutParent.removeAllViews();
        for (TouPiaoItemBean mBean : list) {
            addItem(mBean.getText());
        }
    }

}
