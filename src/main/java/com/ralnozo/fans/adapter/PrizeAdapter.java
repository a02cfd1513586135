/*
 * Renders prize records as list rows. Each row shows an icon and name from the nested props detail
 * and a quantity. The last row gets a different background, and a status view is chosen by the
 * reward status code.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PropsDetailBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.PrizeStatusView;

import java.util.List;

/**
 * 我的中奖列表适配器
 */
public class PrizeAdapter extends MyBaseAdapter<PrizeBean> {


    /**
     * The passed list becomes the data source directly.
     */
    public PrizeAdapter(Context context, List<PrizeBean> mData) {
        super(context, mData);
    }

    @Override
    protected void initView(PrizeBean data, int position, View convertView, ViewGroup parent) {
        PercentSimpleDraweeView sdv_conver = ViewHolder.getView(convertView, R.id.sdv_conver);
        TextView tv_title = ViewHolder.getView(convertView, R.id.tv_title);
        TextView tv_num = ViewHolder.getView(convertView, R.id.tv_num);
        PrizeStatusView psv_PrizeStatusView = ViewHolder.getView(convertView, R.id.psv_PrizeStatusView);
        FrameLayout bg_bottom = ViewHolder.getView(convertView, R.id.bg_bottom);
        FrameLayout bg_middle = ViewHolder.getView(convertView, R.id.bg_middle);
        // Only the last row gets bg_bottom, e.g. with 4 rows just position 3; after items are
        // appended, the next refresh switches the old last row to bg_middle.
        if (position == getCount() - 1) {
            bg_bottom.setVisibility(View.VISIBLE);
            bg_middle.setVisibility(View.GONE);
        } else {
            bg_bottom.setVisibility(View.GONE);
            bg_middle.setVisibility(View.VISIBLE);
        }
        PropsDetailBean propsDetailBean = data.getPropsDetail();
        // When detail is missing, the loader is still called and the title cleared, rather than
        // leaving the recycled row's values.
        if (propsDetailBean != null) {
            ImageLoader.loadImage(context, sdv_conver, propsDetailBean.getIcon());
            setText(tv_title, propsDetailBean.getName());
        } else {
            ImageLoader.loadImage(context, sdv_conver, "null");
            setText(tv_title, "");
        }
        // Count is printed as stored, e.g. 2 shows X 2, and a null count shows X null.
        setText(tv_num, "X " + data.getCount());
        // The view is made visible before the checks because an earlier bind of this recycled row
        // may have hidden it; a null code falls to the hiding branch.
        String rewardStatus = data.getRewardStatus();
        // Codes 0 to 3 each set the view. Any other code hides it, so the status from the
        // recycled row is not shown.
        psv_PrizeStatusView.setVisibility(View.VISIBLE);
        if ("0".equals(rewardStatus)) {
            psv_PrizeStatusView.setUI(PrizeStatusView.Status.WeiLingQu, data);
        } else if ("1".equals(rewardStatus)) {
            psv_PrizeStatusView.setUI(PrizeStatusView.Status.DaiFaHuo, data);
        } else if ("2".equals(rewardStatus)) {
            psv_PrizeStatusView.setUI(PrizeStatusView.Status.YiFaHuo, data);
        } else if ("3".equals(rewardStatus)) {
            psv_PrizeStatusView.setUI(PrizeStatusView.Status.YiWangCheng, data);
        } else {
            psv_PrizeStatusView.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getResource() {
        return R.layout.item_list_prize;
    }
}
