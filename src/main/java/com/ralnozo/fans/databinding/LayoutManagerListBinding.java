/*
 * Wraps the layout_manager_list view tree in a binding holding its LinearLayout root, the
 * rvManagerList RecyclerView and the tvManger LineTextView. inflate builds the tree, optionally
 * adds it to the parent, and passes the root to bind, which finds both children by id and builds
 * the binding, or throws naming the first one not found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.LineTextView;

/**
 * 管理员列表布局
 */
public final class LayoutManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvManagerList;

  @NonNull
  public final LineTextView tvManger;

  private LayoutManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvManagerList, @NonNull LineTextView tvManger) {
    this.rootView = rootView;
    this.rvManagerList = rvManagerList;
    this.tvManger = tvManger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerListBinding bind(@NonNull View rootView) {
    int id;
    // rv_manager_list is checked before tv_manger, so when both are absent the message names
    // rv_manager_list.
    missingId: {
      id = R.id.rv_manager_list;
      RecyclerView rvManagerList = rootView.findViewById(id);
      if (rvManagerList == null) {
        break missingId;
      }

      id = R.id.tv_manger;
      LineTextView tvManger = rootView.findViewById(id);
      if (tvManger == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutManagerListBinding((LinearLayout) rootView, rvManagerList, tvManger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
