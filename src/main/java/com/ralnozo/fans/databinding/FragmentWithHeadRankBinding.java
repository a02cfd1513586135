/*
 * Wraps the fragment_with_head_rank layout, a LinearLayout root, in a holder with typed references
 * to three child views: a SwipeRefreshLoadMore, a PagingListView and a RankMyNumView. Both inflate
 * overloads build the view tree and end in bind, which looks each child up once so callers read
 * fields instead of searching again, and getRoot hands back the LinearLayout.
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
import com.ralnozo.fans.view.rank.RankMyNumView;

public final class FragmentWithHeadRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLoadMore listview;

    @NonNull
    public final PagingListView pagingListView;

    @NonNull
    public final RankMyNumView viewMyRank;

    private FragmentWithHeadRankBinding(@NonNull LinearLayout rootView,
        @NonNull SwipeRefreshLoadMore listview, @NonNull PagingListView pagingListView,
        @NonNull RankMyNumView viewMyRank) {
        this.rootView = rootView;
        this.listview = listview;
        this.pagingListView = pagingListView;
        this.viewMyRank = viewMyRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithHeadRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithHeadRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
        // instead of the inflated view when it attaches; false keeps root as this layout's
        // LinearLayout, which bind casts.
        View root = inflater.inflate(R.layout.fragment_with_head_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithHeadRankBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order; if listview is found but pagingListView is not, id still
        // holds R.id.pagingListView at the break, so the exception names it and viewMyRank is
        // never searched.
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

            id = R.id.viewMyRank;
            RankMyNumView viewMyRank = ViewBindings.findChildViewById(rootView, id);
            if (viewMyRank == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed in is not a LinearLayout.
            return new FragmentWithHeadRankBinding((LinearLayout) rootView, listview, pagingListView,
                    viewMyRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
