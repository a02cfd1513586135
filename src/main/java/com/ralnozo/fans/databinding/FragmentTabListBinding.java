/*
 * Binds fragment_tab_list, whose root is itself a LoadListView. No child lookup is done, and the
 * same view is exposed twice: as the root and as idStickynavlayoutInnerscrollview.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LoadListView;

public final class FragmentTabListBinding implements ViewBinding {
    @NonNull
    private final LoadListView rootView;

    /**
     * Always the same object as rootView, so changes made through either reference affect the one
     * view.
     */
    @NonNull
    public final LoadListView idStickynavlayoutInnerscrollview;

    private FragmentTabListBinding(@NonNull LoadListView rootView,
            @NonNull LoadListView idStickynavlayoutInnerscrollview) {
        this.rootView = rootView;
        this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
    }

    @Override
    @NonNull
    public LoadListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_list, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the layout root is not a LoadListView.
        LoadListView loadListView = (LoadListView) rootView;
        // The one view fills both constructor arguments.
        return new FragmentTabListBinding(loadListView, loadListView);
    }
}
