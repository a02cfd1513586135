/*
 * Shows one ranking row per CollectedRankingBean: rank number, avatar, name, medals and the number
 * of days the collection took. The first row hides its top divider. Rows whose user info is null
 * are shown blank. A click on a row with a user opens that user's page.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CollectedRankingBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.MedalListView;

public class CollectedRankingAdapter extends MyBaseAdapter<CollectedRankingBean> {

    public CollectedRankingAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void initView(CollectedRankingBean data, int position, View convertView, ViewGroup parent) {
        SimpleDraweeView head_icon_iv = (SimpleDraweeView) ViewHolder.getView(convertView, R.id.head_icon);
        TextView rank_no_tv = (TextView) ViewHolder.getView(convertView, R.id.rank_no);
        TextView user_name_tv = (TextView) ViewHolder.getView(convertView, R.id.user_name);
        TextView itemDesc_tv = (TextView) ViewHolder.getView(convertView, R.id.itemDesc);
        MedalListView iconList = (MedalListView) ViewHolder.getView(convertView, R.id.iconList);
        View itemTopDivider = ViewHolder.getView(convertView, R.id.itemTopDivider);
        final UserInfoBean userInfoBean = data.getUserInfo();
        // 第一条数据不显示分割线,
        if (position == 0) {
            itemTopDivider.setVisibility(View.INVISIBLE);
        } else {
            itemTopDivider.setVisibility(View.VISIBLE);
        }

        // A null user clears the avatar with resource 0, empties the name and hides the medals
        // while keeping their space.
        if (userInfoBean != null) {

            ImageLoader.loadImage(context, head_icon_iv, userInfoBean.getAvatar());
            setText(user_name_tv, userInfoBean.getName());
            iconList.setData(userInfoBean, true);
            iconList.setVisibility(View.VISIBLE);
        } else {
            head_icon_iv.setImageResource(0);
            setText(user_name_tv, "");
            iconList.setVisibility(View.INVISIBLE);
        }
        // Rank numbers start at 4: position 0 shows "4" and position 2 shows "6".
        setText(rank_no_tv, (position + 4) + "");
        // A cost time of 5 shows as "耗时5天".
        setText(itemDesc_tv, "耗时" + data.getCostTime() + "天");


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without a user ignore clicks.
                if (userInfoBean == null) return;
                OpenUtils.OpenUserPagerActivity(context, userInfoBean.getUserId(), "纪念卡手机排名");
            }
        });


    }

    @Override
    protected int getResource() {
        return R.layout.item_day_rank_list;
    }
}
