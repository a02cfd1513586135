/*
 * Fresco SimpleDraweeView whose height can follow its width by a set ratio, with an optional local
 * image given in XML. init reads the ratio, square flag and image resource from the attributes,
 * and onMeasure then uses the ratio in place of normal measuring. loadImageByImageView looks up a
 * saved copy of a sized image URL through SharePrefrenceHelper and shows it, or downloads it first
 * and saves the downloaded path under the same key.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.able.SimpleOnDownloadListener;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DownloadUtils;

import java.io.File;

public class PercentSimpleDraweeView extends SimpleDraweeView {
    private boolean isSquare = false;
    /**
     * A value of 0 or less leaves measuring to the superclass; 1 gives a square.
     */
    private double heightPercent = 0; // 高占宽的百分比
    private int loca_iamge = 0;

    /**
     * This constructor skips init, so no ratio, square flag or local image is applied.
     */
    public PercentSimpleDraweeView(Context context) {
        super(context);
    }

    public PercentSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PercentSimpleDraweeView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public PercentSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PercentSimpleDraweeView);
        if (a != null) {
            heightPercent = a.getFloat(R.styleable.PercentSimpleDraweeView_psdv_heightPercent, 0);
            isSquare = a.getBoolean(R.styleable.PercentSimpleDraweeView_psdv_isSquare, false);
            loca_iamge = a.getResourceId(R.styleable.PercentSimpleDraweeView_psdv_localImage, 0);

            // isSquare overrides any heightPercent set in XML.
            if (isSquare) {
                heightPercent = 1;
            }
        }
        a.recycle();
        if (loca_iamge != 0) {
            ImageLoader.loadResPic(getContext(), this, loca_iamge);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Our desired aspect ratio
        if (heightPercent > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height is width times the ratio, truncated; e.g. width 1080 and ratio 0.56 gives 604
            // px. The height spec from the parent is ignored.
            int height = (int) (width * heightPercent);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHeightPercent(double heightPercent) {
        this.heightPercent = heightPercent;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    public void setActualScaleType(ScalingUtils.ScaleType type, PointF pointF) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            hierarchy.setActualImageScaleType(type);
            if (pointF != null) {
                hierarchy.setActualImageFocusPoint(pointF);
            }
            // The changed hierarchy is set back on the view after the scale type and optional
            // focus point are applied.
            setHierarchy(hierarchy);
        }
    }

    /**
     * 按尺寸加载图片，本地已缓存则直接显示，否则先下载
     */
    public void loadImageByImageView(final String url, int h, int w) {
        // The sized URL from ImageLoader is both the download target and the preferences key for
        // the saved file path.
        final String renameUrl = ImageLoader.getInCommunicationPath(url, false, h, w);
        String path = SharePrefrenceHelper.getInstance().getString(renameUrl, "");
        File file = new File(path);
        // A stored path whose file no longer exists falls through to a fresh download.
        if (!TextUtils.isEmpty(path) && file.exists()) {
            setImageBitmap(path);
        } else {
            // The context is cast to Activity, so this view must be created with an Activity
            // context.
            DownloadUtils.downloadImage((Activity) getContext(), renameUrl, false, false, new SimpleOnDownloadListener() {
                @Override
                public void onSuccess(String url, File file) {
                    SharePrefrenceHelper.getInstance().putString(renameUrl, url);
                    setImageBitmap(url);
                }
            });
        }
    }

    private void setImageBitmap(String path) {
        ImageLoader.loadImageOrignal(this, "file://" + path);
    }
}
