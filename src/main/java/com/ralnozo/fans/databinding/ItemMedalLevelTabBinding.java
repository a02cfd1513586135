/*
 * Wraps the item_medal_level_tab layout, a FrameLayout root holding an icon, an item container, a
 * number label and two side lines. inflate creates the views and optionally adds them to a parent;
 * bind then resolves all five children by id in a fixed order and builds an immutable holder, or
 * throws naming the first id it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemMedalLevelTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private ItemMedalLevelTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBgIcon,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvNum, @NonNull View vLineLeft,
      @NonNull View vLineRight) {
    this.rootView = rootView;
    this.ivBgIcon = ivBgIcon;
    this.layoutItem = layoutItem;
    this.tvNum = tvNum;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalLevelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout params come from the parent without attaching yet;
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_medal_level_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalLevelTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported
    // even if several are absent.
    missingId: {
      id = R.id.iv_bg_icon;
      ImageView ivBgIcon = rootView.findViewById(id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = rootView.findViewById(id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = rootView.findViewById(id);
      if (vLineRight == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new ItemMedalLevelTabBinding((FrameLayout) rootView, ivBgIcon, layoutItem, tvNum,
          vLineLeft, vLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
