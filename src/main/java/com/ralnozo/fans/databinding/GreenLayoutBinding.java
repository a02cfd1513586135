/*
 * Binds the green_layout layout, a FrameLayout root with two ImageView children, green_image and
 * green_image_tint. inflate builds the tree and calls bind, which finds both images below the
 * root, throws if either is absent, and returns a holder whose getRoot gives the FrameLayout.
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

public final class GreenLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView greenImage;

    @NonNull
    public final ImageView greenImageTint;

    private GreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView greenImage,
        @NonNull ImageView greenImageTint) {
        this.rootView = rootView;
        this.greenImage = greenImage;
        this.greenImageTint = greenImageTint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here; attaching happens below via addView
        // so that root stays the inflated FrameLayout.
        View root = inflater.inflate(R.layout.green_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreenLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // green_image is checked first, so when both images are absent the message names
        // green_image, not green_image_tint.
        missingId: {
            id = R.id.green_image;
            ImageView greenImage = ViewBindings.findChildViewById(rootView, id);
            if (greenImage == null) {
                break missingId;
            }

            id = R.id.green_image_tint;
            ImageView greenImageTint = ViewBindings.findChildViewById(rootView, id);
            if (greenImageTint == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new GreenLayoutBinding((FrameLayout) rootView, greenImage, greenImageTint);
        }
        // Reports the first missing id, e.g. "com.ralnozo.fans:id/green_image_tint".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
