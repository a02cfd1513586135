/*
 * List adapter for ListView-style widgets that keeps its items in mList and creates or reuses row
 * views. A new row inflates getContentView() and gets its holder from getViewHolder; a recycled
 * row takes its holder back from the view tag. setView fills the row. Every mutator creates the
 * list on demand and notifies the widget, except the two-argument add and addAll when immediately
 * is false.
 */
package com.ralnozo.fans.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 封装的一个Adapter
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context ctx;
    /**
     * Held by reference: setList and the two-argument constructor store the caller's list, so
     * later add and remove calls change that same list.
     */
    protected List<T> mList;
    protected LayoutInflater mInflater;

    public BaseListAdapter(Context ctx) {
        this.ctx = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public BaseListAdapter(Context ctx, List<T> list) {
        this.ctx = ctx;
        mList = list;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows before any data is set.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null instead of throwing for a position at or past the end; with three items,
        // position 3 gives null.
        return mList == null || mList.size() <= 0 || position >= getCount() ? null
                : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across inserts or removals.
        return mList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(getContentView(), parent, false);
            holder = getViewHolder(convertView);
        } else {
            // Works only because the BaseViewHolder constructor stores itself as the view's tag;
            // getViewHolder must build its holder on convertView.
            holder = (BaseViewHolder) convertView.getTag();
        }
        // A null item leaves the row showing whatever a recycled view last held.
        if (getItem(position) != null) {
            setView(position, getItem(position), holder);
        }
        return convertView;
    }

    /**
     * @Description 修改(设置)列表数据数据
     */
    public void setList(List<T> list) {
        mList = new ArrayList<>();
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * @return List<T>    返回类型
     * @Description 获取所有数据
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * @param s    泛型
     * @return void    返回类型
     * @Description 新增数据
     */
    public void add(T s) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(s);
        notifyDataSetChanged();
    }

    /**
     * With immediately false the list changes silently; call notifyDataSetChanged afterwards to
     * show the new items.
     */
    public void addAll(List<T> data, boolean immediately) {
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(data);
        if (immediately)
            notifyDataSetChanged();
    }

    public void add(T s, boolean immediately) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(s);
        if (immediately)
            notifyDataSetChanged();
    }

    /**
     * @Description 修改数据
     */
    public void set(int p, T data) {
        // An index outside the list throws from the list itself; only a null list is handled.
        if (mList == null) mList = new ArrayList<>();
        mList.set(p, data);
        notifyDataSetChanged();
    }

    /**
     * @Description 定位新增数据
     */
    public void add(int p, T data) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(p, data);
        notifyDataSetChanged();
    }

    /**
     * @Description 新增数据
     */
    public void addAll(List<T> data) {
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * @Description 新增数据到第一条
     */
    public void addAllToFirst(List<T> data) {
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * @Description 删除数据
     */
    public void remove(int p) {
        // A null list makes this a no-op, but an out-of-range p still throws.
        if (mList != null) {
            mList.remove(p);
            notifyDataSetChanged();
        }
    }

    /**
     * @return void    返回类型
     * @Description 清空数据
     */
    public void removeAll() {
        if (mList != null) {
            // Removing every element of the list from itself empties the same list object, which
            // is still shared with whoever supplied it.
            mList.removeAll(mList);
            notifyDataSetChanged();
        }
    }

    /**
     * @param list
     * @return void    返回类型
     * @Description 清空数据 指定数据
     */
    public void removeAll(List<T> list) {
        if (mList != null) {
            mList.removeAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * @return int    返回类型
     * @Description 自定义显示页面
     */
    public abstract int getContentView();

    /**
     * @param convertView
     * @return BaseViewHolder    返回类型
     * @Description 绑定控件
     */
    public abstract BaseViewHolder getViewHolder(View convertView);

    /**
     * @param p
     * @param data 数据
     * @return void    返回类型
     * @Description 获取当前所在行
     */
    public abstract void setView(int p, T data, BaseViewHolder holder);
}
