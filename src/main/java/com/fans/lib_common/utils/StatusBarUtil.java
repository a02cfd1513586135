/*
 * Reads the system status-bar height and colors the status bar, darkening the color by a black
 * overlay alpha.
 */
package com.fans.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * 状态栏颜色和高度
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the system resource is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * @param alpha 0 到 1，颜色的不透明度
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Scales and clamps the alpha; e.g. 0.5 gives 127, and values outside 0 to 1 clamp to 0 or
        // 255.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        // Replaces the color's alpha byte and keeps its RGB.
        return (a << 24) | (baseColor & 0x00ffffff);
    }

    /**
     * @param statusBarAlpha 0 到 255，在颜色上再盖一层黑色的透明度
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar would draw its own scrim over the color, so the flag is
        // cleared.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Mixing with black of that opacity scales each channel; e.g. alpha 51 gives 0.8, so red
        // 200 becomes 160, alpha 0 keeps the color and 255 gives black.
        float a = 1 - statusBarAlpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        activity.getWindow().setStatusBarColor(Color.rgb(red, green, blue));
    }
}
