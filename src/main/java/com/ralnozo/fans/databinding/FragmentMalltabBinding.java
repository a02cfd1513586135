/*
 * Binds the fragment_malltab layout under a LinearLayout root, exposing a SwipeRefreshLoadMore and
 * a PagingListView found by id. inflate builds the tree from the resource and passes the root to
 * bind. bind checks listview first and pagingListView second; the first one missing stops the
 * search, and its resource name goes into a NullPointerException. A returned instance thus always
 * has both children set.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class FragmentMalltabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLoadMore listview;

  @NonNull
  public final PagingListView pagingListView;

  private FragmentMalltabBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLoadMore listview, @NonNull PagingListView pagingListView) {
    this.rootView = rootView;
    this.listview = listview;
    this.pagingListView = pagingListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMalltabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMalltabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_malltab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMalltabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If listview is missing, id still holds R.id.listview when the break fires. The
      // pagingListView lookup is then skipped, and the message names listview even when both views
      // are absent.
      id = R.id.listview;
      SwipeRefreshLoadMore listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pagingListView;
      PagingListView pagingListView = rootView.findViewById(R.id.pagingListView);
      if (pagingListView == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new FragmentMalltabBinding((LinearLayout) rootView, listview, pagingListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
