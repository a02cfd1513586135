// Replacement for AndroidSwipeLayout's BaseSwipeAdapter: rows built by generateView/fillValues, each
// row's SwipeLayout kept by position so its state can be checked and it can be closed.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseSwipeAdapter extends BaseAdapter {
    private final Map<Integer, SwipeLayout> layouts = new HashMap<>();

    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : generateView(position, parent);
        SwipeLayout layout = view.findViewById(getSwipeLayoutResourceId(position));
        if (layout != null && layouts.get(position) != layout) {
            // A row reused for another position starts closed.
            layouts.values().remove(layout);
            layout.close();
            layouts.put(position, layout);
        }
        fillValues(position, view);
        return view;
    }

    public boolean isOpen(int position) {
        SwipeLayout layout = layouts.get(position);
        return layout != null && layout.getOpenStatus() == SwipeLayout.Status.Open;
    }

    public void closeItem(int position) {
        SwipeLayout layout = layouts.get(position);
        if (layout != null) {
            layout.close();
        }
    }

    public void closeAllItems() {
        for (SwipeLayout layout : layouts.values()) {
            layout.close();
        }
    }
}
