/*
 * Gives typed access to the root_active_empty_view layout, whose LinearLayout root must contain an
 * ActiveEmptyView with id aev_ActiveEmptyView. Both inflate overloads end in bind, which performs
 * the single lookup and either returns the binding or throws naming the id.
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
import com.ralnozo.fans.view.ActiveEmptyView;

public final class RootActiveEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActiveEmptyView aevActiveEmptyView;

  private RootActiveEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ActiveEmptyView aevActiveEmptyView) {
    this.rootView = rootView;
    this.aevActiveEmptyView = aevActiveEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootActiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params, so sizing is left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootActiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_active_empty_view, parent, false);
    // attachToParent true with a null parent calls addView on null, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootActiveEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first one not found.
    int id;
    missingId: {
      id = R.id.aev_ActiveEmptyView;
      ActiveEmptyView aevActiveEmptyView = rootView.findViewById(id);
      if (aevActiveEmptyView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new RootActiveEmptyViewBinding((LinearLayout) rootView, aevActiveEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
