/*
 * Binds R.layout.view_praise_details to the fields ivPraise and tvPraise under a LinearLayout
 * root. The inflate overloads create the tree and hand its root to bind. bind looks up iv_praise,
 * then tv_praise, and builds the binding, or throws a NullPointerException naming the first id
 * that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewPraiseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvPraise;

  private ViewPraiseDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.tvPraise = tvPraise;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPraiseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPraiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding wraps the layout's own root and
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_praise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPraiseDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout for the cast.
      return new ViewPraiseDetailsBinding((LinearLayout) rootView, ivPraise, tvPraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
