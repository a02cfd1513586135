/*
 * Binds the item_attation_list layout: a RelativeLayout root holding a drawee image view and an
 * ImageView, both found by ID. inflate inflates without attaching, adds the root to the parent on
 * request, and then calls bind. bind builds the binding only when both views are found and
 * otherwise throws an exception naming the absent ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemAttationListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView headIcon;

    @NonNull
    public final ImageView imgCheckAttation;

    private ItemAttationListBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView headIcon, @NonNull ImageView imgCheckAttation) {
        this.rootView = rootView;
        this.headIcon = headIcon;
        this.imgCheckAttation = imgCheckAttation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttationListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, and the optional addView below does.
        // attachToParent true with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_attation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttationListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // head_icon is checked first, so if both views are absent the exception names
            // head_icon, not img_check_attation.
            id = R.id.head_icon;
            SimpleDraweeView headIcon = ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.img_check_attation;
            ImageView imgCheckAttation = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckAttation == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed and throws ClassCastException if the
            // view given to bind is not a RelativeLayout.
            return new ItemAttationListBinding((RelativeLayout) rootView, headIcon,
                    imgCheckAttation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
