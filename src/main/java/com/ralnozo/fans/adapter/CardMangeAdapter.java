/*
 * Binds CardMangeBean items into rows of the card request and send box list. Each row shows the
 * other user's avatar, name and medals, the time, the prop icon and a relation label built from
 * the favorite flag. The type field, "1", "2" or "3", chooses the badge text, its color, the
 * content line and whether a sendable count appears. The same type is also passed to the left text
 * and button views. setType changes that value for rows bound after the call.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardMangeBean;
import com.ralnozo.fans.bean.ItemDetailBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.CardListTextView;
import com.ralnozo.fans.view.CardManageButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.UserHeadView;

import java.util.List;

/**
 * 求卡箱、寄卡箱列表
 */

public class CardMangeAdapter extends MyBaseAdapter<CardMangeBean> {
    /**
     * Row variant: "1", "2" or "3"; any other value leaves the badge, content and count views as
     * they were last set.
     */
    private String type = "1";

    public CardMangeAdapter(Context mContext) {
        super(mContext);
    }

    public CardMangeAdapter(Context mContext, List<CardMangeBean> data) {
        super(mContext, data);
    }

    @Override
    protected void initView(CardMangeBean data, int position, View convertView, ViewGroup parent) {
        final TextView tv_bearing = (TextView) ViewHolder.getView(convertView, R.id.tv_bearing);
        final CardListTextView cltv_leftText = (CardListTextView) ViewHolder.getView(convertView, R.id.cltv_leftText);

        final CardManageButton cmb_button = (CardManageButton) ViewHolder.getView(convertView, R.id.cmb_button);
        final UserHeadView uhv_UserHeadView = (UserHeadView) ViewHolder.getView(convertView, R.id.uhv_UserHeadView);
        final TextView tv_name = (TextView) ViewHolder.getView(convertView, R.id.tv_name);
        final TextView tv_content = (TextView) ViewHolder.getView(convertView, R.id.tv_content);
        final TextView tv_time = (TextView) ViewHolder.getView(convertView, R.id.tv_time);
        final TextView tv_shengyu_num = (TextView) ViewHolder.getView(convertView, R.id.tv_shengyu_num);
        final TextView tv_status_icon = (TextView) ViewHolder.getView(convertView, R.id.tv_status_icon);
        final MedalListView iconList = (MedalListView) ViewHolder.getView(convertView, R.id.iconList);
        final PercentSimpleDraweeView psdv_conver = (PercentSimpleDraweeView) ViewHolder.getView(convertView, R.id.psdv_conver);
        //用户信息
        final UserInfoBean userInfoBean = data.getUserInfo();
        uhv_UserHeadView.setHead(userInfoBean, true, "求卡箱，寄卡箱");
        setText(tv_name, userInfoBean.getName());
        //勋章
        iconList.setData(userInfoBean, true);
        //时间
        setText(tv_time, data.getTimeStr());

        // Without prop details, the image is cleared with resource 0 so a reused row doesn't keep
        // an old icon.
        ItemDetailBean propsDetailBean = data.getPropsDetail();
        if (propsDetailBean != null) {
            ImageLoader.loadImage(context, psdv_conver, propsDetailBean.getIcon());
        } else {
            psdv_conver.setImageResource(0);
        }


        //关系
        String favoriteFlag = data.getFavoriteFlag();
        // Maps the favorite flag to a relation label; a null or unmatched flag gives an empty
        // label.
        String r = Common.FavoriteFlag.Friends.getValue().equals(favoriteFlag) ? "好友" :
                Common.FavoriteFlag.I_Favorite_Him.getValue().equals(favoriteFlag) ? "我关注的" :
                        Common.FavoriteFlag.Him_Favorite_Me.getValue().equals(favoriteFlag) ? "我的粉丝" :
                                Common.FavoriteFlag.NONE.getValue().equals(favoriteFlag) ? "陌生人" : "";
        // The label is wrapped in a blue font tag and rendered with Html.fromHtml, so only the
        // label is colored.
        tv_bearing.setText(Html.fromHtml("关系:<font color=\"#6CA5FF\">" + r + "</font>"));
        // Both child views receive the current type so their content matches the badge chosen
        // below.
        cltv_leftText.setData(data, type);
        cmb_button.setData(data, type);
        // Type "1": no count, and a fixed reminder to collect the sent card replaces the item's
        // content.
        if ("1".equals(type)) {
            setText(tv_shengyu_num, "");
            tv_status_icon.setText("我求的卡");
            tv_status_icon.setBackgroundResource(R.drawable.shape_btn_yellow_buttom);
            setText(tv_content, "HI，卡片已经寄给你了，请记得领取哟!");

        } else if ("2".equals(type)) {
            // Type "2": the item's own content is shown with a blue badge.
            setText(tv_shengyu_num, "");
            tv_status_icon.setText("求我的卡");
            tv_status_icon.setBackgroundResource(R.drawable.shape_btn_blue_buttom);
            setText(tv_content, data.getContent());
        } else if ("3".equals(type)) {
            // Type "3": a sendable count of 2 gives "可寄2张".
            setText(tv_shengyu_num, "可寄" + data.getCanGetCardCount() + "张");
            tv_status_icon.setText("我求的卡");
            tv_status_icon.setBackgroundResource(R.drawable.shape_btn_blue_buttom);
            setText(tv_content, data.getContent());

        }
    }

    /**
     * 切换不同的view
     *
     * @param type
     */
    public void setType(String type) {
        // Stores the type only, without calling notifyDataSetChanged, so visible rows change only
        // when they are bound again.
        this.type = type;
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_card_manage;
    }


}
