/*
 * Province wheel that mirrors CityWheelViewAdapter: the same row layout, the same shading through
 * CityWheelViewAdapter.itemColor, and a selectPosition that triggers a redraw when set. Unlike the
 * city adapter, the list is fixed at construction and cannot be replaced.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.Province;
import com.ralnozo.fans.weight.wheel.adapter.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 省份滚轮，配色同 CityWheelViewAdapter
 */
public class ProvinceWheelViewAdapter extends AbstractWheelTextAdapter {
    private final List<Province> provinces;
    private int selectPosition = 0;

    /**
     * provinces must be non-null, because getItemsCount and getItemText read it directly. The list
     * is kept by reference, not copied.
     */
    public ProvinceWheelViewAdapter(Context context, List<Province> provinces) {
        super(context, R.layout.nation_layout, 0);
        setItemTextResource(R.id.nation_name);
        this.provinces = provinces;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index, convertView, parent);
        TextView name = view.findViewById(R.id.nation_name);
        name.setText(provinces.get(index).name);
        name.setTextColor(CityWheelViewAdapter.itemColor(index, selectPosition));
        return view;
    }

    @Override
    public int getItemsCount() {
        return provinces.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return provinces.get(index).name;
    }

    public void setSelectPosition(int position) {
        // Only stores the index used for colouring and asks the wheel to redraw.
        selectPosition = position;
        notifyDataChangedEvent();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
