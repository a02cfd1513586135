/*
 * Binds R.layout.view_praise to an ImageView and a TextView, found under iv_praise and tv_praise,
 * with a LinearLayout root. inflate builds the tree and calls bind. bind resolves both ids in
 * order and throws a NullPointerException with the resource name of the first one it does not
 * find.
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

public final class ViewPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvPraise;

  private ViewPraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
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
  public static ViewPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the binding wraps the layout's own root; attaching, when asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPraiseBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The other praise bindings here use the same iv_praise and tv_praise ids, so this bind
      // accepts any tree that has them under a LinearLayout root, not only one inflated from
      // view_praise.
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

      return new ViewPraiseBinding((LinearLayout) rootView, ivPraise, tvPraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
