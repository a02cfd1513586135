/*
 * Gives typed access to the collect-list layout, a FrameLayout root holding one
 * MyPullToRefreshSwipeMenuListVIew. The inflate overloads create the layout, optionally add it to
 * a parent, and delegate to bind. bind locates the list by id and either returns the binding or
 * throws a NullPointerException naming PWLV_PullMenuListView.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyPullToRefreshSwipeMenuListVIew;

public final class FragmentCollentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field name follows the resource id PWLV_PullMenuListView with its underscore removed, which is
   * why it starts with capitals.
   */
  @NonNull
  public final MyPullToRefreshSwipeMenuListVIew PWLVPullMenuListView;

  private FragmentCollentListBinding(@NonNull FrameLayout rootView,
      @NonNull MyPullToRefreshSwipeMenuListVIew PWLVPullMenuListView) {
    this.rootView = rootView;
    this.PWLVPullMenuListView = PWLVPullMenuListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. A given parent only shapes the
    // layout params, and attaching to it happens through addView.
    View root = inflater.inflate(R.layout.fragment_collent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollentListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If the list is absent, id is still R.id.PWLV_PullMenuListView when the break leaves the
    // block, and that name goes into the exception message.
    missingId: {
      id = R.id.PWLV_PullMenuListView;
      MyPullToRefreshSwipeMenuListVIew PWLVPullMenuListView = rootView.findViewById(R.id.PWLV_PullMenuListView);
      if (PWLVPullMenuListView == null) {
        break missingId;
      }

      return new FragmentCollentListBinding((FrameLayout) rootView, PWLVPullMenuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
