/*
 * Wraps one inflated row layout whose root is a SwipeLayout holding an ImageView with ID delete,
 * and gives typed access to both. The inflate methods build the view tree and hand it to bind,
 * which looks up the child and either returns the holder or throws an exception naming the absent
 * ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ralnozo.fans.R;

public final class ItemMyconversationListDeleteBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final SwipeLayout swipelayout;

    /**
     * Only bind calls this, and it passes the same object as rootView and as swipelayout, so
     * either field reaches the one swipe container.
     */
    private ItemMyconversationListDeleteBinding(@NonNull SwipeLayout rootView,
            @NonNull ImageView delete, @NonNull SwipeLayout swipelayout) {
        this.rootView = rootView;
        this.delete = delete;
        this.swipelayout = swipelayout;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    public static ItemMyconversationListDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyconversationListDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params,
        // and attaching is then done by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_myconversation_list_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyconversationListDeleteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            SwipeLayout swipelayout = (SwipeLayout) rootView;

            return new ItemMyconversationListDeleteBinding((SwipeLayout) rootView, delete,
                    swipelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
