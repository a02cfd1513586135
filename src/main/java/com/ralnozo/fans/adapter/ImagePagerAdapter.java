/*
 * Builds and serves the pages of an image pager. The static generateImageViews turns a list of
 * image addresses into SimpleDraweeView instances, all requested at screen width by banner height.
 * The caller passes that list to the constructor, which hands it to both the base adapter and its
 * own field. onCreateView only looks up the prebuilt view for a position and routes its click to
 * the optional listener as that position.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.base.BasePagerAdapter;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图片viewpager适配器
 */
public class ImagePagerAdapter extends BasePagerAdapter<SimpleDraweeView> {
    /**
     * Same list given to the superclass; views are created once up front, so page creation never
     * builds a new view.
     */
    private List<SimpleDraweeView> draweeViews; //图片的集合
    private OnItemClickListener listener; //图片的点击监听

    public ImagePagerAdapter(Context context, List<SimpleDraweeView> draweeViews) {
        super(context, draweeViews);
        this.draweeViews = draweeViews;
    }

    /**
     * ViewPager中的子View
     */
    @Override
    public View onCreateView(final int position) {
        SimpleDraweeView simpleDraweeView = draweeViews.get(position);
        // A fresh listener is attached each time the page is created, replacing the earlier one;
        // the captured position is the view's index in draweeViews.
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the pages exist still
                // receives clicks.
                if (listener != null)
                    listener.OnClick(position);
            }
        });
        return simpleDraweeView;
    }

    /**
     * 生成图片的imageView
     *
     * @param list 图片的地址集合
     * @return 返回图片组装好的组件
     */
    public static List<SimpleDraweeView> generateImageViews(Context context, List<String> list) {
        // Both sizes are computed once and reused for every image in the list.
        int pixelsWidth = DisplayUtil.getDensity_Width(context);
        int pixelsHeigth = DisplayUtil.getBannerHeight(context);
        List<SimpleDraweeView> imageViews = new ArrayList<>();
        // An empty address list yields an empty view list; len is read once before the loop.
        for (int i = 0, len = list.size(); i < len; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(context, imageView, list.get(i), pixelsWidth, pixelsHeigth);
            imageViews.add(imageView);
            DebugUtils.Log_V("list=" + list.get(i));
        }
        return imageViews;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is then treated as removed and re-created, at the cost of rebuilding pages
        // that did not change.
        return POSITION_NONE;  //notifyDataSetChanged 时视图刷新
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
