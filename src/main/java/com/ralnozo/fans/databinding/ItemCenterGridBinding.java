package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fans.lib_common.view.ShadowView;
import com.ralnozo.fans.R;

/**
 * Binds the item_center_grid layout: a FrameLayout root with a LinearLayout, a ShadowView and two
 * TextViews found by ID. inflate inflates without attaching, optionally adds the root to the
 * parent, and calls bind. bind looks the four views up in a fixed order and builds the binding
 * only when all are found; otherwise it throws an exception with the first absent ID's name. One
 * of the four IDs is taken from a different R class than the rest.
 */
public final class ItemCenterGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final ShadowView shadowView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private ItemCenterGridBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutMain, @NonNull ShadowView shadowView,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.shadowView = shadowView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCenterGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is detached and has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCenterGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The explicit addView below does, and it throws a
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_center_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCenterGridBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run as layout_main, shadowView, tv_title, tv_value, and the first one not
            // found decides which ID the exception reports.
            id = R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.shadowView;
            ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            // This ID is read from io.rong.imkit.R, not com.ralnozo.fans.R. The lookup succeeds only
            // if the layout's view carries that same ID value.
            id = io.rong.imkit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all four lookups succeed and throws
            // ClassCastException for any other root type.
            return new ItemCenterGridBinding((FrameLayout) rootView, layoutMain, shadowView,
                    tvTitle, tvValue);
        }
        // id holds whichever ID failed, including the tv_title ID from the other R class. For
        // example, if layout_main and shadowView are found but tv_title is not, the message names
        // tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
