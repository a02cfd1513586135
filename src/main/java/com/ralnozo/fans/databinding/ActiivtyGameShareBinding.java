/*
 * Wraps only the root LinearLayout of the actiivty_game_share layout; no child views are looked
 * up. inflate builds the tree from that layout and passes its root to bind, which checks it for
 * null and casts it.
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

public final class ActiivtyGameShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActiivtyGameShareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actiivty_game_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyGameShareBinding bind(@NonNull View rootView) {
    // No child lookup calls a method on rootView, so a null would otherwise pass unnoticed; it is
    // rejected here with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActiivtyGameShareBinding((LinearLayout) rootView);
  }
}
