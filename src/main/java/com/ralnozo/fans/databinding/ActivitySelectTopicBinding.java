/*
 * Gives typed access to the views of the activity_select_topic layout, so callers avoid repeated
 * lookups and casts. Callers obtain an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind directly on a root that is already inflated. bind looks up seven
 * child views by id in a fixed order. It then either builds the object with every field set once,
 * or throws on the first view it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.SearchTopicView;
import com.ralnozo.fans.view.autowraplistview.AutoWrapListView;
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView;

public final class ActivitySelectTopicBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCY;

  @NonNull
  public final LoadMoreRecyclerView recycleList;

  @NonNull
  public final SearchTopicView stvSearchView;

  @NonNull
  public final AutoWrapListView topChangyongList;

  @NonNull
  public final TextView tvChangyong;

  @NonNull
  public final TextView tvChangyongClear;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore a
   * non-null view found under the root.
   */
  private ActivitySelectTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutCY, @NonNull LoadMoreRecyclerView recycleList,
      @NonNull SearchTopicView stvSearchView, @NonNull AutoWrapListView topChangyongList,
      @NonNull TextView tvChangyong, @NonNull TextView tvChangyongClear,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.layoutCY = layoutCY;
    this.recycleList = recycleList;
    this.stvSearchView = stvSearchView;
    this.topChangyongList = topChangyongList;
    this.tvChangyong = tvChangyong;
    this.tvChangyongClear = tvChangyongClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // some later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with false still lets parent
    // shape the root's layout params. Attaching afterwards with addView keeps the result equal to
    // the layout root, since inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id always holds the most recently looked-up id, so when several views are missing only the
    // first one in this order is reported.
    missingId: {
      id = R.id.layout_c_y;
      ConstraintLayout layoutCY = rootView.findViewById(id);
      if (layoutCY == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      LoadMoreRecyclerView recycleList = rootView.findViewById(id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.stv_search_view;
      SearchTopicView stvSearchView = rootView.findViewById(id);
      if (stvSearchView == null) {
        break missingId;
      }

      id = R.id.top_changyong_list;
      AutoWrapListView topChangyongList = rootView.findViewById(id);
      if (topChangyongList == null) {
        break missingId;
      }

      id = R.id.tv_changyong;
      TextView tvChangyong = rootView.findViewById(id);
      if (tvChangyong == null) {
        break missingId;
      }

      id = R.id.tv_changyong_clear;
      TextView tvChangyongClear = rootView.findViewById(id);
      if (tvChangyongClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout root is a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivitySelectTopicBinding((RelativeLayout) rootView, layoutCY, recycleList,
          stvSearchView, topChangyongList, tvChangyong, tvChangyongClear, tvSearch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
