/*
 * Wraps the lsq_tile_recycle_item layout, whose FrameLayout root has no child views held as
 * fields. Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqTileRecycleItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LsqTileRecycleItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LsqTileRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LsqTileRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params
        // while the flag alone decides attachment; parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.lsq_tile_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LsqTileRecycleItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new LsqTileRecycleItemBinding((FrameLayout) rootView);
    }
}
