/*
 * Binds icon and title pairs into RecyclerView cells inflated from a single item layout. Two
 * public size overrides are read on every bind. A value of -1 keeps the layout's own size, and any
 * other value is written in pixels into the view's layout params.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.IconTextBean;

import java.util.List;

public class GridIconTextAdapter extends BaseRecycleAdapter<IconTextBean> {
    /**
     * Like iconSize, it is read during binding, so a change shows only on cells bound after it.
     */
    public int itemWidth = -1;// 默认自适应
    public int iconSize = -1;// 默认自适应

    public GridIconTextAdapter(Context context, List<IconTextBean> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(ctx).inflate(R.layout.item_icon_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        super.onBindViewHolder(h, position);
        Holder holder = (Holder)h;
        IconTextBean bean = getItemData(position);
        holder.icon.setImageResource(bean.getIcon());
        setText(holder.title, bean.getTitle());
        // Only the -1 sentinel is skipped. For example, iconSize = 48 sets both width and height
        // to 48, giving a square icon.
        if (iconSize != -1) {
            ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            holder.icon.setLayoutParams(params);
        }
        // Only the width is overridden; the cell height stays as the item layout defines it.
        if (itemWidth != -1) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = itemWidth;
            holder.itemView.setLayoutParams(params);
        }
    }

    private class Holder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
