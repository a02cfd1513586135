/*
 * Wraps the day-rank layout, whose root view is itself the PagingListView. bind therefore performs
 * no id lookup: it only checks that a view was passed and casts it. Both inflate overloads route
 * through bind after creating the layout.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;

public final class FragmentDayRankBinding implements ViewBinding {
  @NonNull
  private final PagingListView rootView;

  @NonNull
  public final PagingListView idStickynavlayoutInnerscrollview;

  private FragmentDayRankBinding(@NonNull PagingListView rootView,
      @NonNull PagingListView idStickynavlayoutInnerscrollview) {
    this.rootView = rootView;
    this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
  }

  @Override
  @NonNull
  public PagingListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayRankBinding bind(@NonNull View rootView) {
    // Explicit null check, since no findViewById call happens here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so this field and rootView refer to the same object. A root of
    // another type throws ClassCastException here instead of a missing-view error.
    PagingListView idStickynavlayoutInnerscrollview = (PagingListView) rootView;

    return new FragmentDayRankBinding((PagingListView) rootView, idStickynavlayoutInnerscrollview);
  }
}
