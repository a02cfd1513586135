/*
 * Binds the pull gridview layout, whose root is itself a MyPullToRefreshGridView with no other
 * referenced views, so the root also serves as the pullRefreshGrid field. Both inflate methods end
 * in bind, which only checks for null and casts.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyPullToRefreshGridView;

public final class LayoutPullGridviewBinding implements ViewBinding {
    @NonNull
    private final MyPullToRefreshGridView rootView;

    /**
     * Same object as rootView: bind passes the one root view for both fields.
     */
    @NonNull
    public final MyPullToRefreshGridView pullRefreshGrid;

    private LayoutPullGridviewBinding(@NonNull MyPullToRefreshGridView rootView,
            @NonNull MyPullToRefreshGridView pullRefreshGrid) {
        this.rootView = rootView;
        this.pullRefreshGrid = pullRefreshGrid;
    }

    @Override
    @NonNull
    public MyPullToRefreshGridView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPullGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPullGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the layout parameters; the root is attached by addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_pull_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPullGridviewBinding bind(@NonNull View rootView) {
        // A null view fails here with a message naming the argument; a root of another type fails
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MyPullToRefreshGridView pullRefreshGrid = (MyPullToRefreshGridView) rootView;

        return new LayoutPullGridviewBinding((MyPullToRefreshGridView) rootView, pullRefreshGrid);
    }
}
