/*
 * Binds each CountryBean into a row showing the country name and its dialing code.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.List;

public class CountryAdapter extends MyBaseAdapter<CountryBean> {
    public CountryAdapter(Context context, List<CountryBean> data) {
        super(context, data);
    }

    @Override
    protected void initView(CountryBean data, int position, View convertView, ViewGroup parent) {
        TextView mName = (TextView) ViewHolder.getView(convertView, R.id.tv_name);
        TextView mCode = (TextView) ViewHolder.getView(convertView, R.id.tv_code);
        setText(mName, data.getName());
        // A code of "86" displays as "+86".
        setText(mCode, "+" + data.getCode());
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_country;
    }
}
