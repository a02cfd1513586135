/*
 * Fills history rows from HistoryBean with the add time, the type description and a signed value
 * parsed from getYuban.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.bean.HistoryBean;
import com.ralnozo.fans.utils.ViewHolder;

import io.rong.imkit.R;

/**
 * 我的收益
 * @ClassName MyShouYiAdapter
 */

public class MyShouYiAdapter extends MyBaseAdapter<HistoryBean> {

	public MyShouYiAdapter(Context context){
		super(context);
	}
	@Override
	protected void initView(HistoryBean data, int position, View convertView, ViewGroup parent) {
		TextView tv_title=((TextView) ViewHolder.getView(convertView, R.id.tv_title));
		TextView tv_time=((TextView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_time));
		TextView tv_value=((TextView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_value));
		setText(tv_time,data.getAddTime());
		// Stays 0 when getYuban is null or not an integer, so such rows show +0.
		int yuban=0;
		try{
			yuban= Integer.parseInt(data.getYuban());
		}catch (Exception e){
			e.printStackTrace();
		}
		// Zero and positive values get an explicit plus, e.g. 5 shows +5 while -3 shows -3.
		if(yuban>=0){
			setText(tv_value,"+"+yuban);
		}else {
			setText(tv_value,String.valueOf(yuban));
		}
		 setText(tv_title,data.getTypeDesc());
	}

	@Override
	protected int getResource() {
		return com.ralnozo.fans.R.layout.item_list_shou_yi;
	}

}
