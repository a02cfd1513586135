/*
 * Binds the view_medal_tab layout, which pairs a FrameLayout root with a RecyclerView under
 * rv_recycle. That is the same id ViewMedalLevelTabBinding looks up inside its own RelativeLayout
 * root. inflate builds the root, and bind resolves the RecyclerView or throws a
 * NullPointerException with the id's name when it is missing.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewMedalTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  private ViewMedalTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a FrameLayout,
      // such as the RelativeLayout root that ViewMedalLevelTabBinding casts to, even though that
      // root also contains rv_recycle.
      return new ViewMedalTabBinding((FrameLayout) rootView, rvRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
