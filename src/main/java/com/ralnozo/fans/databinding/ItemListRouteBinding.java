/*
 * Binds a LinearLayout root to the single NoScollListView child found by id, so callers reach the
 * list through one field. inflate builds the view tree and always routes it through bind, which is
 * the only path to the private constructor and throws if the child id is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScollListView;

/**
 * A view binding class for the layout item_list_route.xml.
 */
public final class ItemListRouteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScollListView nsNosListView;

    /**
     * Only bind calls this, and only with a list view already found, so nsNosListView is never
     * null.
     */
    private ItemListRouteBinding(@NonNull LinearLayout rootView,
            @NonNull NoScollListView nsNosListView) {
        this.rootView = rootView;
        this.nsNosListView = nsNosListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than parent, while still
        // giving it layout params made for parent.
        View root = inflater.inflate(R.layout.item_list_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListRouteBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.ns_NosListView;
            NoScollListView nsNosListView = ViewBindings.findChildViewById(rootView, id);
            if (nsNosListView == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root view is not a LinearLayout.
            return new ItemListRouteBinding((LinearLayout) rootView, nsNosListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
