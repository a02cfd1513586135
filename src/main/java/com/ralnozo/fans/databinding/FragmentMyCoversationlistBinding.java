/*
 * Binds fragment_my_coversationlist, whose root is a SwipeRefreshLayoutExtend holding a ListView
 * with id rc_list. inflate creates the tree from the resource and passes the root to bind. bind
 * finds the list by id and exposes the root twice, once through getRoot and once as refreshLayout,
 * which are the same object. A missing rc_list makes bind throw a NullPointerException with its
 * resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.SwipeRefreshLayoutExtend;

public final class FragmentMyCoversationlistBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayoutExtend rootView;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final SwipeRefreshLayoutExtend refreshLayout;

  private FragmentMyCoversationlistBinding(@NonNull SwipeRefreshLayoutExtend rootView,
      @NonNull ListView rcList, @NonNull SwipeRefreshLayoutExtend refreshLayout) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayoutExtend getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout parameters. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_coversationlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoversationlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rc_list;
      // This is the only id lookup, so the error path below always reports rc_list.
      ListView rcList = rootView.findViewById(R.id.rc_list);
      if (rcList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, found by cast rather than by id. A root of another
      // type throws ClassCastException here, after the list lookup has already succeeded.
      SwipeRefreshLayoutExtend refreshLayout = (SwipeRefreshLayoutExtend) rootView;

      return new FragmentMyCoversationlistBinding((SwipeRefreshLayoutExtend) rootView, rcList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
