/*
 * Changes status-bar appearance by editing the decor view's system UI flags and the window's
 * status-bar color; the translucent variant first lays content under the bar.
 */
package com.fans.lib_common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏文字深浅、沉浸式和透明状态栏
 */
public class MyStatusBarUtil {

    /**
     * @return 是否设置成功
     */
    public static boolean setStatusBarTextDark(Activity activity, boolean dark) {
        // Edits the existing flags, so other system UI settings are kept.
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // The light-status-bar flag draws dark icons and text, which suits a light background.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        // Returns true whatever the device does with the flag.
        return true;
    }

    /**
     * 内容延伸到状态栏下面，状态栏透明
     */
    public static boolean doFullScreen(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window must draw the system bar backgrounds itself for the status bar color below to
        // show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return true;
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // Delegates to StatusBarUtil, which darkens the color rather than making it translucent.
        StatusBarUtil.setColor(activity, color, statusBarAlpha);
    }

    /**
     * 透明状态栏，盖一层 statusBarAlpha（0 到 255）的黑色
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        doFullScreen(activity);
        // Example: alpha 128 puts about half-opaque black over content that now reaches under the
        // bar.
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }
}
