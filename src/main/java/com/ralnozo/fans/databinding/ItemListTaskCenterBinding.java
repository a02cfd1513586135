/*
 * Binds a LinearLayout task row to four children found by id (an ImageView, a TaskLingQuView and
 * two TextViews), stored in final fields. inflate creates the view tree and bind resolves the
 * children in declaration order, constructing the binding only when every one is found and
 * otherwise throwing with the missing id's resource name. getRoot returns the same root that bind
 * received.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TaskLingQuView;

/**
 * A view binding class for the layout item_list_task_center.xml.
 */
public final class ItemListTaskCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TaskLingQuView tlvTaskLingQuView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Private, so passing bind's checks is the only way to obtain an instance.
     */
    private ItemListTaskCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TaskLingQuView tlvTaskLingQuView, @NonNull TextView tvName,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tlvTaskLingQuView = tlvTaskLingQuView;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the false flag makes inflate return the row
        // root, not parent.
        View root = inflater.inflate(R.layout.item_list_task_center, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTaskCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The generic lookup result is cast to the declared type at assignment, so a view with
            // this id that is not a TaskLingQuView throws ClassCastException instead of breaking
            // out.
            id = R.id.tlv_TaskLingQuView;
            TaskLingQuView tlvTaskLingQuView = ViewBindings.findChildViewById(rootView, id);
            if (tlvTaskLingQuView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemListTaskCenterBinding((LinearLayout) rootView, ivIcon, tlvTaskLingQuView,
                    tvName, tvNum);
        }
        // Resolves the failing id to its name, for example a message naming id/tv_name when ivIcon
        // and tlvTaskLingQuView are found but tvName is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
