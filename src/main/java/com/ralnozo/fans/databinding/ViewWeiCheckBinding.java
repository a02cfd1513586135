/*
 * Binds the view_wei_check layout, whose root is a FrameLayout holding two TextViews, tvNum and
 * tvText. inflate builds the tree and delegates to bind. bind casts the root, looks up both texts,
 * and throws a NullPointerException naming the first one missing. The layoutParent field needs no
 * lookup because it is the root view itself.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewWeiCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same instance that getRoot() returns, because bind assigns the cast root to it.
   */
  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  private ViewWeiCheckBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutParent,
      @NonNull TextView tvNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params resolve against it, even when attachment is
    // skipped.
    View root = inflater.inflate(R.layout.view_wei_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeiCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the missing-view check can run.
      FrameLayout layoutParent = (FrameLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Both FrameLayout arguments are the same object, so later changes through layoutParent also
      // change the root.
      return new ViewWeiCheckBinding((FrameLayout) rootView, layoutParent, tvNum, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
