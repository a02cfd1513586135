/*
 * Binds the item_rank_list layout, giving typed access to a FrameLayout, a TextView, a
 * RanklistItemHeadView and a divider View, plus the LinearLayout root. inflate creates the tree
 * and calls bind, which looks up four ids in order and throws on the first absent one. The
 * itemView field is not a lookup at all: it is the root itself, so itemView and getRoot return the
 * same object.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.RanklistItemHeadView;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout arr;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RanklistItemHeadView rHeadview;

  @NonNull
  public final View topDivider;

  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout arr,
      @NonNull TextView itemName, @NonNull LinearLayout itemView,
      @NonNull RanklistItemHeadView rHeadview, @NonNull View topDivider) {
    this.rootView = rootView;
    this.arr = arr;
    this.itemName = itemName;
    this.itemView = itemView;
    this.rHeadview = rHeadview;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the LinearLayout that both itemView and the constructor
    // cast use. Attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.arr;
      FrameLayout arr = ViewBindings.findChildViewById(rootView, id);
      if (arr == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // No id is assigned or checked for itemView, so it can never be the cause of the exception.
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.r_headview;
      // The view with id r_headview must be a RanklistItemHeadView, since the generic result is
      // cast on assignment.
      RanklistItemHeadView rHeadview = ViewBindings.findChildViewById(rootView, id);
      if (rHeadview == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemRankListBinding((LinearLayout) rootView, arr, itemName, itemView, rHeadview,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
