/*
 * Binds the item_calendar_container layout, whose only exposed view is its GridLayout root. No
 * child lookups take place, so bind fails only on a null or non-GridLayout root. inflate inflates
 * without attaching, optionally adds the root to the parent, and calls bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemCalendarContainerBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final GridLayout vGridlist;

    private ItemCalendarContainerBinding(@NonNull GridLayout rootView,
            @NonNull GridLayout vGridlist) {
        this.rootView = rootView;
        this.vGridlist = vGridlist;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds the grid to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not by the inflater, and it throws a NullPointerException
        // when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_calendar_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarContainerBinding bind(@NonNull View rootView) {
        // This explicit null check replaces the ID lookups the other bindings do, giving a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // vGridlist is the root itself, so vGridlist and getRoot() are the same GridLayout. A root
        // of another type throws ClassCastException here.
        GridLayout vGridlist = (GridLayout) rootView;

        return new ItemCalendarContainerBinding((GridLayout) rootView, vGridlist);
    }
}
