/*
 * Inflates or attaches the item_check_at layout and keeps typed references to its LinearLayout
 * root and its one required UserHeadView. Both inflate overloads end in bind, which looks the
 * child up, casts the root and throws if the child is absent, so every instance holds non-null
 * views.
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
import com.ralnozo.fans.view.UserHeadView;

public final class ItemCheckAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserHeadView userheadview;

  private ItemCheckAtBinding(@NonNull LinearLayout rootView,
      @NonNull UserHeadView userheadview) {
    this.rootView = rootView;
    this.userheadview = userheadview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // inflated root rather than parent, which is what bind needs. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_check_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckAtBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    String missingId;
    missingId: {
      UserHeadView userheadview = rootView.findViewById(R.id.userheadview);
      if (userheadview == null) {
        missingId = rootView.getResources().getResourceName(R.id.userheadview);
        break missingId;
      }
      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemCheckAtBinding((LinearLayout) rootView, userheadview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
