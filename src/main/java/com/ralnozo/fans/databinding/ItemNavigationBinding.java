/*
 * Holds a LinearLayout row with a SimpleDraweeView image and a TextView label, both required.
 * Inflating funnels into bind, which checks each ID in turn. The id variable always holds the ID
 * just looked up, so a failed check reports that exact resource name in the thrown exception.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvIamge;

    @NonNull
    public final TextView tvText;

    private ItemNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sdvIamge, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.sdvIamge = sdvIamge;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run image first, then text, so when both are missing the error names sdv_iamge only.
     */
    public static ItemNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sdv_iamge;
            SimpleDraweeView sdvIamge = rootView.findViewById(id);
            if (sdvIamge == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, and a root of
            // another type throws ClassCastException here.
            return new ItemNavigationBinding((LinearLayout) rootView, sdvIamge, tvText);
        }
        // Reached only through break, this turns the stored integer ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
