/*
 * Binds the view_review_tab layout, a FrameLayout root with two nested layouts, a SlidingTabLayout
 * and three TextViews, to final public fields. The inflate overloads create the tree and pass its
 * root to bind. bind alone checks that each required child is present, so a binding obtained
 * either way has all six fields non-null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class ViewReviewTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout layoutReviewTitle;

    @NonNull
    public final LinearLayout layoutSort;

    /**
     * Tab strip type from the flyco tablayout library; bind only checks that it exists and leaves
     * setting it up to callers.
     */
    @NonNull
    public final SlidingTabLayout tabReview;

    @NonNull
    public final TextView tvReviewCount;

    @NonNull
    public final TextView tvSortLeft;

    @NonNull
    public final TextView tvSortRight;

    private ViewReviewTabBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout layoutReviewTitle, @NonNull LinearLayout layoutSort,
            @NonNull SlidingTabLayout tabReview, @NonNull TextView tvReviewCount,
            @NonNull TextView tvSortLeft, @NonNull TextView tvSortRight) {
        this.rootView = rootView;
        this.layoutReviewTitle = layoutReviewTitle;
        this.layoutSort = layoutSort;
        this.tabReview = tabReview;
        this.tvReviewCount = tvReviewCount;
        this.tvSortLeft = tvSortLeft;
        this.tvSortRight = tvSortRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReviewTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReviewTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly;
        // with false, parent may be null and only affects layout params.
        View root = inflater.inflate(R.layout.view_review_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReviewTabBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. The six checks run in field order, and the first
        // failure breaks out with id still set to it: a missing tv_sort_left leaves id at
        // R.id.tv_sort_left, and tv_sort_right is never searched.
        int id;
        missingId: {
            id = R.id.layout_review_title;
            RelativeLayout layoutReviewTitle = rootView.findViewById(R.id.layout_review_title);
            if (layoutReviewTitle == null) {
                break missingId;
            }

            id = R.id.layout_sort;
            LinearLayout layoutSort = rootView.findViewById(R.id.layout_sort);
            if (layoutSort == null) {
                break missingId;
            }

            id = R.id.tab_review;
            SlidingTabLayout tabReview = rootView.findViewById(R.id.tab_review);
            if (tabReview == null) {
                break missingId;
            }

            id = R.id.tv_reviewCount;
            TextView tvReviewCount = rootView.findViewById(R.id.tv_reviewCount);
            if (tvReviewCount == null) {
                break missingId;
            }

            id = R.id.tv_sort_left;
            TextView tvSortLeft = rootView.findViewById(R.id.tv_sort_left);
            if (tvSortLeft == null) {
                break missingId;
            }

            id = R.id.tv_sort_right;
            TextView tvSortRight = rootView.findViewById(R.id.tv_sort_right);
            if (tvSortRight == null) {
                break missingId;
            }

            // Only reached when every lookup returned non-null; rootView must be a FrameLayout or
            // the cast throws.
            return new ViewReviewTabBinding((FrameLayout) rootView, layoutReviewTitle, layoutSort,
                    tabReview, tvReviewCount, tvSortLeft, tvSortRight);
        }
        // Converts the failed ID to its resource name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
