/*
 * Wraps a LinearLayout row that exposes no child views, so the binding holds only its root.
 * inflate builds the tree and bind wraps it without any child lookups, failing only on a null or
 * non-LinearLayout root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

/**
 * A view binding class for the layout item_list_vae_dynamic.xml.
 */
public final class ItemListVaeDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemListVaeDynamicBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListVaeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListVaeDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the row root itself rather than parent, since attach is false here.
        View root = inflater.inflate(R.layout.item_list_vae_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListVaeDynamicBinding bind(@NonNull View rootView) {
        // The explicit check turns a null root into a NullPointerException with a "rootView"
        // message; without it the cast below would let null through and the binding would hold a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemListVaeDynamicBinding((LinearLayout) rootView);
    }
}
