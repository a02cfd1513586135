/*
 * Wraps the layout_medal_list_horizontal view tree in a binding holding its LinearLayout root and
 * the rvRecycleHorizontal RecyclerView. inflate builds the tree from the layout resource,
 * optionally adds it to the parent, and passes the root to bind, which finds the list by id and
 * builds the binding or throws if it is absent.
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

/**
 * 横向的勋章显示列表
 */
public final class LayoutMedalListHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycleHorizontal;

  private LayoutMedalListHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecycleHorizontal) {
    this.rootView = rootView;
    this.rvRecycleHorizontal = rvRecycleHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedalListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_medal_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedalListHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, and the code after the block reports rv_recycle_horizontal,
    // the only id this block checks.
    missingId: {
      id = R.id.rv_recycle_horizontal;
      RecyclerView rvRecycleHorizontal = rootView.findViewById(id);
      if (rvRecycleHorizontal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutMedalListHorizontalBinding((LinearLayout) rootView, rvRecycleHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
