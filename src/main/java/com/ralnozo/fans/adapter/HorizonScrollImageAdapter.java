/*
 * Supplies image paths to a horizontal scroll container through the base class's _mine hooks for
 * count, item and view. A null list reads as zero items and a null item. An empty path shows the
 * default avatar drawable instead of loading an image.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.BaseHorizontalScrollViewAdapter;

import java.util.List;

/**
 * 横向滚动显示图片
 */
public class HorizonScrollImageAdapter extends BaseHorizontalScrollViewAdapter {

    /**
     * Holds the caller's list by reference, so changes to that list are seen the next time the
     * hooks are called.
     */
    private List<String> paths;

    public HorizonScrollImageAdapter(Context context, List<String> paths) {
        super(context);
        this.paths = paths;
    }

    @Override
    protected int getCount_mine() {
        if (paths == null) {
            return 0;
        } else {
            return paths.size();
        }
    }

    @Override
    protected Object getItem_mine(int position) {
        if (paths == null) {
            return null;
        } else {
            return paths.get(position);
        }
    }

    @Override
    protected long getItemId_mine(int position) {
        // Every item reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    protected View getView_mine(int position, View convertView, ViewGroup parent) {
        String path = paths.get(position);

        if (convertView == null) {
            // Inflated with no parent, so the root layout params from the XML are not applied to
            // the new view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_image, null);
        }

        SimpleDraweeView avatar = ViewHolder.getView(convertView, R.id.sdv_conver);

        // Both branches set an image, so a reused view always drops the picture it showed before.
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.loadImage(context, avatar, path);
        } else {
            avatar.setImageResource(R.drawable.icon_avatar);
        }
        return convertView;
    }
}
