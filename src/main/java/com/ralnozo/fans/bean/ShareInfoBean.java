/*
 * Bundles what a share action needs for local content: a title, body text, a link, an image given
 * in up to three forms, and a target type. Every field is private and is set only by the
 * constructor. Only getters are exposed, so a share description cannot be changed after it is
 * built. Code that reads the share picks the image by the preference order given on the class.
 */
package com.ralnozo.fans.bean;

import android.graphics.Bitmap;

/**
 * 本地内容的分享信息；图片依次取 bitmap、本地文件、网络地址
 */
public class ShareInfoBean {
    private String shareTitle;
    private String shareContent;
    private String webUrl;
    private String shareImageUrl;
    private String shareImageLocalUrl;
    private Bitmap bitmap;
    private String shareTargetType;

    /**
     * Arguments follow the field order. The three image sources are independent parameters, so
     * several can be passed at once and the reader's preference order decides which one is used.
     */
    public ShareInfoBean(String shareTitle, String shareContent, String webUrl, String shareImageUrl,
                         String shareImageLocalUrl, Bitmap bitmap, String shareTargetType) {
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.webUrl = webUrl;
        this.shareImageUrl = shareImageUrl;
        this.shareImageLocalUrl = shareImageLocalUrl;
        this.bitmap = bitmap;
        this.shareTargetType = shareTargetType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareImageLocalUrl() {
        return shareImageLocalUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
