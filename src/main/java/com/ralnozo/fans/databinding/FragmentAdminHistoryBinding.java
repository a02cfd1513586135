/*
 * Binds the fragment_admin_history layout: a LinearLayout root holding a SwipeRefreshLoadMore
 * under the field listview and a PagingListView under pagingListView. inflate builds the layout
 * and hands it to bind. bind finds both children by ID and builds the binding only when both are
 * found; otherwise it throws, naming the first missing ID.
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

/**
  * fragment_admin_history  布局与数据绑定类
  *
  */
public final class FragmentAdminHistoryBinding implements ViewBinding {
    /**
     * Holds the SwipeRefreshLoadMore found under R.id.listview; despite the field name, its type
     * is SwipeRefreshLoadMore.
     */
    @NonNull
    public final SwipeRefreshLoadMore listview;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagingListView pagingListView;

    private FragmentAdminHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLoadMore listview, @NonNull PagingListView pagingListView) {
        this.rootView = rootView;
        this.listview = listview;
        this.pagingListView = pagingListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdminHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdminHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so it is returned directly and added
        // to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_admin_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up listview before pagingListView. id is set ahead of each lookup, so a break leaves
     * it naming the child that was absent.
     */
    @NonNull
    public static FragmentAdminHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listview;
            SwipeRefreshLoadMore listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.pagingListView;
            PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
            if (pagingListView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a wrong root type is reported as
            // ClassCastException rather than as a missing view.
            return new FragmentAdminHistoryBinding((LinearLayout) rootView, listview, pagingListView);
        }
        // For example, if listview is found but pagingListView is not, id is R.id.pagingListView,
        // and getResourceName gives its package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
