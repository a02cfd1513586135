/*
 * Binds the view_header_card layout: a LinearLayout root with two ImageViews, iv_red_left and
 * iv_red_right, and two LinearLayouts, layout_JiKa and layout_ShouKa. bind resolves the four ids
 * in that order and builds the holder only when all of them exist; inflate creates the tree first
 * and then delegates to bind. All fields are final, so one instance stays tied to the one view
 * tree it was bound to.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ViewHeaderCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedLeft;

  @NonNull
  public final ImageView ivRedRight;

  @NonNull
  public final LinearLayout layoutJiKa;

  @NonNull
  public final LinearLayout layoutShouKa;

  private ViewHeaderCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedLeft,
      @NonNull ImageView ivRedRight, @NonNull LinearLayout layoutJiKa,
      @NonNull LinearLayout layoutShouKa) {
    this.rootView = rootView;
    this.ivRedLeft = ivRedLeft;
    this.ivRedRight = ivRedRight;
    this.layoutJiKa = layoutJiKa;
    this.layoutShouKa = layoutShouKa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added to parent, so bind receives the card's
    // own root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, which is what the code after the
      // block reads to name the missing view.
      id = R.id.iv_red_left;
      ImageView ivRedLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLeft == null) {
        break missingId;
      }

      id = R.id.iv_red_right;
      ImageView ivRedRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRedRight == null) {
        break missingId;
      }

      id = R.id.layout_JiKa;
      LinearLayout layoutJiKa = ViewBindings.findChildViewById(rootView, id);
      if (layoutJiKa == null) {
        break missingId;
      }

      id = R.id.layout_ShouKa;
      LinearLayout layoutShouKa = ViewBindings.findChildViewById(rootView, id);
      if (layoutShouKa == null) {
        break missingId;
      }

      // The cast needs view_header_card to start with a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewHeaderCardBinding((LinearLayout) rootView, ivRedLeft, ivRedRight, layoutJiKa,
          layoutShouKa);
    }
    // Example: when both red images are found but layout_JiKa is not, id is R.id.layout_JiKa,
    // layout_ShouKa is never looked up, and the message names layout_JiKa only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
