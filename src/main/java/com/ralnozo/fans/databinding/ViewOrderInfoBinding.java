/*
 * Binds R.layout.view_order_info, whose root is a RelativeLayout, to two TextViews and a plain
 * View. inflate builds the tree and delegates to bind. bind checks tv_left_text, tv_right_text and
 * v_line in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  /**
   * Typed only as View, so a view of any class under R.id.v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ViewOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLeftText,
      @NonNull TextView tvRightText, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.vLine = vLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returned as a RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the binding wraps the layout's root while the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; the root of another layout fails with a
      // ClassCastException even when all three ids exist.
      return new ViewOrderInfoBinding((RelativeLayout) rootView, tvLeftText, tvRightText, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
