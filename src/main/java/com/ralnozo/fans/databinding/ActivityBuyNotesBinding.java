/*
 * Wraps the root LinearLayout of R.layout.activity_buy_notes and keeps no child view fields.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and hands
 * the root to bind. bind checks the root and casts it.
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

public final class ActivityBuyNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBuyNotesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root, which bind
    // needs in order to cast it.
    View root = inflater.inflate(R.layout.activity_buy_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyNotesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; getRoot later returns this same
    // instance.
    return new ActivityBuyNotesBinding((LinearLayout) rootView);
  }
}
