/*
 * Gives typed access to a row layout whose root is a SwipeLayout containing a TextView with ID
 * item_myshopping_delete. Either inflate path ends in bind, which finds the TextView, casts the
 * root itself to SwipeLayout and returns the holder, or throws if the ID is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ralnozo.fans.R;

public final class ItemMyshoppingListDeleteBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final TextView itemMyshoppingDelete;

    @NonNull
    public final SwipeLayout swipelayoutShopping;

    /**
     * swipelayoutShopping receives the same root object as rootView, so both refer to one
     * SwipeLayout.
     */
    private ItemMyshoppingListDeleteBinding(@NonNull SwipeLayout rootView,
            @NonNull TextView itemMyshoppingDelete, @NonNull SwipeLayout swipelayoutShopping) {
        this.rootView = rootView;
        this.itemMyshoppingDelete = itemMyshoppingDelete;
        this.swipelayoutShopping = swipelayoutShopping;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    public static ItemMyshoppingListDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyshoppingListDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled after inflation, so the parent only lends layout params here,
        // and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_myshopping_list_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyshoppingListDeleteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_myshopping_delete;
            TextView itemMyshoppingDelete = rootView.findViewById(id);
            if (itemMyshoppingDelete == null) {
                break missingId;
            }

            // The root must itself be a SwipeLayout, and any other root type makes this cast throw
            // ClassCastException rather than the missing-ID error.
            SwipeLayout swipelayoutShopping = (SwipeLayout) rootView;

            return new ItemMyshoppingListDeleteBinding((SwipeLayout) rootView, itemMyshoppingDelete,
                    swipelayoutShopping);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
