/*
 * Binds the dialog_review_list layout, whose RelativeLayout root holds a bottom LinearLayout, a
 * DetaillPraiseView, a ReviewTabView, a text view and a ViewPager. The inflate overloads build the
 * tree and hand the root to bind, which looks up five IDs in a fixed order and builds the binding
 * only if each is found. The first missing ID is named in a NullPointerException, so a returned
 * binding has every field set.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.DetaillPraiseView;
import com.ralnozo.fans.view.ReviewTabView;

public final class DialogReviewListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutReviewDialogBottom;

    @NonNull
    public final DetaillPraiseView pvPraise;

    /**
     * A ReviewTabView found here and viewPagerReview below live in the same binding, so code that
     * links the tabs to the pager can reach both from it.
     */
    @NonNull
    public final ReviewTabView reviewTab;

    @NonNull
    public final TextView tvGotoReview;

    @NonNull
    public final ViewPager viewPagerReview;

    /**
     * Private; bind calls it only after all five lookups succeed.
     */
    private DialogReviewListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutReviewDialogBottom, @NonNull DetaillPraiseView pvPraise,
            @NonNull ReviewTabView reviewTab, @NonNull TextView tvGotoReview,
            @NonNull ViewPager viewPagerReview) {
        this.rootView = rootView;
        this.layoutReviewDialogBottom = layoutReviewDialogBottom;
        this.pvPraise = pvPraise;
        this.reviewTab = reviewTab;
        this.tvGotoReview = tvGotoReview;
        this.viewPagerReview = viewPagerReview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout parameters but leaves attaching to the explicit
        // addView, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_review_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.layout_review_dialog_bottom;
            // Checked first, so a layout lacking this bottom bar fails here even if the tab view
            // and pager exist.
            LinearLayout layoutReviewDialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutReviewDialogBottom == null) {
                break missingId;
            }

            id = R.id.pv_praise;
            DetaillPraiseView pvPraise = ViewBindings.findChildViewById(rootView, id);
            if (pvPraise == null) {
                break missingId;
            }

            id = R.id.review_tab;
            ReviewTabView reviewTab = ViewBindings.findChildViewById(rootView, id);
            if (reviewTab == null) {
                break missingId;
            }

            id = R.id.tv_goto_review;
            TextView tvGotoReview = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoReview == null) {
                break missingId;
            }

            id = R.id.viewPager_review;
            // The pager class is the androidx ViewPager, so the layout must use that class, or a
            // subclass, under viewPager_review.
            ViewPager viewPagerReview = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerReview == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with another top view type fails here
            // with a ClassCastException.
            return new DialogReviewListBinding((RelativeLayout) rootView, layoutReviewDialogBottom,
                    pvPraise, reviewTab, tvGotoReview, viewPagerReview);
        }
        // id still holds the failed ID from the block, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
