package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

/**
 * Binds the item_calendar layout: a FrameLayout root with two ImageViews and a TextView found by
 * ID. inflate inflates without attaching, optionally adds the root to the parent, and calls bind.
 * bind stops at the first ID not found and throws an exception naming it, so a binding always
 * holds all three views.
 */
public final class ItemCalendarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final ImageView numIcon;

    @NonNull
    public final TextView numText;

    private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVipIcon,
            @NonNull ImageView numIcon, @NonNull TextView numText) {
        this.rootView = rootView;
        this.ivVipIcon = ivVipIcon;
        this.numIcon = numIcon;
        this.numText = numText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. When attachToParent is true the
        // explicit addView below runs, and a null parent then causes a NullPointerException.
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // iv_vip_icon is looked up before numIcon and numText, so it is the one reported when
            // several views are absent.
            id = R.id.iv_vip_icon;
            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = R.id.numIcon;
            ImageView numIcon = ViewBindings.findChildViewById(rootView, id);
            if (numIcon == null) {
                break missingId;
            }

            id = R.id.numText;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups succeed and throws
            // ClassCastException for a root of another type.
            return new ItemCalendarBinding((FrameLayout) rootView, ivVipIcon, numIcon, numText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
