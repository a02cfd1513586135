/*
 * Shows each user's avatar in a grid cell inflated from item_grid_icon. An avatar URL is loaded
 * when present, and otherwise the default avatar drawable is shown.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.List;

public class IconAdapter extends MyBaseAdapter<UserInfoBean> {
    public IconAdapter(Context context, List<UserInfoBean> items) {
        super(context, items);
    }

    @Override
    protected void initView(UserInfoBean bean, int position, View convertView, ViewGroup parent) {

        SimpleDraweeView icon = ViewHolder.getView(convertView, R.id.sdv_icon);

        // Each branch sets an image, so every bind replaces whatever the cell showed before, even
        // when the user has no avatar.
        if (!TextUtils.isEmpty(bean.getAvatar())){
            ImageLoader.loadImage(context,icon,bean.getAvatar());
        }else {
            icon.setImageResource(R.drawable.icon_avatar);
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_grid_icon;
    }

}
