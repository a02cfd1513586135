/*
 * Inflates or wraps the activity_group_manager layout and exposes its root LinearLayout and one
 * RecyclerView. Each inflate overload funnels into bind, which requires the RecyclerView to be
 * present before building the holder.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcGroupManager;

  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcGroupManager) {
    this.rootView = rootView;
    this.rcGroupManager = rcGroupManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only. Attaching happens below, and only when the flag
    // asks for it, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_group_manager;
      RecyclerView rcGroupManager = rootView.findViewById(id);
      if (rcGroupManager == null) {
        // With a single lookup, reaching the error path always means rc_group_manager was not
        // found in the tree.
        break missingId;
      }

      return new ActivityGroupManagerBinding((LinearLayout) rootView, rcGroupManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
