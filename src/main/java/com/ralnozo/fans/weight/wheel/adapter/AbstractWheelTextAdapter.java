/*
 * Base for wheel adapters. Subclasses supply the item count and the item text, and getItem turns
 * an index into a row view, either a default TextView or the inflated itemResource. The adapter
 * also keeps a list of DataSetObservers that notifyDataChangedEvent calls so attached wheels can
 * rebuild.
 */
package com.ralnozo.fans.weight.wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮的文字条目：itemResource 为 0 时每项是一个居中的 TextView，否则用该布局，
 * 文字写进 itemTextResource 指向的 TextView（为 0 时布局本身就是 TextView）
 */
public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    private final int itemResource;
    private int itemTextResource;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // A supplied convertView is reused, and only its text is replaced.
        if (convertView == null) {
            if (itemResource == 0) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Eight density-independent pixels; at density 2.0 this gives 16 px above and
                // below the text.
                int padding = (int) (context.getResources().getDisplayMetrics().density * 8);
                textView.setPadding(0, padding, 0, padding);
                convertView = textView;
            } else {
                convertView = LayoutInflater.from(context).inflate(itemResource, parent, false);
            }
        }
        // If the id is not found, or the view found is not a TextView, the row is returned without
        // its text set.
        View textView = itemTextResource == 0 ? convertView : convertView.findViewById(itemTextResource);
        if (textView instanceof TextView) ((TextView) textView).setText(getItemText(index));
        return convertView;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    public void notifyDataChangedEvent() {
        // Iterates over a copy so an observer can unregister during the callback.
        for (DataSetObserver observer : new ArrayList<>(observers)) observer.onChanged();
    }
}
