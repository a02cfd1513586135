/*
 * Binds the layout_header_routedetails_four layout, holding a LinearLayout root, another
 * LinearLayout, a NoScollListView and two TextViews. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or from bind directly with an existing root. bind
 * resolves the four children in order and hands them to the private constructor together with the
 * root cast to LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScollListView;

public final class LayoutHeaderRoutedetailsFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShowAll;

  @NonNull
  public final NoScollListView nsNosListViewGroup;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvShowAllText;

  private LayoutHeaderRoutedetailsFourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShowAll, @NonNull NoScollListView nsNosListViewGroup,
      @NonNull TextView tvGroup, @NonNull TextView tvShowAllText) {
    this.rootView = rootView;
    this.layoutShowAll = layoutShowAll;
    this.nsNosListViewGroup = nsNosListViewGroup;
    this.tvGroup = tvGroup;
    this.tvShowAllText = tvShowAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRoutedetailsFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the view can be added to parent explicitly before binding; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_routedetails_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsFourBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and the first null breaks out and skips the rest: a
    // missing ns_NosListView_group leaves id on that constant, and tv_group and tv_show_all_text
    // are never searched.
    missingId: {
      id = R.id.layout_show_all;
      LinearLayout layoutShowAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAll == null) {
        break missingId;
      }

      id = R.id.ns_NosListView_group;
      NoScollListView nsNosListViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (nsNosListViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_show_all_text;
      TextView tvShowAllText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // even when every child was found.
      return new LayoutHeaderRoutedetailsFourBinding((LinearLayout) rootView, layoutShowAll,
          nsNosListViewGroup, tvGroup, tvShowAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
