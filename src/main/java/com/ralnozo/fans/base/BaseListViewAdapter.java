/*
 * getView inflates getResource() only when no recycled view is passed in, creates a holder and
 * stores it in the view's tag. A recycled view reuses the holder in its tag. Before each create
 * and each bind, the itemView field is pointed at the row being handled, so findViewByIdNoCast and
 * the inner ViewHolder work on that row. The list helpers change mList, then call
 * notifyDataSetChanged.
 */
package com.ralnozo.fans.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：子类给出条目布局、创建 ViewHolder、绑定数据。
 * 创建 ViewHolder 时 itemView 指向新建的条目，ViewHolder 与 findViewByIdNoCast 都在它上面查找控件
 */
public abstract class BaseListViewAdapter<T, VH extends BaseListViewAdapter.ViewHolder> extends BaseAdapter {

    protected Context context;
    protected List<T> mList;
    /** 当前创建或绑定中的条目 */
    protected View itemView;

    public BaseListViewAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListViewAdapter(Context context, List<T> list) {
        this.context = context;
        this.mList = list;
    }

    protected abstract int getResource();

    protected abstract VH onCreateViewHolder(View convertView, ViewGroup parent);

    protected abstract void onBindViewHolder(T item, VH holder, int position);

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are added or removed.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getResource(), parent, false);
            // Must be set before onCreateViewHolder, because subclass holders capture itemView and
            // look up their views through findViewByIdNoCast.
            itemView = convertView;
            holder = onCreateViewHolder(convertView, parent);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        // Set again for recycled rows, so lookups made during onBindViewHolder search this row and
        // not the last one created.
        itemView = convertView;
        onBindViewHolder(getItem(position), holder, position);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewByIdNoCast(int id) {
        // Valid only inside onCreateViewHolder or onBindViewHolder. Outside them, itemView is
        // whichever row was handled last, or null before the first.
        return (V) itemView.findViewById(id);
    }

    protected void setText(TextView tv, String text) {
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // The list is stored as given, not copied, so the caller's later changes show up after the
        // next notify.
        mList = list;
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // Starts a new list if setList(null) left none.
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (mList != null) mList.clear();
        notifyDataSetChanged();
    }

    /** 子类的 ViewHolder 在构造时用外层的 findViewByIdNoCast 从新建的条目里取控件 */
    public class ViewHolder {
        /**
         * An inner class, so creating it needs an adapter instance. view is captured from the
         * adapter's current itemView at construction.
         */
        public View view;

        public ViewHolder() {
            view = itemView;
        }
    }
}
