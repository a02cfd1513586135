/*
 * Binds the view_userpager_card_layout layout, a LinearLayout root with a nested LinearLayout and
 * a TextView, to typed fields. Both inflate overloads build the hierarchy and call bind. bind
 * finds layout_list and then tv_more, and throws naming the first one missing, so a returned
 * binding never holds a null view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewUserpagerCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView tvMore;

  private ViewUserpagerCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutList, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserpagerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserpagerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_userpager_card_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserpagerCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets a break report which view was missing. Example: with
      // layout_list present and tv_more absent, id holds R.id.tv_more when the block exits.
      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(R.id.layout_list);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewUserpagerCardLayoutBinding((LinearLayout) rootView, layoutList, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
