/*
 * Forms an adapter-style base for a horizontal scroll view. Each of its four public methods
 * mirrors a usual list-adapter call and forwards directly to the matching abstract _mine hook that
 * subclasses implement. The constructor keeps the Context in a protected field for those
 * subclasses.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseHorizontalScrollViewAdapter {

    protected Context context;

    public BaseHorizontalScrollViewAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return getCount_mine();
    }
    protected abstract int getCount_mine();

    public Object getItem(int position) {
        return getItem_mine(position);
    }

    protected abstract Object getItem_mine(int position);

    public long getItemId(int position) {
        return getItemId_mine(position);
    }

    protected abstract long getItemId_mine(int position);

    public View getView(int position, View convertView, ViewGroup parent) {
        return getView_mine(position, convertView, parent);
    }

    protected abstract View getView_mine(int position, View convertView, ViewGroup parent);

}
