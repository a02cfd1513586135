/*
 * Handles navigation from guide pages, ads and banners. GuideSkip picks the home or login screen
 * and closes the guide. skip opens a web page when a URL is given, otherwise it falls back to
 * OpenMessageDetailUtils by type and id. The optional onIntent hook runs before any navigation and
 * can cancel it.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.login.FirstLoginActivity;

import kotlin.jvm.functions.Function1;

/**
 * 广告、轮播图、引导页的跳转
 */
public class SkipUtils {

    /**
     * 引导页看完：以后不再显示引导，已登录进首页，否则进登录页
     */
    public static void GuideSkip(Activity activity) {
        // The flag is written before navigating, so it stays stored even if starting the next
        // screen throws.
        SharePrefrenceHelper.getInstance().setNeedGuide(false);
        Class<?> next = FansApplication.getApp().isLogin() ? MainTabActivity.class : FirstLoginActivity.class;
        activity.startActivity(new Intent(activity, next));
        // finish removes the guide from the back stack, so pressing Back on the next screen does
        // not return to it.
        activity.finish();
    }

    public static void skip(Context ctx, String targetType, String targetId, String targetUrl) {
        skip(ctx, targetType, targetId, targetUrl, null);
    }

    /**
     * 有 targetUrl 时打开网页，否则按 targetType/targetId 打开对应详情页（类型码见 OpenMessageDetailUtils.MessageType）。
     *
     * @param onIntent 先拿到网页的 Intent（无 url 时为 null）；返回 false 表示调用方已自行处理，不再跳转
     */
    public static void skip(Context ctx, String targetType, String targetId, String targetUrl, Function1<? super Intent, Boolean> onIntent) {
        Intent intent = null;
        if (!TextUtils.isEmpty(targetUrl)) {
            // The returned Intent is built here but not started until onIntent has had its say.
            intent = OpenUtils.OpenWebViewActivity(ctx, targetUrl, "", false);
        }
        // onIntent also runs with null when there is no URL, so returning false cancels the
        // detail-page fallback too.
        if (onIntent != null && !onIntent.invoke(intent)) {
            return;
        }
        if (intent != null) {
            ctx.startActivity(intent);
        } else {
            OpenMessageDetailUtils.open(ctx, targetType, targetId, null, null);
        }
    }
}
