/*
 * Binds the fragment_popularity_list layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds five required children by id and keeps them with the LinearLayout
 * root in an immutable holder. Callers either inflate a fresh tree or bind an existing root, and
 * both paths end in the same checks in bind. A layout lacking any of the five ids therefore fails
 * at once with a NullPointerException naming the missing resource, rather than leaving a null
 * field.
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
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.RankTabView;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.rank.RankHeadInstructionView;
import com.ralnozo.fans.view.rank.RankMyNumView;

public final class FragmentPopularityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RankTabView idStickynavlayoutIndicator;

    @NonNull
    public final RankHeadInstructionView idStickynavlayoutTopview;

    @NonNull
    public final ViewPager idStickynavlayoutViewpager;

    @NonNull
    public final StickyNavSwipeRefreshLayout swipeRefreshPopular;

    @NonNull
    public final RankMyNumView viewRankInBottom;

    private FragmentPopularityListBinding(@NonNull LinearLayout rootView,
            @NonNull RankTabView idStickynavlayoutIndicator,
            @NonNull RankHeadInstructionView idStickynavlayoutTopview,
            @NonNull ViewPager idStickynavlayoutViewpager,
            @NonNull StickyNavSwipeRefreshLayout swipeRefreshPopular,
            @NonNull RankMyNumView viewRankInBottom) {
        this.rootView = rootView;
        this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
        this.idStickynavlayoutTopview = idStickynavlayoutTopview;
        this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
        this.swipeRefreshPopular = swipeRefreshPopular;
        this.viewRankInBottom = viewRankInBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received; the cast in bind is what guarantees
        // its type.
        return rootView;
    }

    @NonNull
    public static FragmentPopularityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent, and it returns the layout's own root rather than parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_popularity_list, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularityListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before testing the result, so breaking out of this
        // labeled block leaves id at the first missing view; for example, if the first three
        // lookups succeed, id is R.id.swipe_refresh_popular when control leaves.
        missingId: {
            id = R.id.id_stickynavlayout_indicator;
            RankTabView idStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (idStickynavlayoutIndicator == null) {
                break missingId;
            }

            id = R.id.id_stickynavlayout_topview;
            RankHeadInstructionView idStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
            if (idStickynavlayoutTopview == null) {
                break missingId;
            }

            id = R.id.id_stickynavlayout_viewpager;
            ViewPager idStickynavlayoutViewpager = ViewBindings.findChildViewById(rootView, id);
            if (idStickynavlayoutViewpager == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_popular;
            StickyNavSwipeRefreshLayout swipeRefreshPopular = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshPopular == null) {
                break missingId;
            }

            id = R.id.viewRankInBottom;
            RankMyNumView viewRankInBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewRankInBottom == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentPopularityListBinding((LinearLayout) rootView,
                    idStickynavlayoutIndicator, idStickynavlayoutTopview,
                    idStickynavlayoutViewpager, swipeRefreshPopular, viewRankInBottom);
        }
        // Turns the numeric id into its resource name for the message; the local may share the
        // label's name because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
