/*
 * Shows a non-scrolling list of goods rows from view_good_list. setData replaces the whole list
 * with a fresh adapter over a copy of the given beans, and passes the click flag to both the list
 * and the adapter.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.GoodsListAdapter;
import com.ralnozo.fans.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListView extends MyBaseLinearLayout {
    private boolean isCanClick = true;
    private List<GoodsListBean> beans;
    private GoodsListAdapter adapter;

    public GoodsListView(Context context) {
        super(context);
    }

    public GoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_good_list, null));
        mGoodList = findViewByIdNoCast(R.id.ns_goods_list);
        mGoodList.setDividerHeight(0);
    }
    private  NoScollListView mGoodList;

    public void setData(List<GoodsListBean> data, boolean isCanClick) {
        this.isCanClick = isCanClick;
        mGoodList.setCanTouch(isCanClick);
        // Copying into a new list means later changes to the caller's list do not reach the
        // adapter; null data gives an empty list.
        beans = new ArrayList<>();
        if (data != null) {
            beans.addAll(data);
        }
        // A new adapter is built on every call instead of updating the old one.
        adapter = new GoodsListAdapter(context, beans);
        adapter.setCanClick(isCanClick);

        mGoodList.setAdapter(adapter);
    }
}
