/*
 * Binds head_icon_50, a layout whose root is itself a SimpleDraweeView with no children to search.
 * bind therefore just casts the root, so rootView and headIcon refer to the same view object;
 * inflate builds that view and passes it on.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class HeadIcon50Binding implements ViewBinding {
    @NonNull
    private final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView headIcon;

    private HeadIcon50Binding(@NonNull SimpleDraweeView rootView,
        @NonNull SimpleDraweeView headIcon) {
        this.rootView = rootView;
        this.headIcon = headIcon;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadIcon50Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadIcon50Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.head_icon_50, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadIcon50Binding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message "rootView" when null is
        // passed despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the icon; a root of any other type throws
        // ClassCastException here.
        SimpleDraweeView headIcon = (SimpleDraweeView) rootView;

        return new HeadIcon50Binding((SimpleDraweeView) rootView, headIcon);
    }
}
