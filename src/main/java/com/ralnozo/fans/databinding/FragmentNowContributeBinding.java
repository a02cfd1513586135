/*
 * Binds fragment_now_contribute, whose root is itself a SwipeRefreshLoadMore containing a
 * PagingListView. inflate builds the tree and calls bind. bind reuses the root as listview and
 * finds pagingListView by id. The listview field and getRoot are therefore the same object, unlike
 * a layout where listview is a separate child found by id. A missing pagingListView makes bind
 * throw a NullPointerException naming it.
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
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class FragmentNowContributeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLoadMore rootView;

  @NonNull
  public final SwipeRefreshLoadMore listview;

  @NonNull
  public final PagingListView pagingListView;

  private FragmentNowContributeBinding(@NonNull SwipeRefreshLoadMore rootView,
      @NonNull SwipeRefreshLoadMore listview, @NonNull PagingListView pagingListView) {
    this.rootView = rootView;
    this.listview = listview;
    this.pagingListView = pagingListView;
  }

  @Override
  @NonNull
  public SwipeRefreshLoadMore getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_now_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowContributeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is ever assigned, so a root of another type throws
      // ClassCastException here. The only break comes after id is set, so the error path below
      // always has an assigned id.
      SwipeRefreshLoadMore listview = (SwipeRefreshLoadMore) rootView;

      id = R.id.pagingListView;
      PagingListView pagingListView = rootView.findViewById(R.id.pagingListView);
      if (pagingListView == null) {
        break missingId;
      }

      // listview and the root argument are the same reference, both cast from rootView.
      return new FragmentNowContributeBinding((SwipeRefreshLoadMore) rootView, listview,
          pagingListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
