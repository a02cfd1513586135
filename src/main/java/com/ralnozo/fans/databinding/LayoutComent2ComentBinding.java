/*
 * Holds the views of a layout whose root is a RelativeLayout: a LinearLayout container, four
 * TextViews and one CustomTextView. Callers either inflate the layout, optionally into a parent,
 * or bind an existing view. Both paths run bind, which resolves six children by ID and refuses to
 * build a partial binding. getRoot returns that RelativeLayout.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class LayoutComent2ComentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final TextView tvExpandable;

  @NonNull
  public final TextView tvReviewContent01;

  /**
   * Typed as CustomTextView, so the view at this ID must be that class or a subclass; a plain
   * TextView there fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvReviewContent02;

  @NonNull
  public final TextView tvReviewInfo02;

  @NonNull
  public final TextView tvReviewUsername01;

  private LayoutComent2ComentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout01, @NonNull TextView tvExpandable,
      @NonNull TextView tvReviewContent01, @NonNull CustomTextView tvReviewContent02,
      @NonNull TextView tvReviewInfo02, @NonNull TextView tvReviewUsername01) {
    this.rootView = rootView;
    this.layout01 = layout01;
    this.tvExpandable = tvExpandable;
    this.tvReviewContent01 = tvReviewContent01;
    this.tvReviewContent02 = tvReviewContent02;
    this.tvReviewInfo02 = tvReviewInfo02;
    this.tvReviewUsername01 = tvReviewUsername01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComent2ComentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComent2ComentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields params that match that parent without adding
    // the view; the addView below then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coment_2_coment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComent2ComentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break leaves the failing ID there for the error message below.
    missingId: {
      id = R.id.layout_01;
      LinearLayout layout01 = rootView.findViewById(id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.tv_Expandable;
      TextView tvExpandable = rootView.findViewById(id);
      if (tvExpandable == null) {
        break missingId;
      }

      id = R.id.tv_review_content_01;
      TextView tvReviewContent01 = rootView.findViewById(id);
      if (tvReviewContent01 == null) {
        break missingId;
      }

      id = R.id.tv_review_content_02;
      CustomTextView tvReviewContent02 = rootView.findViewById(id);
      if (tvReviewContent02 == null) {
        break missingId;
      }

      id = R.id.tv_review_info_02;
      TextView tvReviewInfo02 = rootView.findViewById(id);
      if (tvReviewInfo02 == null) {
        break missingId;
      }

      id = R.id.tv_review_username_01;
      TextView tvReviewUsername01 = rootView.findViewById(id);
      if (tvReviewUsername01 == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes that is the layout's root element; another root type
      // throws ClassCastException after every lookup has passed.
      return new LayoutComent2ComentBinding((RelativeLayout) rootView, layout01, tvExpandable,
          tvReviewContent01, tvReviewContent02, tvReviewInfo02, tvReviewUsername01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
