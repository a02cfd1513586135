/*
 * Feeds a wheel picker with city names. getItem fills the nation_layout row and colours its text
 * by distance from selectPosition, using the static itemColor, which ProvinceWheelViewAdapter also
 * calls. Replacing the list or moving the selection calls notifyDataChangedEvent so the wheel
 * redraws.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.City;
import com.ralnozo.fans.weight.wheel.adapter.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 城市滚轮，选中项黑色、相邻项中灰、其余浅灰
 */
public class CityWheelViewAdapter extends AbstractWheelTextAdapter {
    private List<City> cityList;
    private int selectPosition = 0;

    public CityWheelViewAdapter(Context context, List<City> cityList) {
        super(context, R.layout.nation_layout, 0);
        setItemTextResource(R.id.nation_name);
        this.cityList = cityList;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index, convertView, parent);
        TextView name = view.findViewById(R.id.nation_name);
        name.setText(cityList.get(index).name);
        name.setTextColor(itemColor(index, selectPosition));
        return view;
    }

    /**
     * Example: with selectPosition 5, index 5 is black, 4 and 6 get the middle grey, and 3, 7 and
     * beyond get the light grey. Math.abs makes both sides match.
     */
    static int itemColor(int index, int selectPosition) {
        if (index == selectPosition) return Color.BLACK;
        if (Math.abs(index - selectPosition) == 1) return Color.parseColor("#B4B4B4");
        return Color.parseColor("#D8D8D8");
    }

    @Override
    public int getItemsCount() {
        // A null list shows as an empty wheel instead of failing.
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return cityList.get(index).name;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
        // The selection returns to the first item because the old index may not exist in the new
        // list, for example 10 cities replaced by 3.
        selectPosition = 0;
        notifyDataChangedEvent();
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataChangedEvent();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
