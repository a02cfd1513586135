/*
 * Binds the layout_header_routedetails_seven layout, keeping the LinearLayout root together with a
 * RelativeLayout, a ReviewTabView and a TextView. inflate creates the tree and delegates to bind,
 * which looks up the three children under the root in order and builds the binding only when all
 * are present.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ReviewTabView;

public final class LayoutHeaderRoutedetailsSevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoComment;

  @NonNull
  public final ReviewTabView rtvReviewTab;

  @NonNull
  public final TextView tvNoneComment;

  private LayoutHeaderRoutedetailsSevenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutNoComment, @NonNull ReviewTabView rtvReviewTab,
      @NonNull TextView tvNoneComment) {
    this.rootView = rootView;
    this.layoutNoComment = layoutNoComment;
    this.rtvReviewTab = rtvReviewTab;
    this.tvNoneComment = tvNoneComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRoutedetailsSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the root can be added to parent explicitly and then bound; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_header_routedetails_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsSevenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. If
    // layout_no_comment is found but rtv_reviewTab is not, the exception names rtv_reviewTab and
    // tv_none_comment is never searched.
    missingId: {
      id = R.id.layout_no_comment;
      RelativeLayout layoutNoComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComment == null) {
        break missingId;
      }

      id = R.id.rtv_reviewTab;
      ReviewTabView rtvReviewTab = ViewBindings.findChildViewById(rootView, id);
      if (rtvReviewTab == null) {
        break missingId;
      }

      id = R.id.tv_none_comment;
      TextView tvNoneComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneComment == null) {
        break missingId;
      }

      return new LayoutHeaderRoutedetailsSevenBinding((LinearLayout) rootView, layoutNoComment,
          rtvReviewTab, tvNoneComment);
    }
    // The stored id is resolved to its package:type/entry resource name, and that name is appended
    // to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
