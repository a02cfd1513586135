/*
 * Applies only on API 26, and only to activities whose theme is translucent or floating. For
 * those, it clears the manifest's requested orientation before super.onCreate and ignores later
 * setRequestedOrientation calls. Both the theme check and the clearing go through reflection on
 * hidden framework members. If reflection fails, the activity is treated as opaque and behaves
 * normally.
 */
package com.ralnozo.fans.base;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 修复 Android 8.0 上透明/浮动主题的页面固定屏幕方向时崩溃
 * （Only fullscreen opaque activities can request orientation）
 */
public abstract class BaseFixOTranslucentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, where the framework acts on the requested orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Requests are dropped silently, so these screens keep the unspecified orientation set
            // by fixOrientation.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean isTranslucentOrFloating() {
        try {
            // Fetches the hidden window-style attribute array so the framework's own
            // isTranslucentOrFloating can judge this activity's theme.
            int[] styleableWindow = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleableWindow);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            boolean result = (boolean) m.invoke(null, ta);
            ta.recycle();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure counts as opaque, so normal orientation handling applies.
            return false;
        }
    }

    private void fixOrientation() {
        try {
            Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            // Changes only the ActivityInfo this instance holds; the manifest and other instances
            // are untouched.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
