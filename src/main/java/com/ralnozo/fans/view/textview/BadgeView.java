/*
 * Attaches a badge TextView to an existing view. It swaps the target for a FrameLayout at the same
 * child index and with the target's original layout params. The container holds the target plus
 * the badge pinned top-end. The badge starts GONE, and show and hide only toggle its visibility.
 */
package com.ralnozo.fans.view.textview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标：把目标 View 包进一个 FrameLayout，角标显示在它的右上角
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, View target) {
        super(context);
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        // With no parent nothing is wrapped and the badge is never added to any layout, so show()
        // has no visible effect.
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The target must leave its parent before the container can take it, since a view can have
        // only one parent.
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        // Reusing the target's index and params keeps the container in the exact slot the target
        // occupied.
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
