/*
 * Each To* method pairs a SHARE_MEDIA target with a platform code from "1" to "6". A bean passed
 * in is used directly; otherwise the info is fetched first. doShare picks an image source, builds
 * an image-only or web share for ShareAction, shows a toast for each outcome and calls
 * ApiUtil.share_exp after success. ToVae copies text instead of sharing, and ctx is cast to
 * Activity on every fetch or share path.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.bean.ShareInfoBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 分享到各平台（友盟分享）。有本地分享内容时直接分享，否则按 targetId、targetType、平台向服务器取分享内容
 * （SEARCH/shareGetInfo.json 返回 title、content、url、pic）；分享成功后调用 USER/shareExp.json 加经验。
 */
public class ShareUtils {

    /**
     * The constant's name, not its ordinal, is sent as the target type, so renaming a constant
     * changes what the server receives.
     */
    public enum TargetType {
        Game, TextArticle, Live, TieZi, RenQi_Day, RenQi_Week, RenQi_All, SongZiRanking, SongGuoRanking,
        TuHaoRanking, LiveContributionBang, Grade_All, Sign_All, BeiWeiBang, WeiBang, news, party, active,
        product, Web, Card, CardImage, YaoQing
    }

    public static void ToQQ(Context ctx, String targetId, TargetType type, ShareInfoBean bean) {
        // The platform code is used only when share info has to be fetched; if a bean is passed,
        // it is ignored.
        share(ctx, targetId, type, bean, SHARE_MEDIA.QQ, "1");
    }

    public static void ToQzone(Context ctx, String targetId, TargetType type, ShareInfoBean bean) {
        share(ctx, targetId, type, bean, SHARE_MEDIA.QZONE, "2");
    }

    public static void ToSina(Context ctx, String targetId, TargetType type, ShareInfoBean bean) {
        share(ctx, targetId, type, bean, SHARE_MEDIA.SINA, "3");
    }

    public static void ToWeiXin(Context ctx, String targetId, TargetType type, ShareInfoBean bean) {
        share(ctx, targetId, type, bean, SHARE_MEDIA.WEIXIN, "4");
    }

    public static void ToWeiXin_Circle(Context ctx, String targetId, TargetType type, ShareInfoBean bean) {
        share(ctx, targetId, type, bean, SHARE_MEDIA.WEIXIN_CIRCLE, "5");
    }

    /**
     * 分享到站内：复制分享标题和链接
     */
    public static void ToVae(Context ctx, String targetId, TargetType type, ShareInfoBean bean) {
        if (bean != null) {
            // Without a web URL only the title is copied; title T with url U gives "T U".
            CopyUtils.Copy(ctx, getVaeText(bean));
            return;
        }
        // If fetching fails, a toast shows the error and nothing is copied.
        getShareInfo(ctx, targetId, type, "6", info -> CopyUtils.Copy(ctx, getVaeText(info)));
    }

    private static String getVaeText(ShareInfoBean bean) {
        return bean.getShareTitle() + (TextUtils.isEmpty(bean.getWebUrl()) ? "" : " " + bean.getWebUrl());
    }

    private static void share(Context ctx, String targetId, TargetType type, ShareInfoBean bean, SHARE_MEDIA media, String platformType) {
        if (bean != null) {
            doShare(ctx, bean, media);
            return;
        }
        // Fetched info is used once and not cached, so each share of the same target fetches
        // again.
        getShareInfo(ctx, targetId, type, platformType, info -> doShare(ctx, info, media));
    }

    private interface OnShareInfo {
        void onInfo(ShareInfoBean info);
    }

    private static void getShareInfo(Context ctx, String targetId, TargetType type, String platformType, OnShareInfo onShareInfo) {
        // The Activity cast is reached only when no bean was passed, and it throws for a
        // non-Activity context.
        ApiUtil.getInstance().shareGetInfo((Activity) ctx, targetId, type.name(), platformType, new OkHttpHelper.CallBack() {
            @Override
            public void onFailure(String errMsg, String errno) {
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void onResponse(String resultStr) {
                // Fields are read by name, and fastjson returns null for a missing one. The last
                // three constructor arguments are always null for fetched info.
                JSONObject json = JSON.parseObject(resultStr);
                onShareInfo.onInfo(new ShareInfoBean(json.getString("title"), json.getString("content"),
                        json.getString("url"), json.getString("pic"), null, null, null));
            }
        });
    }

    /**
     * 有链接时分享网页（图片作缩略图），否则分享图片
     */
    private static void doShare(Context ctx, ShareInfoBean bean, SHARE_MEDIA media) {
        Activity activity = (Activity) ctx;
        UMImage image = null;
        // Image sources are tried in order: in-memory bitmap, then local file path, then remote
        // image URL. The first one present wins.
        if (bean.getBitmap() != null) {
            image = new UMImage(activity, bean.getBitmap());
        } else if (!TextUtils.isEmpty(bean.getShareImageLocalUrl())) {
            image = new UMImage(activity, new File(bean.getShareImageLocalUrl()));
        } else if (!TextUtils.isEmpty(bean.getShareImageUrl())) {
            image = new UMImage(activity, bean.getShareImageUrl());
        }
        ShareAction action = new ShareAction(activity).setPlatform(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtil.showToast("分享成功");
                // Experience is requested only after a reported success; errors and cancels only
                // show a toast.
                ApiUtil.getInstance().share_exp(activity, null);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.showToast("分享已取消");
            }
        });
        // Image-only sharing happens only when there is no web URL and an image was found; every
        // other case builds a UMWeb.
        if (TextUtils.isEmpty(bean.getWebUrl()) && image != null) {
            action.withMedia(image);
        } else {
            UMWeb web = new UMWeb(bean.getWebUrl());
            web.setTitle(bean.getShareTitle());
            web.setDescription(bean.getShareContent());
            if (image != null) {
                // The image, if any, becomes the web card's thumbnail.
                web.setThumb(image);
            }
            action.withMedia(web);
        }
        action.share();
    }
}
