/*
 * Holds direct references to the root and six child views of the acticity_at layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each child by id, stops with a NullPointerException naming
 * the first id it cannot find, and otherwise wraps the root and the six views in a new instance.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AtFriendsView;
import com.ralnozo.fans.view.AtSearchView;
import com.ralnozo.fans.view.SearchEditText;
import com.ralnozo.fans.view.TitleBar;

public final class ActicityAtBinding implements ViewBinding {
  /**
   * The root given to bind, stored as a LinearLayout because bind casts it; a layout whose root is
   * another view type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtFriendsView atFriendsView;

  @NonNull
  public final AtSearchView atSearchView;

  @NonNull
  public final RecyclerView checkListView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to build one; every view reaching this constructor has
   * already passed bind's null check.
   */
  private ActicityAtBinding(@NonNull LinearLayout rootView, @NonNull AtFriendsView atFriendsView,
      @NonNull AtSearchView atSearchView, @NonNull RecyclerView checkListView,
      @NonNull SearchEditText search, @NonNull TitleBar tbTitleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.atFriendsView = atFriendsView;
    this.atSearchView = atSearchView;
    this.checkListView = checkListView;
    this.search = search;
    this.tbTitleBar = tbTitleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // parameters while still returning the inflated root rather than parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.acticity_at, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityAtBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // Lookups stop at the first null, so order decides the message: if both at_searchView and
    // tv_search are missing, only at_searchView is reported.
    missingId: {
      id = R.id.at_friendsView;
      AtFriendsView atFriendsView = rootView.findViewById(id);
      if (atFriendsView == null) {
        break missingId;
      }

      id = R.id.at_searchView;
      AtSearchView atSearchView = rootView.findViewById(id);
      if (atSearchView == null) {
        break missingId;
      }

      id = R.id.checkListView;
      RecyclerView checkListView = rootView.findViewById(id);
      if (checkListView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = rootView.findViewById(id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActicityAtBinding((LinearLayout) rootView, atFriendsView, atSearchView,
          checkListView, search, tbTitleBar, tvSearch);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
