/*
 * Binds a list_goods view tree into an object holding its LinearLayout root, a GoodsItemView found
 * under glv_GroupListView, and a view found under v_line_bottom. inflate creates the tree and
 * passes its root to bind, which looks up both IDs before calling the private constructor.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsItemView;

public final class ListGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsItemView glvGroupListView;

  /**
   * Typed as plain View, so any view class carrying the v_line_bottom ID satisfies the lookup.
   */
  @NonNull
  public final View vLineBottom;

  private ListGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsItemView glvGroupListView, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.glvGroupListView = glvGroupListView;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the one bind searches; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.glv_GroupListView;
      // A view with this ID that is not a GoodsItemView throws ClassCastException at this
      // assignment rather than reaching the missing-ID error.
      GoodsItemView glvGroupListView = ViewBindings.findChildViewById(rootView, id);
      if (glvGroupListView == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      return new ListGoodsBinding((LinearLayout) rootView, glvGroupListView, vLineBottom);
    }
    // For example, if only v_line_bottom is absent, id was already moved to R.id.v_line_bottom
    // before its lookup, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
