/*
 * Shows the values of one SKU property as selectable chips and highlights the value at
 * clickPosition. attrPosition chooses the stock rule: at 0 any value can be highlighted, and at
 * any other index a value whose store is at or below zero is always grey and cannot be selected.
 * Taps go to an OnRecyclerItemClickListener with the position and whether the value has stock. The
 * adapter does not move the highlight on a tap, so the listener must call setClickPosition.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.PropertyValueBaen;
import com.ralnozo.fans.listener.OnRecyclerItemClickListener;

import java.util.List;

public class SKUAttrAdapter extends BaseListViewAdapter<PropertyValueBaen, SKUAttrAdapter.MyViewHolder> {
    /**
     * Defaults to 0, so the first value is highlighted until setClickPosition chooses another.
     */
    private int clickPosition = 0;
    /**
     * Index of the property row this adapter serves; at 0, stock is ignored. It stays 0 unless set
     * through the three-argument constructor or setAttrPosition.
     */
    private int attrPosition;
    private OnRecyclerItemClickListener recyclerClickListener;
    /**
     * onBindViewHolder reads the shown value from this list by position rather than from its item
     * argument, and setDataList replaces this list.
     */
    private List<PropertyValueBaen> mdataList;
    private Context mContext;

    public SKUAttrAdapter(Context mContext) {
        super(mContext);
    }

    public SKUAttrAdapter(Context mContext, List<PropertyValueBaen> mdataList) {
        super(mContext, mdataList);
        this.mContext = mContext;
        this.mdataList = mdataList;
    }


    public SKUAttrAdapter(Context mContext, List<PropertyValueBaen> mdataList, int attrPosition) {
        super(mContext, mdataList);
        this.mContext = mContext;
        this.attrPosition = attrPosition;
        this.mdataList = mdataList;
    }

    @Override
    protected MyViewHolder onCreateViewHolder(View convertView, ViewGroup parent) {
        MyViewHolder holder = new MyViewHolder();
        holder.item_sku = findViewByIdNoCast(R.id.item_sku);
        return holder;
    }

    @Override
    protected void onBindViewHolder(PropertyValueBaen item, final MyViewHolder holder, final int position) {
        // item is used only for this null check; the name, colours and stock all come from
        // mdataList at the same position.
        if (item == null) return;
        PropertyValueBaen skuValue = mdataList.get(position);
        holder.item_sku.setText(skuValue.getName());

        // Example with attrPosition 1, clickPosition 2 and stores 5, 0, 3. Position 0 gets grey
        // with color_title. Position 1 first gets color_title, then the stock check below turns it
        // to color_time. Position 2 gets white on blue.
        if (position == clickPosition) {
            if (attrPosition == 0) {
                holder.item_sku.setTextColor(mContext.getResources().getColor(R.color.color_white));
                holder.item_sku.setBackgroundResource(R.drawable.shape_item_recycler_bg_blue);
            } else {
                if (skuValue.getStore() <= 0) {
                    holder.item_sku.setTextColor(mContext.getResources().getColor(R.color.color_time));
                    holder.item_sku.setBackgroundResource(R.drawable.shape_item_recycler_bg_grey);
                } else {
                    holder.item_sku.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    holder.item_sku.setBackgroundResource(R.drawable.shape_item_recycler_bg_blue);
                }
            }
        } else {
            holder.item_sku.setTextColor(mContext.getResources().getColor(R.color.color_title));
            holder.item_sku.setBackgroundResource(R.drawable.shape_item_recycler_bg_grey);
        }
        // This check runs after the selection branch, so an out-of-stock value in a non-zero row
        // is greyed whether or not it is selected. At attrPosition 0, stock never changes the
        // look.
        if (attrPosition != 0 && skuValue.getStore() <= 0) {
            holder.item_sku.setTextColor(mContext.getResources().getColor(R.color.color_time));
            holder.item_sku.setBackgroundResource(R.drawable.shape_item_recycler_bg_grey);
        }

        // position and skuValue are captured at bind time, so the callback reports the position
        // this row was last bound to.
        holder.item_sku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerClickListener != null)
                    recyclerClickListener.onClick(holder.item_sku, position, skuValue.getStore() > 0);
            }
        });
    }

    public void setClickPosition(int clickPosition) {
        //如果点击的是属性行、和该行中库存为0数量为0的item时不刷新数据；
        if (mdataList != null && mdataList.size() > clickPosition && attrPosition != 0 && mdataList.get(clickPosition).getStore() <= 0) {
            return;
        }
        this.clickPosition = clickPosition;
        // A full refresh redraws both the previously and the newly highlighted rows.
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickPosition;

    }

    /**
     * Only this adapter's own list is replaced. clickPosition is kept, so after the swap it may
     * point at a different value.
     */
    public void setDataList(List<PropertyValueBaen> mdataList) {
        this.mdataList = mdataList;
        notifyDataSetChanged();
    }

    /**
     * This setter does not refresh the list, so the new stock rule appears only on the next bind.
     */
    public void setAttrPosition(int attrPosition) {
        this.attrPosition = attrPosition;
    }

    public void setRecyclerOnclickListener(OnRecyclerItemClickListener recyclerClickListener) {
        this.recyclerClickListener = recyclerClickListener;
    }

    @Override
    protected int getResource() {
        return R.layout.item_sku_attr;
    }

    /**
     * Holds the chip's TextView, which onCreateViewHolder fills from item_sku.
     */
    public class MyViewHolder extends ViewHolder {
        public TextView item_sku;
    }


}
