/*
 * Binds goods entries to list rows: each bean goes to a GoodsItemView together with one
 * adapter-wide click flag, and the bottom divider is hidden on the last row only. The flag is read
 * on every bind, so a change made through setCanClick reaches a row only when that row is bound
 * again.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GoodsListBean;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.GoodsItemView;

import java.util.List;

public class GoodsListAdapter extends MyBaseAdapter<GoodsListBean> {

    /**
     * Shared by all rows and true until setCanClick(false) is called.
     */
    private boolean isCanClick = true;

    public GoodsListAdapter(Context context, List<GoodsListBean> items) {
        super(context, items);
    }

    @Override
    protected void initView(GoodsListBean bean, int position, View convertView, ViewGroup parent) {
        View line = ViewHolder.getView(convertView, R.id.v_line_bottom);
        GoodsItemView goodsItemView = ViewHolder.getView(convertView, R.id.glv_GroupListView);
        goodsItemView.initData(bean,isCanClick);

        // Both branches set visibility so a reused view never carries the wrong state. For
        // example, with 3 items only position 2 gets INVISIBLE, which keeps the divider's space,
        // unlike GONE.
        if(position == getCount() - 1){
            line.setVisibility(View.INVISIBLE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
    }

    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    @Override
    protected int getResource() {
        return R.layout.list_goods;
    }
}
