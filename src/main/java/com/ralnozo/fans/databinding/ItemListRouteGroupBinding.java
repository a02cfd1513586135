/*
 * Binds a LinearLayout row to five children found by id (an ImageView, a SimpleDraweeView, two
 * TextViews and a plain View), held in final fields set once. Either inflate overload produces the
 * tree and passes it to bind. bind checks the ids in the order iv_Chate, sdv_icon, tv_count,
 * tv_name, v_line and stops at the first absent one, so a binding exists only when all five are
 * present.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
 * A view binding class for the layout item_list_route_group.xml.
 */
public final class ItemListRouteGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChate;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so a view of any class carrying the v_line id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private ItemListRouteGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChate,
            @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivChate = ivChate;
        this.sdvIcon = sdvIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListRouteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListRouteGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_route_group, parent, false);
        // parent must be non-null here; the inflated root is added after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListRouteGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_Chate;
            ImageView ivChate = ViewBindings.findChildViewById(rootView, id);
            if (ivChate == null) {
                break missingId;
            }

            id = R.id.sdv_icon;
            SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; other root classes throw
            // ClassCastException.
            return new ItemListRouteGroupBinding((LinearLayout) rootView, ivChate, sdvIcon, tvCount,
                    tvName, vLine);
        }
        // For example, if only tv_count is missing, ivChate and sdvIcon are found first, id is
        // left at R.id.tv_count, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
