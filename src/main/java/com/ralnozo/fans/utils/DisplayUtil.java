/*
 * Converts dp to pixels and reads screen, status bar and window sizes from the context's resources
 * or window manager. Each method is stateless and independent; the class also holds a helper that
 * clears this app's notifications.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;

/**
 * 屏幕尺寸、dp/px 换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10 dp
        // at density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        // Widens to float so the int overload shares the same rounded conversion.
        return dip2px(context, (float) dpValue);
    }

    public static int dipToPixels(int dip, Resources resources) {
        // Unlike dip2px, this int cast truncates: 10 dp at density 2.75 gives 27 px here but 28 px
        // from dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }

    public static int getDensity_Width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDensity_Height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 轮播图高度：屏幕宽度的 9/16
     */
    public static int getBannerHeight(Context context) {
        // Integer arithmetic multiplies first and then truncates: a width of 1080 gives 1080 * 9 /
        // 16, which is 607.
        return getDensity_Width(context) * 9 / 16;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen named status_bar_height; an id of 0 means it was not found,
        // and the method returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Point getWindowsMetrics(Activity activity) {
        Point point = new Point();
        // getSize fills x with the default display's width and y with its height, in pixels.
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * 清除通知栏里本应用的全部通知
     */
    public static void clearAllNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // cancelAll removes only notifications this app posted.
            manager.cancelAll();
        }
    }
}
