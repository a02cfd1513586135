/*
 * Shows the user's scene photos in a grid, loading each picture as a square half the screen width
 * wide, with the default avatar when a photo has no URL.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.List;

/**
 * 场景页面我的相片适配器
 */

public class ScenePhotoAdapter extends MyBaseAdapter<InfoBean> {
    public ScenePhotoAdapter(Context context, List<InfoBean> list) {
        super(context, list);
        // The field's "= 0" initializer runs before this constructor body, so this half-width
        // value is the one kept.
        width = DisplayUtil.getDensity_Width(context) / 2;
    }

    private int width = 0;

    @Override
    protected void initView(InfoBean bean, int position, View convertView, ViewGroup parent) {

        SimpleDraweeView cover = (SimpleDraweeView) ViewHolder.getView(convertView, R.id.sdv_conver);
        if (!TextUtils.isEmpty(bean.getPic())) {
            ImageLoader.loadImage(context, cover, bean.getPic(), width, width);
        } else {
            cover.setImageResource(R.drawable.icon_avatar);
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_grid_image;
    }
}
