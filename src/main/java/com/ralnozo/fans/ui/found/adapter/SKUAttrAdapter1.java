/*
 * Shows the values of one SKU property as chips in a RecyclerView. The value at clickPosition is
 * highlighted, and values without stock are greyed when attrPosition is not 0. onCreateViewHolder
 * inflates item_sku_attr for each chip, onBindViewHolder styles it from mdataList, and taps go to
 * the registered OnRecyclerItemClickListener. The adapter does not move the highlight on a tap, so
 * the listener must call setClickPosition. The styling rules match SKUAttrAdapter, and the row
 * count comes straight from mdataList.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PropertyValueBaen;
import com.ralnozo.fans.listener.OnRecyclerItemClickListener;

import java.util.List;

public class SKUAttrAdapter1 extends RecyclerView.Adapter<SKUAttrAdapter1.MyViewHolder> {

    /**
     * Starts at 0, so the first chip is highlighted before any selection.
     */
    private int clickPosition = 0;
    /**
     * Set only in the constructor, because no setter exists here, so an instance's stock rule
     * never changes.
     */
    private int attrPosition;
    private OnRecyclerItemClickListener recyclerClickListener;
    private List<PropertyValueBaen> mdataList;
    private Context mContext;
    private LayoutInflater mInflater;

    public SKUAttrAdapter1(Context mContext, List<PropertyValueBaen> mdataList, int attrPosition) {
        this.mContext = mContext;
        this.attrPosition = attrPosition;
        this.mdataList = mdataList;
        // The inflater is created once and reused for every holder.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the view itself, while parent still
        // supplies the layout params.
        View convertView = mInflater.inflate(R.layout.item_sku_attr, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(convertView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PropertyValueBaen skuValue = mdataList.get(position);
        holder.item_sku.setText(skuValue.getName());
        // Example with attrPosition 0 and clickPosition 1: position 1 is white on blue even if its
        // store is 0, and every other chip is grey with color_title.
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
        // This runs after the selection branch, so in a non-zero row an out-of-stock value is
        // greyed with color_time even when it is selected.
        if (attrPosition != 0 && skuValue.getStore() <= 0) {
            holder.item_sku.setTextColor(mContext.getResources().getColor(R.color.color_time));
            holder.item_sku.setBackgroundResource(R.drawable.shape_item_recycler_bg_grey);
        }

        // The reported position is captured at bind time. Both setters here call
        // notifyDataSetChanged, which rebinds rows and refreshes the captured values.
        holder.item_sku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerClickListener != null)
                    recyclerClickListener.onClick(holder.item_sku, position, skuValue.getStore() > 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return mdataList == null ? 0 : mdataList.size();
    }

    public void setClickPosition(int clickPosition) {
        //如果点击的是属性行、和该行中库存为0数量为0的item时不刷新数据；
        if (mdataList != null && mdataList.size() > clickPosition && attrPosition != 0 && mdataList.get(clickPosition).getStore() <= 0) {
            return;
        }
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    /**
     * clickPosition is kept across the swap, so it may then select a different value or none.
     */
    public void setDataList(List<PropertyValueBaen> mdataList) {
        this.mdataList = mdataList;
        notifyDataSetChanged();
    }

    public void setRecyclerOnclickListener(OnRecyclerItemClickListener recyclerClickListener) {
        this.recyclerClickListener = recyclerClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_sku;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_sku = itemView.findViewById(R.id.item_sku);
        }
    }


}
