/*
 * Binds the activity_my_gif_card layout, a FrameLayout root, whose only child field is a nested
 * binding for an included pull-to-refresh list layout. inflate creates the tree and calls bind.
 * bind finds the include's root by layout_pull and wraps it with
 * PullRefreshRecyclerviewBinding.bind, throwing with the resource name if it is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityMyGifCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This stores the included layout's binding rather than its View, so its children are reached
   * through this object.
   */
  @NonNull
  public final PullRefreshRecyclerviewBinding layoutPull;

  private ActivityMyGifCardBinding(@NonNull FrameLayout rootView,
      @NonNull PullRefreshRecyclerviewBinding layoutPull) {
    this.rootView = rootView;
    this.layoutPull = layoutPull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGifCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGifCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the FrameLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.activity_my_gif_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGifCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // There is a single lookup, so a break always reports layout_pull.
    missingId: {
      id = R.id.layout_pull;
      View layoutPull = rootView.findViewById(id);
      if (layoutPull == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind receives a non-null view.
      PullRefreshRecyclerviewBinding binding_layoutPull = PullRefreshRecyclerviewBinding.bind(layoutPull);

      // This throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityMyGifCardBinding((FrameLayout) rootView, binding_layoutPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
