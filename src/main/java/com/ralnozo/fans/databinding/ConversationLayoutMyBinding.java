/*
 * Wraps the conversation_layout_my layout, whose LinearLayout root has no bound children, so the
 * holder exposes only that root. inflate creates the tree and bind wraps it without id lookups.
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

public final class ConversationLayoutMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConversationLayoutMyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLayoutMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLayoutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true requires it to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.conversation_layout_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLayoutMyBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root throws a NullPointerException
    // with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException.
    return new ConversationLayoutMyBinding((LinearLayout) rootView);
  }
}
