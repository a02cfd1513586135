/*
 * Holds typed references to the two required views of an item_my_tool layout, whose root is a
 * LinearLayout: a PercentSimpleDraweeView and a TextView. The inflate overloads build the layout
 * and pass its root to bind, which returns the holder or throws for the first missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ItemMyToolBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Must be a PercentSimpleDraweeView in the layout; a different class under sdv_icon fails the
     * assignment in bind with ClassCastException.
     */
    public final PercentSimpleDraweeView sdvIcon;

    public final TextView tvName;

    private ItemMyToolBinding(LinearLayout rootView, PercentSimpleDraweeView sdvIcon,
            TextView tvName) {
        this.rootView = rootView;
        this.sdvIcon = sdvIcon;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMyToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyToolBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and then adds to the parent by hand, so the root is returned
        // either way. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyToolBinding bind(View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // sdv_icon is checked before tv_name, so when both are absent the message names sdv_icon.
        missingId: {
            id = R.id.sdv_icon;
            PercentSimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast, not looked up, and the cast runs only after both lookups succeed.
            return new ItemMyToolBinding((LinearLayout) rootView, sdvIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
