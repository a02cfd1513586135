/*
 * Binds fragment_user_search: a LinearLayout root with a SwipeRefreshLoadMore and a PagingListView
 * found by id. Callers inflate or bind an existing root. bind checks both ids in order and either
 * constructs the holder or throws a NullPointerException naming the first id that is absent.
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
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class FragmentUserSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the listView id and typed as SwipeRefreshLoadMore; a different view class at
     * that id fails with ClassCastException inside bind.
     */
    @NonNull
    public final SwipeRefreshLoadMore listView;

    @NonNull
    public final PagingListView pagingListView;

    private FragmentUserSearchBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLoadMore listView, @NonNull PagingListView pagingListView) {
        this.rootView = rootView;
        this.listView = listView;
        this.pagingListView = pagingListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, which bind needs to cast.
        View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If listView is missing, the break leaves id set to it, and pagingListView is never
            // searched.
            id = R.id.listView;
            SwipeRefreshLoadMore listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pagingListView;
            PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
            if (pagingListView == null) {
                break missingId;
            }

            // Both views were found; the root cast to LinearLayout is the last step that can
            // throw.
            return new FragmentUserSearchBinding((LinearLayout) rootView, listView, pagingListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
