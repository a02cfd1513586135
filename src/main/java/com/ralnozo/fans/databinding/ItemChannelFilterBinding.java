/*
 * Gives typed access to the views of the item_channel_filter layout so callers avoid repeated id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find. The root LinearLayout is exposed twice, through getRoot and through
 * layoutCenterBar.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemChannelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final FrameLayout filterAll;

  @NonNull
  public final TextView filterAllText;

  @NonNull
  public final FrameLayout filterHot;

  @NonNull
  public final TextView filterHotText;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking this view up
   * by id.
   */
  @NonNull
  public final LinearLayout layoutCenterBar;

  @NonNull
  public final View vLeftBottom;

  @NonNull
  public final View vRightBottom;

  private ItemChannelFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView filter,
      @NonNull FrameLayout filterAll, @NonNull TextView filterAllText,
      @NonNull FrameLayout filterHot, @NonNull TextView filterHotText,
      @NonNull LinearLayout layoutCenterBar, @NonNull View vLeftBottom,
      @NonNull View vRightBottom) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterAll = filterAll;
    this.filterAllText = filterAllText;
    this.filterHot = filterHot;
    this.filterHotText = filterHotText;
    this.layoutCenterBar = layoutCenterBar;
    this.vLeftBottom = vLeftBottom;
    this.vRightBottom = vRightBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so bind receives the layout's own
    // root rather than the parent. With attachToParent true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_channel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelFilterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves id set to the view that was not found. For example, if filterHot
    // is absent, id still holds R.id.filterHot when control leaves the block.
    missingId: {
      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterAll;
      FrameLayout filterAll = rootView.findViewById(id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterAllText;
      TextView filterAllText = rootView.findViewById(id);
      if (filterAllText == null) {
        break missingId;
      }

      id = R.id.filterHot;
      FrameLayout filterHot = rootView.findViewById(id);
      if (filterHot == null) {
        break missingId;
      }

      id = R.id.filterHotText;
      TextView filterHotText = rootView.findViewById(id);
      if (filterHotText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      LinearLayout layoutCenterBar = (LinearLayout) rootView;

      id = R.id.v_left_bottom;
      View vLeftBottom = rootView.findViewById(id);
      if (vLeftBottom == null) {
        break missingId;
      }

      id = R.id.v_right_bottom;
      View vRightBottom = rootView.findViewById(id);
      if (vRightBottom == null) {
        break missingId;
      }

      return new ItemChannelFilterBinding((LinearLayout) rootView, filter, filterAll, filterAllText,
          filterHot, filterHotText, layoutCenterBar, vLeftBottom, vRightBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
