/*
 * Binds the gift layout's LinearLayout root to a RecyclerView and to an empty-state group made of
 * an icon, a title and their container. Both inflate overloads create the layout and call bind.
 * bind finds the four views by id in order, returning the binding only when all exist and
 * otherwise throwing a NullPointerException that names the first one missing.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Looked up by its own id, separately from emptyIcon and emptyTitle; bind does not check that
   * those two lie inside it.
   */
  @NonNull
  public final LinearLayout rvEmptyView;

  @NonNull
  public final RecyclerView rvRecycleView;

  private FragmentGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTitle, @NonNull LinearLayout rvEmptyView,
      @NonNull RecyclerView rvRecycleView) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.rvEmptyView = rvEmptyView;
    this.rvRecycleView = rvRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, not the parent; the parent, if any,
    // only supplies layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Example: with emptyIcon and emptyTitle present but rv_EmptyView absent, id ends as
    // R.id.rv_EmptyView. The RecyclerView is then never looked up, and the message names
    // rv_EmptyView.
    missingId: {
      id = R.id.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(R.id.emptyIcon);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = rootView.findViewById(R.id.emptyTitle);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.rv_EmptyView;
      LinearLayout rvEmptyView = rootView.findViewById(R.id.rv_EmptyView);
      if (rvEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_recycle_view;
      RecyclerView rvRecycleView = rootView.findViewById(R.id.rv_recycle_view);
      if (rvRecycleView == null) {
        break missingId;
      }

      // All four lookups returned non-null views to reach this point.
      return new FragmentGiftBinding((LinearLayout) rootView, emptyIcon, emptyTitle, rvEmptyView,
          rvRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
