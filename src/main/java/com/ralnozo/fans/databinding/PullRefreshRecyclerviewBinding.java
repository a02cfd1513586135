/*
 * Wraps the pull_refresh_recyclerview layout, whose root is itself the PullRefreshLayout, along
 * with the LoadMoreRecyclerView found by the recycle_list id. The inflate overloads build the
 * views and then call bind. bind checks the one required child and returns a binding, or throws
 * with the name of the missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;

public final class PullRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final LoadMoreRecyclerView recycleList;

  private PullRefreshRecyclerviewBinding(@NonNull PullRefreshLayout rootView,
      @NonNull PullRefreshLayout pullRefreshLayout, @NonNull LoadMoreRecyclerView recycleList) {
    this.rootView = rootView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recycleList = recycleList;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The refresh layout is the root itself, so it is cast rather than looked up and needs no
      // null check; rootView and pullRefreshLayout end up as the same object.
      PullRefreshLayout pullRefreshLayout = (PullRefreshLayout) rootView;

      id = R.id.recycle_list;
      LoadMoreRecyclerView recycleList = rootView.findViewById(id);
      if (recycleList == null) {
        break missingId;
      }

      return new PullRefreshRecyclerviewBinding((PullRefreshLayout) rootView, pullRefreshLayout,
          recycleList);
    }
    // Reached only by the break, when id still holds R.id.recycle_list, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
