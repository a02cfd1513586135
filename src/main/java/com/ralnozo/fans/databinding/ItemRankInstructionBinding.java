/*
 * Binds the item_rank_instruction layout: an inner LinearLayout, two TextViews and an ImageView
 * under a LinearLayout root. The inflate overloads create the tree and hand its root to bind,
 * which looks up instrView, rankDesc, rankIcon and rankTitle in that order. Any missing id ends
 * the search and is named in the exception, so callers only ever get a holder with all four fields
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ItemRankInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instrView;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankTitle;

  private ItemRankInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instrView, @NonNull TextView rankDesc, @NonNull ImageView rankIcon,
      @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.instrView = instrView;
    this.rankDesc = rankDesc;
    this.rankIcon = rankIcon;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. The addView that follows by hand needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_rank_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.instrView;
      LinearLayout instrView = ViewBindings.findChildViewById(rootView, id);
      if (instrView == null) {
        break missingId;
      }

      id = R.id.rankDesc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rankIcon;
      // rankIcon must be an ImageView or a subclass, since the generic lookup result is cast to
      // the declared type on assignment.
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rankTitle;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      return new ItemRankInstructionBinding((LinearLayout) rootView, instrView, rankDesc, rankIcon,
          rankTitle);
    }
    // For a layout lacking both rankDesc and rankTitle, id holds rankDesc here, because the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
