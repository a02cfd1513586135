/*
 * Holds the item_gift_child layout: a LinearLayout root with a NoScollGridView and a View under
 * v_line. Creation flows through inflate into bind, which resolves both children in order and
 * refuses to build the binding unless both exist.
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
import com.ralnozo.fans.view.NoScollGridView;

public final class ItemGiftChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScollGridView nsNosGridView;

  /**
   * Typed as plain View, so the lookup accepts any widget with the v_line id.
   */
  @NonNull
  public final View vLine;

  private ItemGiftChildBinding(@NonNull LinearLayout rootView,
      @NonNull NoScollGridView nsNosGridView, @NonNull View vLine) {
    this.rootView = rootView;
    this.nsNosGridView = nsNosGridView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Adding to it happens afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The grid lookup comes first, then v_line. If the grid is absent, the method throws before
    // v_line is ever looked up, and the message names ns_NosGridView.
    missingId: {
      id = R.id.ns_NosGridView;
      NoScollGridView nsNosGridView = rootView.findViewById(id);
      if (nsNosGridView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemGiftChildBinding((LinearLayout) rootView, nsNosGridView, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
