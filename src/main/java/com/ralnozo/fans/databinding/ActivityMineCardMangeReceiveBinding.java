/*
 * Wraps the activity_mine_card_mange_receive layout, which exposes no child views, only its
 * LinearLayout root. inflate builds that layout and bind wraps it after a null check.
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

public final class ActivityMineCardMangeReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMineCardMangeReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardMangeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardMangeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_card_mange_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardMangeReceiveBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check: without it a null root would pass the
    // cast below and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
    return new ActivityMineCardMangeReceiveBinding((LinearLayout) rootView);
  }
}
