/*
 * Binds the pull listview layout, whose root is itself a MyPullToRefreshListView and is the only
 * view referenced, so pullRefreshList and the root are the same object. Both inflate methods lead
 * to bind, which checks for null and casts without any ID lookup.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyPullToRefreshListView;

public final class LayoutPullListviewBinding implements ViewBinding {
    @NonNull
    private final MyPullToRefreshListView rootView;

    /**
     * Holds the same reference as rootView, because bind hands the single root view to both
     * fields.
     */
    @NonNull
    public final MyPullToRefreshListView pullRefreshList;

    private LayoutPullListviewBinding(@NonNull MyPullToRefreshListView rootView,
            @NonNull MyPullToRefreshListView pullRefreshList) {
        this.rootView = rootView;
        this.pullRefreshList = pullRefreshList;
    }

    @Override
    @NonNull
    public MyPullToRefreshListView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPullListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPullListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; when attachToParent is true the root is
        // added afterwards with addView, so a null parent would then throw.
        View root = inflater.inflate(R.layout.layout_pull_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPullListviewBinding bind(@NonNull View rootView) {
        // A null view is rejected with a message naming rootView; a non-null view of the wrong
        // type is rejected by the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MyPullToRefreshListView pullRefreshList = (MyPullToRefreshListView) rootView;

        return new LayoutPullListviewBinding((MyPullToRefreshListView) rootView, pullRefreshList);
    }
}
