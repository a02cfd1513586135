/*
 * Binds the layout_header_reviewdetails layout: a LinearLayout root holding two RelativeLayouts, a
 * SlidingTabLayout and two TextViews, all exposed as public final fields. inflate builds the tree
 * and delegates to bind. bind resolves each child by id in field order and passes them to the
 * private constructor, so a binding object never holds a null child.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class LayoutHeaderReviewdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoComment;

  @NonNull
  public final RelativeLayout layoutReviewTitle;

  @NonNull
  public final SlidingTabLayout tabReview;

  @NonNull
  public final TextView tvNoneComment;

  @NonNull
  public final TextView tvReviewCount;

  private LayoutHeaderReviewdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutNoComment, @NonNull RelativeLayout layoutReviewTitle,
      @NonNull SlidingTabLayout tabReview, @NonNull TextView tvNoneComment,
      @NonNull TextView tvReviewCount) {
    this.rootView = rootView;
    this.layoutNoComment = layoutNoComment;
    this.layoutReviewTitle = layoutReviewTitle;
    this.tabReview = tabReview;
    this.tvNoneComment = tvNoneComment;
    this.tvReviewCount = tvReviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderReviewdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderReviewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the root can be added to parent by hand and then bound; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_header_reviewdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderReviewdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on the failing constant. For example, if
    // layout_no_comment and layout_review_title resolve but tab_review does not, the message built
    // below ends with the tab_review resource name, and the last two lookups never run.
    missingId: {
      id = R.id.layout_no_comment;
      RelativeLayout layoutNoComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComment == null) {
        break missingId;
      }

      id = R.id.layout_review_title;
      RelativeLayout layoutReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewTitle == null) {
        break missingId;
      }

      id = R.id.tab_review;
      // The result of findChildViewById is cast to the declared variable type, so a view with this
      // id but of another class raises ClassCastException here instead of returning null.
      SlidingTabLayout tabReview = ViewBindings.findChildViewById(rootView, id);
      if (tabReview == null) {
        break missingId;
      }

      id = R.id.tv_none_comment;
      TextView tvNoneComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneComment == null) {
        break missingId;
      }

      id = R.id.tv_reviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      return new LayoutHeaderReviewdetailsBinding((LinearLayout) rootView, layoutNoComment,
          layoutReviewTitle, tabReview, tvNoneComment, tvReviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
