/*
 * Binds user entries for the follow and follower lists; each row shows the user's head, name,
 * medals, a new-item marker and an optional follow button. The follow state is kept in two places,
 * the user's favoriteFlag and the bean's mode, and each bind copies whichever is set onto the
 * other before initializing the button. notifyRelation changes one row's favoriteFlag and redraws
 * the list, and the next bind then copies the new value into the mode.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

import java.util.List;

/**
 * 关注列表和粉丝列表公用Adapter
 */
public class AttenFansAdapter extends MyBaseAdapter<InfoBean> {


    /**
     * Copied onto each row's AddFriendsButton during bind, so a change takes effect only once rows
     * are rebound.
     */
    public boolean needRemarks = false;


    public AttenFansAdapter(Context ctx, List<InfoBean> list) {
        super(ctx, list);
    }

    /**
     * When false, the follow button is hidden on every row and the favoriteFlag and mode sync is
     * skipped.
     */
    private boolean isShowRightButton = true;

    /**
     * 是否需要右边按钮
     *
     * @param showRightButton
     */
    public void setIsShowRightButton(boolean showRightButton) {
        this.isShowRightButton = showRightButton;
    }


    @Override
    protected void initView(InfoBean bean, final int position, View view, ViewGroup parent) {
        TextView tv_name = (TextView) ViewHolder.getView(view, R.id.tv_name);
        AddFriendsButton addFriendsButton = (AddFriendsButton) ViewHolder.getView(view, R.id.afb_AddFriendsButton);
        UserHeadView userHeadView = (UserHeadView) ViewHolder.getView(view, R.id.uhv_UserHeadView);
        MedalListView medalListView = (MedalListView) ViewHolder.getView(view, R.id.mlv_MedalListView);

        ImageView ivNew = (ImageView) ViewHolder.getView(view, R.id.iv_new);
        ivNew.setVisibility(View.GONE);

        UserInfoBean userInfo = bean.getUserInfo();
        userHeadView.setHead(userInfo, true, position, UmFrom);

        addFriendsButton.needRemarks = needRemarks;

        if (bean.isNewIcon()) {
            ivNew.setVisibility(View.VISIBLE);
        } else {
            ivNew.setVisibility(View.GONE);
        }

        // With no user info, the row shows an empty name and the button and medals are hidden.
        if (userInfo != null) {
            if (isShowRightButton) {
                addFriendsButton.setVisibility(View.VISIBLE);
                String favoriteFlag = userInfo.favoriteFlag;
                // A non-empty favoriteFlag wins and overwrites the mode; the mode fills the flag
                // only when the flag is empty, so a value set by notifyRelation is not replaced by
                // an older mode.
                if (!TextUtils.isEmpty(favoriteFlag)) {
                    bean.setMode(favoriteFlag);
                } else {
                    userInfo.favoriteFlag = bean.getMode();
                }

                addFriendsButton.initData(userInfo);
            } else {
                addFriendsButton.setVisibility(View.GONE);
            }

            //设置用户名字
            setText(tv_name, userInfo.getName());
            medalListView.setVisibility(View.VISIBLE);
            medalListView.setData(userInfo, true);

        } else {
            setText(tv_name, "");
            addFriendsButton.setVisibility(View.GONE);
            medalListView.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getResource() {
        return R.layout.item_user_list_attenfans;
    }


    public void notifyRelation(int pos, String favoriteFlag) {
        // A position not below getCount() is ignored; exceptions from the update are printed and
        // swallowed, and the list is redrawn only when that row has user info.
        if (getCount() > pos) {
            try {
                UserInfoBean userInfo = getItem(pos).getUserInfo();
                if (userInfo != null) {
                    userInfo.favoriteFlag = favoriteFlag;
                    AttenFansAdapter.this.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Source label passed to UserHeadView.setHead on every bind; it keeps this default until
     * setUmFrom replaces it.
     */
    private String UmFrom = "赞";

    public void setUmFrom(String umFrom) {
        UmFrom = umFrom;

    }
}
