/*
 * Binds the view_medal_level_tab layout, a RelativeLayout root around one RecyclerView with id
 * rv_recycle. The two inflate overloads differ only in whether a parent is supplied. Both end in
 * bind, which finds the RecyclerView or throws a NullPointerException carrying the id's resource
 * name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewMedalLevelTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  private ViewMedalLevelTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout instead of View, so callers can use that
    // layout's API without a cast.
    return rootView;
  }

  @NonNull
  public static ViewMedalLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalLevelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medal_level_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalLevelTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      return new ViewMedalLevelTabBinding((RelativeLayout) rootView, rvRecycle);
    }
    // Only the break above reaches this line, so id is always R.id.rv_recycle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
