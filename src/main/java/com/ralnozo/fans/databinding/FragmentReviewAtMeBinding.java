/*
 * Binds fragment_review_at_me to typed fields. bind looks up three required views under a
 * FrameLayout root, a SwipeRefreshLoadMore, a BottomOperationLayout and a PagingListView, and
 * stores them with the root. Both inflate overloads end in bind, so every instance holds non-null
 * views, or construction fails with the missing id's name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class FragmentReviewAtMeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLoadMore listview;

    @NonNull
    public final BottomOperationLayout operationView;

    @NonNull
    public final PagingListView pagingListView;

    private FragmentReviewAtMeBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLoadMore listview,
            @NonNull BottomOperationLayout operationView,
            @NonNull PagingListView pagingListView) {
        this.rootView = rootView;
        this.listview = listview;
        this.operationView = operationView;
        this.pagingListView = pagingListView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewAtMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewAtMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment is handled separately so that
        // bind always receives the inflated layout's own root.
        View root = inflater.inflate(R.layout.fragment_review_at_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewAtMeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; id still holds that view's id
        // when control leaves the block.
        missingId: {
            id = R.id.listview;
            SwipeRefreshLoadMore listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.operationView;
            BottomOperationLayout operationView = ViewBindings.findChildViewById(rootView, id);
            if (operationView == null) {
                break missingId;
            }

            id = R.id.pagingListView;
            PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
            if (pagingListView == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException if the layout root is some other
            // view type.
            return new FragmentReviewAtMeBinding((FrameLayout) rootView, listview, operationView,
                    pagingListView);
        }
        // Only reached through a break, so id names exactly one missing view even if later ones
        // would also be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
