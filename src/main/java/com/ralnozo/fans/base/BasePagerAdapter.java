/*
 * Pager adapter where each page is a plain View from onCreateView. The view is added to the pager
 * and used as its own page key. setList replaces the data and refreshes the pager. A null list is
 * turned into an empty one.
 */
package com.ralnozo.fans.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {

    public Context mContext;

    public List<T> list; //出入数据的List

    public BasePagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BasePagerAdapter(Context mContext, List<T> data) {
        this.mContext = mContext;
        setList(data);
    }

    // 添加数据
    public void setList(List<T> data) {
        // After any setList call the list is never null; it stays null only if the one-argument
        // constructor is used and setList is never called, which getCount handles.
        list = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public int getListSize() {
        return getList() != null ? getList().size() : 0;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity comparison is correct because instantiateItem returns the page view itself as
        // the key object.
        return view == obj;
    }

    // 添加到container，并且返回创建的view对象
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = onCreateView(position);
        container.addView(rootView);
        return rootView;
    }

    // 从viewpager中移除对应的obj（view）,销毁该object（view）
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key handed out by instantiateItem is a View.
        container.removeView((View) object);
    }

    // 创建view
    public abstract View onCreateView(int position);

}
