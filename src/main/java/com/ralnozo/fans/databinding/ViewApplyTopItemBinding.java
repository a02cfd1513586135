/*
 * Binds an input row layout with a FrameLayout root: inflate builds the view tree, and bind finds
 * the EditText, the inner LinearLayout and the left TextView and keeps them with the root in one
 * object. All three are required. bind checks them in the order et_input, layout_main, tv_left and
 * throws naming the first one it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ViewApplyTopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvLeft;

  /**
   * Private; only bind constructs it, after confirming that all three children exist.
   */
  private ViewApplyTopItemBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutMain = layoutMain;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still shapes its layout
    // params. The manual addView below runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_apply_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyTopItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ViewApplyTopItemBinding((FrameLayout) rootView, etInput, layoutMain, tvLeft);
    }
    // On failure the missing ID is turned into its resource name for the NullPointerException
    // message. For example, a layout without tv_left yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
