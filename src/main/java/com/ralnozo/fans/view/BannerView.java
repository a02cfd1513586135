/*
 * Hosts a BGABanner carousel whose height is fixed from DisplayUtil at construction and fills it
 * from a BannerBean. The public setData prefers the bean's banner list and falls back to a single
 * slide built from the point-info picture. If neither exists, the banner is left as it was. The
 * private overload installs an adapter that loads each slide's picture, and a click delegate that
 * navigates through SkipUtils. When a source tag is given, that delegate also reports a
 * check_banner analytics event carrying the tag.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.BannerBean;
import com.ralnozo.fans.bean.BannerInfo;
import com.ralnozo.fans.bean.PointInfo;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.SkipUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 说明:班纳轮播
 */
public class BannerView extends RelativeLayout {
    private BGABanner mContentBanner;
    private RelativeLayout mLayout;
    public BannerView(Context context) {
        super(context);
        init();
    }

    public BannerView(Context context,AttributeSet attrs) {
        super(context,attrs);
        init();

    }

    public BannerView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init();
    }

    private void init(){
        View banner = LayoutInflater.from(getContext()).inflate(R.layout.view_banner,null);
        addView(banner);
        mLayout = (RelativeLayout) banner.findViewById(R.id.layout_banner);
        mContentBanner = (BGABanner) banner.findViewById(R.id.banner_content);
        // The width matches the parent, and the height is then overwritten, so the inner layout's
        // height comes from DisplayUtil rather than from the slide content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DisplayUtil.getBannerHeight(getContext());
        mLayout.setLayoutParams(layoutParams);
    }

    public void setData(BannerBean bean, String  UmFrom){
        if (bean == null){
            return;
        }
        List<BannerInfo> bannerInfos = bean.getBannerInfo();
        // A non-empty banner list is used first; a null or empty list falls through to the point
        // info.
        if(bannerInfos != null && bannerInfos.size() != 0){
            setData(bannerInfos, UmFrom);
            return;
        }

        PointInfo pointInfo = bean.getPointInfo();
        if(pointInfo != null){
            // The fallback slide carries only a picture URL, so tapping it passes its unset target
            // fields to SkipUtils.
            List<BannerInfo> infos = new ArrayList<BannerInfo>();
            BannerInfo bannerInfo = new BannerInfo();
            bannerInfo.setPicUrl(pointInfo.getPicUrl());
            infos.add(bannerInfo);
            setData(infos, UmFrom);
            return;
        }

    }
    private void setData( List<BannerInfo> bannerInfos, String UmFrom){
        if (bannerInfos == null ){
            return;
        }
        setImageList(bannerInfos);
        // 点击跳转，并上报来源统计
        mContentBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // The click position indexes the same list that was handed to the banner as its
                // data, so positions line up with the slides.
                BannerInfo topicInfo = bannerInfos.get(position);
                if (topicInfo == null){
                    return;
                }
                SkipUtils.skip(getContext(),topicInfo.getTargetType(),topicInfo.getTargetId(),topicInfo.getTargetUrl());

                // Reports the analytics event only when a non-empty source tag was passed.
                if(!TextUtils.isEmpty(UmFrom)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", UmFrom);
                    UmengUtil.onEvent(getContext(),"check_banner",map);
                }
            }
        });

    }

    private void setImageList(List<BannerInfo> list){
        if(list == null){
            return;
        }
        //轮播banner适配器
        mContentBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // The model is the BannerInfo that the list passed to setData below supplies for
                // this position.
                BannerInfo url = (BannerInfo)model;
                SimpleDraweeView imageview = (SimpleDraweeView) ViewHolder.getView(itemView, R.id.daimajia_slider_image);
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage_NoWidth_Heigth(getContext(), imageview, url.getPicUrl());
            }
        });
        //设置是否轮播
        mContentBanner.setAutoPlayAble(list.size() > 1);
        // Each slide inflates the given layout and then goes through the adapter above with its
        // BannerInfo as the model.
        mContentBanner.setData(R.layout.render_type_default_mine, list, null);
    }
}
