/*
 * Binds the filter_layout layout: a FrameLayout root holding two SimpleDraweeView children,
 * filterImage and filterImageTint. inflate builds the layout and passes it to bind. bind finds
 * both children by ID and builds the binding only if both are present; otherwise it throws, naming
 * the first missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
  * filter_layout  布局与数据绑定类
  *
  */
public final class FilterLayoutBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView filterImage;
    @NonNull
    public final SimpleDraweeView filterImageTint;
    @NonNull
    private final FrameLayout rootView;

    private FilterLayoutBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView filterImage,
            @NonNull SimpleDraweeView filterImageTint) {
        this.rootView = rootView;
        this.filterImage = filterImage;
        this.filterImageTint = filterImageTint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false, so it is returned unattached and only
        // added to parent afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up filter_image before filter_image_tint. If both are missing, the error names
     * filter_image, because the first null lookup breaks out.
     */
    @NonNull
    public static FilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filter_image;
            SimpleDraweeView filterImage = ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) {
                break missingId;
            }

            id = R.id.filter_image_tint;
            SimpleDraweeView filterImageTint = ViewBindings.findChildViewById(rootView, id);
            if (filterImageTint == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after both children are found, so a root of the
            // wrong type is reported as a ClassCastException here rather than as a missing ID.
            return new FilterLayoutBinding((FrameLayout) rootView, filterImage, filterImageTint);
        }
        // id holds whichever ID was being looked up when the break happened, and getResourceName
        // converts it to its readable package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
