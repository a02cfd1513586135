/*
 * Gives typed access to the view_tab_cneter_text layout, a RelativeLayout root with one
 * LinearLayout child, layout_tab_main. Both inflate overloads build the hierarchy and hand it to
 * bind, which finds the child and throws if it is absent, so a returned binding never holds a null
 * view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewTabCneterTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTabMain;

  private ViewTabCneterTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTabMain) {
    this.rootView = rootView;
    this.layoutTabMain = layoutTabMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabCneterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabCneterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so root is always the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.view_tab_cneter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabCneterTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      LinearLayout layoutTabMain = rootView.findViewById(R.id.layout_tab_main);
      if (layoutTabMain == null) {
        // id is only read after a break, so here it is set on the failure path alone.
        id = R.id.layout_tab_main;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewTabCneterTextBinding((RelativeLayout) rootView, layoutTabMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
