/*
 * Lists channel managers as UserInfoBean rows with an avatar, identity badge, name, medals and a
 * follow button. setView copies the stored relation flag into the item before binding the button.
 * The button's callback posts a FavoriteChageBean with the user's flag, id and row position on the
 * EventBus. notifyRelation writes a new flag into the item at a position and redraws the list,
 * which updates the button on the next bind.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListAdapter;
import com.ralnozo.fans.base.BaseViewHolder;
import com.ralnozo.fans.bean.FavoriteChageBean;
import com.ralnozo.fans.bean.IdentityBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

import io.rong.eventbus.EventBus;

/**
 * 频道管理员列表
 */

public class ChannelManagerAdapter extends BaseListAdapter<UserInfoBean> {

    public ChannelManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder getViewHolder(View convertView) {
        // The holder's fields are bound when the ViewHolder is constructed, since its constructor
        // already uses iv_new.
        return new ViewHolder(convertView);
    }

    @Override
    public void setView(int postion, UserInfoBean data, BaseViewHolder holder) {
        ViewHolder mholder = (ViewHolder) holder;
        String identityPic = "";
        // Only the first identity entry is checked; a missing, empty or picture-less list leaves
        // the badge URL as "".
        if (data.getIdentity() != null && data.getIdentity().size() > 0) {
            if (!TextUtils.isEmpty(((IdentityBean) data
                    .getIdentity().get(0)).getPic()))
                identityPic = ((IdentityBean) data
                        .getIdentity().get(0)).getPic();
        }
        mholder.userHeadView.setHead(data.getAvatar(), identityPic, data.getUserId(), postion, "频道管理员");
        //等级
        mholder.medalListView.setData(data, true);
        mholder.friends.setVisibility(View.VISIBLE);
        // Copies the flag last stored by notifyRelation, so the button shows the updated relation
        // after a redraw.
        data.favoriteFlag = data.userFavoriteFlag;
        mholder.name.setText(data.getName());
        // The callback posts the user's current flag, id and this row's position, so a receiver
        // can call notifyRelation for the same position.
        mholder.friends.initData(data, user -> EventBus.getDefault().post(new FavoriteChageBean(user.favoriteFlag, user.getUserId(), postion)));
    }


    /**
     * Stores the new flag at position and redraws; an out-of-range position or failed cast is
     * caught and printed, leaving the list unchanged.
     */
    public void notifyRelation(int position, String favoriteFlag) {
        try {
            ((UserInfoBean) getItem(position)).userFavoriteFlag = favoriteFlag;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.afb_AddFriendsButton)
        AddFriendsButton friends;
        @BindView(R.id.uhv_UserHeadView)
        UserHeadView userHeadView;
        @BindView(R.id.mlv_MedalListView)
        MedalListView medalListView;
        @BindView(R.id.iv_new)
        ImageView iv_new;

        public ViewHolder(View view) {
            super(view);
            // The "new" marker in this shared layout is always hidden for channel managers.
            iv_new.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.item_user_list_attenfans;
    }
}
