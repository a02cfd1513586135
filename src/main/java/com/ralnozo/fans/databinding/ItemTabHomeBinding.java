/*
 * Binds the item_tab_home layout, whose ConstraintLayout root is also exposed as layoutItem. It
 * also binds a drawee icon, a tab label and a plain View stored as vRedPoint. inflate creates the
 * view tree and hands its root to bind, which checks the three child ids in order and throws on
 * the first one absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemTabHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an id lookup, so it can
   * never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final SimpleDraweeView sdvTopIcon;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final View vRedPoint;

  private ItemTabHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull SimpleDraweeView sdvTopIcon,
      @NonNull TextView tvTabText, @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.sdvTopIcon = sdvTopIcon;
    this.tvTabText = tvTabText;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attaching is requested, the next step adds
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.sdv_topIcon;
      SimpleDraweeView sdvTopIcon = rootView.findViewById(id);
      if (sdvTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = rootView.findViewById(id);
      if (vRedPoint == null) {
        break missingId;
      }

      return new ItemTabHomeBinding((ConstraintLayout) rootView, layoutItem, sdvTopIcon, tvTabText,
          vRedPoint);
    }
    // id holds the last lookup tried, e.g. R.id.v_red_point when only the red-point view is absent
    // and both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
