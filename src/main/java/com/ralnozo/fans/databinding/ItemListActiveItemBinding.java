/*
 * Binds the item_list_active_item layout, exposing a status view, a seal image, the root and
 * nested containers, and time and title texts as final fields. The inflate methods create the tree
 * and pass its root to bind. bind resolves every view except the root by id, in field order. The
 * private constructor runs only after all lookups succeed, and a null reported by the first
 * failing lookup ends in an exception.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemListActiveItemBinding implements ViewBinding {
  /**
   * Also stored as the public layout field, so getRoot and layout refer to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with the iv_ongoing id is accepted.
   */
  @NonNull
  public final View ivOngoing;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final CardView layoutTwoParent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemListActiveItemBinding(@NonNull LinearLayout rootView, @NonNull View ivOngoing,
      @NonNull ImageView ivSeal, @NonNull LinearLayout layout, @NonNull LinearLayout layoutLeft,
      @NonNull ConstraintLayout layoutTwo, @NonNull CardView layoutTwoParent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOngoing = ivOngoing;
    this.ivSeal = ivSeal;
    this.layout = layout;
    this.layoutLeft = layoutLeft;
    this.layoutTwo = layoutTwo;
    this.layoutTwoParent = layoutTwoParent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. The manual addView then attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_active_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_ongoing;
      View ivOngoing = rootView.findViewById(id);
      if (ivOngoing == null) {
        break missingId;
      }

      // The found view must be an ImageView, or the typed assignment throws ClassCastException.
      id = R.id.iv_seal;
      ImageView ivSeal = rootView.findViewById(id);
      if (ivSeal == null) {
        break missingId;
      }

      // The root itself is the layout view, so it needs no lookup or null check. This cast, like
      // the one at construction, requires a LinearLayout root.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups resume in field order after the root. Another view that is missing before this one
      // is the one reported.
      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_two_parent;
      // The found view must be a CardView from androidx, or the assignment throws
      // ClassCastException.
      CardView layoutTwoParent = rootView.findViewById(id);
      if (layoutTwoParent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title resolves through io.rong.imkit.R, so the layout must use that id value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListActiveItemBinding((LinearLayout) rootView, ivOngoing, ivSeal, layout,
          layoutLeft, layoutTwo, layoutTwoParent, tvTime, tvTitle);
    }
    // id is left at the failed lookup. For example, a missing layout_two_parent names
    // layout_two_parent in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
