/*
 * Binds the float_view layout: a FrameLayout root with two ImageView children, imgFloatViewBg and
 * imgXulaoshi. The inflate overloads build the layout and pass its root to bind. bind finds each
 * child by ID, returns a binding only when both exist, and otherwise throws naming the missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

/**
  * float_view  布局与数据绑定类
  *
  */
public final class FloatViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imgFloatViewBg;
    @NonNull
    public final ImageView imgXulaoshi;
    @NonNull
    private final FrameLayout rootView;

    private FloatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFloatViewBg,
            @NonNull ImageView imgXulaoshi) {
        this.rootView = rootView;
        this.imgFloatViewBg = imgFloatViewBg;
        this.imgXulaoshi = imgXulaoshi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the root itself; attaching below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.float_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks img_float_view_bg first and img_xulaoshi second. Each ID is written to id before its
     * lookup, so the later error message names the view that failed.
     */
    @NonNull
    public static FloatViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_float_view_bg;
            ImageView imgFloatViewBg = ViewBindings.findChildViewById(rootView, id);
            if (imgFloatViewBg == null) {
                break missingId;
            }

            id = R.id.img_xulaoshi;
            ImageView imgXulaoshi = ViewBindings.findChildViewById(rootView, id);
            if (imgXulaoshi == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only once both children are in hand; a root of
            // another type throws ClassCastException at this point.
            return new FloatViewBinding((FrameLayout) rootView, imgFloatViewBg, imgXulaoshi);
        }
        // Only reached on a break. For example, if img_xulaoshi is absent, id equals
        // R.id.img_xulaoshi and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
