/*
 * Binds each CardBean to one row of the card-set list layout. It shows the title, collector count,
 * poster, a five-star difficulty bar and the avatars of users who own the set. Only when the item
 * has MyCardSetDataBean does it show the status text and button and check whether the completion
 * badge applies; otherwise it hides or resets them. A click on the row opens CardDetailActivity.
 * The owner flag and user id given to the constructor are forwarded to the status view and to that
 * screen.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.MyCardSetDataBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.CardDetailActivity;
import com.ralnozo.fans.ui.mine.activity.CardShareActivity;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.CardListButton;
import com.ralnozo.fans.view.IconListView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.StartView;
import com.ralnozo.fans.view.StatusTextView;

import io.rong.imkit.R;

import java.util.List;

/**
 * 套装的列表
 */

public class CardAdapter extends MyBaseAdapter<CardBean> {
    //套装
    private CardShareActivity.Type mType = CardShareActivity.Type.TaoZhuang;
    /**
     * Whether the list belongs to the user; passed to the status view and as the "is_user" extra
     * of the detail screen.
     */
    private boolean isUser;
    /**
     * Used only as the "user_id" extra when a row is opened.
     */
    private String userid;

    /**
     * @param cardList
     * @param isUser    是否是用户自己的套装
     * @param uid       用户ID
     */
    public CardAdapter(Context mContext, List<CardBean> cardList, boolean isUser, String uid) {
        super(mContext, cardList);
        this.isUser = isUser;
        this.userid = uid;
    }


    /**
     * Sets visibility of iv_zhang and tv_status on every path, so a reused row view never keeps
     * the previous item's badge or status.
     */
    @Override
    protected void initView(CardBean data, int position, View convertView, ViewGroup parent) {

        TextView tv_title = (TextView) ViewHolder.getView(convertView, R.id.tv_title);
        TextView tv_person_num = (TextView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_person_num);
        StatusTextView tv_status = (StatusTextView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_status);
        ImageView iv_zhang = (ImageView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.iv_zhang);
        PercentSimpleDraweeView psdv_conver = (PercentSimpleDraweeView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.psdv_conver);
        StartView sv_StartView = (StartView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.sv_StartView);
        IconListView ilv_IconListView = (IconListView) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.ilv_IconListView);
        CardListButton clb_CardListButton = (CardListButton) ViewHolder.getView(convertView, com.ralnozo.fans.R.id.clb_CardListButton);

        setText(tv_title, data.getTitle());
        // A count of 12 displays as "12人集齐".
        setText(tv_person_num, data.getHowMuchUserHave() + "人集齐");
        ImageLoader.loadImage(context, psdv_conver, data.getPoster());

        //难度
        sv_StartView.setMAX_START(5);
        // The same difficulty string feeds both the label and the star value: "3" gives "3星难度" and
        // a value of 3 on a five-star scale.
        String difficulty = data.getDifficulty();
        sv_StartView.setLeftText(difficulty + "星难度");
        sv_StartView.setValue(difficulty);
        ilv_IconListView.setData(data.getWhoHave(), true, false);

        MyCardSetDataBean myCardSetData = data.getMyCardSetData();
        if (myCardSetData != null) {
            try {
                // Counts arrive as strings: total "8" with have "8" shows the badge, "8" with "5"
                // hides it. A null or non-numeric value throws, and the catch below hides the
                // badge.
                int total = Integer.parseInt(myCardSetData.getTotalCardCount());
                int have = Integer.parseInt(myCardSetData.getUserHaveCount());
                if (have == total) {
                    iv_zhang.setVisibility(View.VISIBLE);
                } else {
                    iv_zhang.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                iv_zhang.setVisibility(View.GONE);
            }
            // The button and the status are bound only when set data exists, and the status also
            // receives the owner flag.
            clb_CardListButton.setData(data, mType);
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setData(myCardSetData, isUser);
        } else {
            // Without set data, the badge and status are hidden and the button is reset to the
            // NULL status with no data.
            iv_zhang.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            //置空
            clb_CardListButton.setStatus(CardListButton.Status.NULL, mType, null);
        }

        // The listener is replaced on each bind so it captures this row's data rather than the
        // item previously shown in the view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入套装详情
                context.startActivity(new Intent(context, CardDetailActivity.class)
                        .putExtra("cardSetKey", data.getMemorialCardKey())
                        .putExtra("title", data.getTitle())
                        .putExtra("is_user", isUser)
                        .putExtra("user_id", userid));
            }
        });

    }

    @Override
    protected int getResource() {
        return com.ralnozo.fans.R.layout.item_list_card;
    }

}
